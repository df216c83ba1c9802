package galrania.core;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.rmi.Naming;
import java.rmi.server.RemoteObject;
import java.util.Properties;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import galrania.RemoteInterface.rmi.RMIServerObject;
import galrania.data.GalraniaView;
import galrania.help.ContactAuthor;
import galrania.help.GetBluePrints;
import galrania.help.OpenGalraniaAPI;
import galrania.help.StartingHelp;
import galrania.plugins.ThinClientAccess.ThinClientEditing;

/**
 * The main window: the manager tree on the left, the opened tools and views in tabs on the right,
 * and the messages of the program below them. Its home folder holds tools/, models/, documents/ and
 * the plugins' property files.
 */
public class Galrania extends JFrame {
	Properties properties = new Properties();
	GalraniaManagerPanel manager = null;
	JTabbedPane desktop = new JTabbedPane();
	JTextArea messages = new JTextArea(4, 60);
	RMIServerObject remoteEditorServer = null;

	public Galrania(String home) {
		super("Galrania");
		// Stored as an absolute path under the key "galrania". Every tools/ and models/ path is
		// built from getGalraniaHome.
		properties.put("galrania", new File(home).getAbsolutePath());
		manager = new GalraniaManagerPanel(this);
		messages.setEditable(false);
		JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, desktop, new JScrollPane(messages));
		// The tabs get 85% of any extra height, and the messages get the rest.
		right.setResizeWeight(0.85);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, manager, right);
		split.setDividerLocation(240);
		getContentPane().add(split, BorderLayout.CENTER);

		JMenuBar menuBar = new JMenuBar();
		JMenu file = new JMenu("File");
		addItem(file, "Open Tool...", new Runnable() {
			public void run() {
				manager.chooseAndOpenTool();
			}
		});
		addItem(file, "Exit", new Runnable() {
			public void run() {
				System.exit(0);
			}
		});
		menuBar.add(file);
		JMenu plugins = new JMenu("Plugins");
		// Final so the listener can read its state. Selecting the item adds thin-client editing,
		// and clearing it removes it.
		final JCheckBoxMenuItem thinClientEditing = new JCheckBoxMenuItem("Thin-client Editing");
		thinClientEditing.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (thinClientEditing.isSelected())
					ThinClientEditing.getThinClientPluginInstance().addThinclientEditing(manager);
				else
					ThinClientEditing.getThinClientPluginInstance().removeThinclientEditing(manager);
			}
		});
		plugins.add(thinClientEditing);
		addItem(plugins, "Remote Editor Server", new Runnable() {
			public void run() {
				startRemoteEditorServer();
			}
		});
		addItem(plugins, "Collaborative Editing...", new Runnable() {
			public void run() {
				galrania.plugins.collaborate.CollaborativeEditing.getCollabrativePluginInstance().setCurrentManagerPanel(manager);
				new galrania.plugins.collaborate.LoginDialog(Galrania.this, true, "http://localhost:8080/galrania-webser/pounamuservice").setVisible(true);
			}
		});
		menuBar.add(plugins);
		JMenu help = new JMenu("Help");
		addItem(help, "Starting Help", new StartingHelp(this));
		addItem(help, "Galrania API", new OpenGalraniaAPI(this));
		addItem(help, "Blue Prints", new GetBluePrints(this));
		addItem(help, "Contact Authors", new ContactAuthor(this));
		menuBar.add(help);
		setJMenuBar(menuBar);
		// Closing the window ends the whole program, as the Exit item does.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(1100, 750);
	}

	/**
	 * Serves the editor's operations at //localhost/RMIServer (RMIServerObject, on the thin-client
	 * plugin's editor); once made, the server is bound again on the next call.
	 */
	void startRemoteEditorServer() {
		try {
			ThinClientEditing editor = ThinClientEditing.getThinClientPluginInstance();
			editor.setCurrentManagerPanel(manager);
			// The manager panel is set before the server is made, so remote calls act on this
			// window's tree.
			if (remoteEditorServer == null)
				remoteEditorServer = new RMIServerObject(editor);
			else
				remoteEditorServer.bindObject();
			// RMIServerObject only prints a failure to bind
			if (!RemoteObject.toStub(remoteEditorServer).equals(Naming.lookup("//localhost/RMIServer")))
				throw new Exception("another server is bound at //localhost/RMIServer");
			displayMessage("the remote editor server is bound at //localhost/RMIServer");
		} catch (Exception e) {
			displayMessage("cannot start the remote editor server: " + e);
		}
	}

	static JMenuItem addItem(JMenu menu, String text, final Runnable action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action.run();
			}
		});
		menu.add(item);
		return item;
	}

	public Properties getProperties() {
		return properties;
	}

	public String getGalraniaHome() {
		return properties.getProperty("galrania");
	}

	public GalraniaManagerPanel getManager() {
		return manager;
	}

	public JTabbedPane getDesktop() {
		return desktop;
	}

	/**
	 * Shows a message of the program below the tabs, and on the console.
	 */
	public void displayMessage(String message) {
		// The message goes to the console too, so it stays visible when the window is gone.
		System.out.println(message);
		messages.append(message + "\n");
	}

	/**
	 * Shows a view in its tab, made the first time.
	 */
	public void showView(GalraniaView view) {
		ModellerPanel panel = (ModellerPanel) view.getDisplayPanel();
		String title = view.getGalraniaProject().getName() + ": " + view.getName();
		// A tab is found by its title "project: view". A view whose title matches an open tab
		// selects that tab instead of adding one.
		int index = desktop.indexOfTab(title);
		if (index < 0) {
			desktop.addTab(title, panel.getViewComponent());
			index = desktop.indexOfTab(title);
		}
		desktop.setSelectedIndex(index);
	}

	/**
	 * Starts the editor in the home folder given as the first argument, or else the working
	 * directory.
	 */
	public static void main(String[] args) {
		// With no argument, the home folder is the working directory.
		final String home = args.length > 0 ? args[0] : System.getProperty("user.dir");
		// The window is built on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new Galrania(home).setVisible(true);
			}
		});
	}
}
