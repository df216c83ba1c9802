/*
 * Exercises the remote editor server over Java RMI. One-time setup starts or reuses a registry,
 * opens an editor window on a fresh home, clicks the Remote Editor Server item and looks the
 * server up. It also exports a call-back object so the server can notify it. Tests write a model
 * file straight to disk and open it through the server. They then send commands and compare the
 * answers with the saved file, the call-back's record and ThinClientEditing called directly. All
 * tests share one window, server and call-back, which teardown unbinds, unexports and disposes.
 */
package galrania.RemoteInterface.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import galrania.TestHome;
import galrania.core.Galrania;
import galrania.plugins.ThinClientAccess.ThinClientEditing;
import galrania.plugins.ThinClientAccess.rmi.Notifier;

/**
 * The remote editor server as a client sees it: started from the Plugins menu of the editor's
 * window, looked up at //localhost/RMIServer and called through RMIServerInterface (with its
 * argument order).
 */
public class RMIServerObjectTest {

	static Galrania galrania;
	/**
	 * Set only when this class created the registry; it stays null when one was already running,
	 * so teardown leaves alone a registry it did not start.
	 */
	static Registry createdRegistry;
	static RMIServerInterface server;
	/**
	 * Shared by every test: performers collects each notification the server sends once this
	 * object is registered.
	 */
	static Told told = new Told();

	/** A client's call-back: the performers it was told of. */
	static class Told implements Notifier {
		/**
		 * Synchronized because the server calls notify on an RMI thread while the test thread
		 * reads the list.
		 */
		List<String> performers = Collections.synchronizedList(new ArrayList<String>());

		public void notify(String performer) {
			performers.add(performer);
		}
	}

	@BeforeClass
	public static void startRemoteEditorServer() throws Exception {
		try {
			// Port 1099; an ExportException means the port is already served, and the registry
			// already there is used instead.
			createdRegistry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
		} catch (ExportException e) {
			// a registry runs on this machine already
		}
		galrania = TestHome.newGalrania();
		// invokeAndWait blocks until the click has been handled on the event thread, before the
		// lookup below runs.
		SwingUtilities.invokeAndWait(() -> {
			galrania.setVisible(true);
			JMenuBar bar = galrania.getJMenuBar();
			// Scans every menu and item by their text, so the click does not depend on where
			// Plugins or the item sit.
			for (int i = 0; i < bar.getMenuCount(); i++)
				if (bar.getMenu(i).getText().equals("Plugins")) {
					JMenu plugins = bar.getMenu(i);
					for (int j = 0; j < plugins.getItemCount(); j++)
						if (plugins.getItem(j).getText().equals("Remote Editor Server"))
							plugins.getItem(j).doClick();
				}
		});
		server = (RMIServerInterface) Naming.lookup("//localhost/RMIServer");
		// Exported on an anonymous port (0), so that when register passes it over RMI the server
		// receives a stub it can call back.
		UnicastRemoteObject.exportObject(told, 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		// Removes the server's name from the registry, which outlives this class when it was
		// already running.
		Naming.unbind("//localhost/RMIServer");
		// force true unexports even if a call is still in progress.
		UnicastRemoteObject.unexportObject(told, true);
		SwingUtilities.invokeAndWait(() -> galrania.dispose());
		if (createdRegistry != null)
			UnicastRemoteObject.unexportObject(createdRegistry, true);
	}

	@Test
	public void notifiersAreToldWhoChangedAModel() throws Exception {
		openStoredProject("Shop");
		// Registered only now, so the performers expected at the end come from changes sent after
		// this point.
		server.register(told);

		String change = "<changeproperty project=\"Shop\" viewType=\"EEView\" viewName=\"Main\" rootID=\"ID1\" category=\"Entity\">"
				+ "<modelproperty name=\"name\" value=\"Client\"/><visualproperty name=\"fillColor\" value=\"255,0,0\"/></changeproperty>";
		// alice renames ID1 to Client and colours it red; the true result and the name read back
		// at (110,110) show the change took. That point is inside the shape at 100,100 sized
		// 120x60.
		assertTrue(server.receiveCommandMsg("alice", change));
		assertEquals("Client", server.getShapeID(110, 110, "EEView", "Shop", "Main")[0]);
		// The same message again is expected to return false, as is one naming ID9, which the
		// stored view does not hold; neither is to notify.
		assertFalse(server.receiveCommandMsg("bob", change));
		assertFalse(server.receiveCommandMsg("bob", change.replace("ID1", "ID9")));

		// the view's SVG sent back as it is, then with the shape dragged
		String svg = ThinClientEditing.getThinClientPluginInstance().generateEncodedSVGTemplateForView("Shop", "EEView", "Main")
				.replaceFirst("<!DOCTYPE[^>]*>", "<!DOCTYPE svg SYSTEM 'svg-20001102.dtd' [<!ATTLIST rect id ID #IMPLIED>]>")
				.replace("id=\"Main\"", "id=\"background\" viewName=\"Main\"");
		// The template sent back unchanged is expected to return false and notify no one.
		assertFalse(server.receiveCommandMsg("carol", svg));
		// Moving the shape's group from translate(100,100) to (300,200) returns true, and the file
		// on disk then holds the new x and y, so the change was saved.
		assertTrue(server.receiveCommandMsg("dave", svg.replace("translate(100,100)", "translate(300,200)")));
		assertTrue(new String(Files.readAllBytes(TestHome.modelFile(galrania, "EETool", "Shop").toPath()), "UTF-8").contains("x=\"300\" y=\"200\""));

		// Only the calls that returned true notified, in the order they were made.
		assertEquals(Arrays.asList("alice", "dave"), told.performers);
	}

	@Test
	public void operationsGiveWhatThinClientEditingGives() throws Exception {
		openStoredProject("Stock");
		// the handle below the shape's middle; RMIServerInterface takes (viewType, projectName,
		// viewName) where ThinClientEditing takes (projectName, viewType, viewName)
		assertEquals("ID1,2", server.selectHandlerParent(160, 157, "EEView", "Stock", "Main"));
		// The server's string equals ThinClientEditing's array joined with commas, e.g. {ID1, 2}
		// gives ID1,2.
		assertEquals(String.join(",", ThinClientEditing.getThinClientPluginInstance().selectHandleParent(160, 157, "Stock", "EEView", "Main")),
				server.selectHandlerParent(160, 157, "EEView", "Stock", "Main"));
	}

	/**
	 * Stores a model project of EETool with the entity Customer in its view Main, and opens it
	 * through the server.
	 */
	static void openStoredProject(String project) throws Exception {
		File stored = TestHome.modelFile(galrania, "EETool", project);
		stored.getParentFile().mkdirs();
		// Written directly so the server opens a project it never had open; shape ID1 spans x 100
		// to 220 and y 100 to 160.
		Files.write(stored.toPath(), ("<modelproject name=\"" + project + "\" tool=\"EETool\" description=\"\">"
				+ "<element category=\"entity\" type=\"Entity\" name=\"Customer\"/>"
				+ "<view type=\"EEView\" name=\"Main\">"
				+ "<shape id=\"ID1\" shape=\"EntityShape\" type=\"Entity\" element=\"Customer\" x=\"100\" y=\"100\" width=\"120\" height=\"60\"/>"
				+ "</view></modelproject>").getBytes("UTF-8"));
		// Here the order is (project, tool).
		assertTrue(server.openModelProject(project, "EETool"));
	}
}
