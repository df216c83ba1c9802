/*
 * Builds the manager tree, with "tools" and "models" under the root, and keeps the maps that tie
 * tree nodes to opened tools, model projects and views. Opening a tool reads
 * tools/<name>/<name>.xml, registers the tool by its name, and hangs its node under "tools" and a
 * new node for it under "models". Model projects are created or opened into openedModels. A mouse
 * press selects the node under the pointer. A popup press then builds a menu from the node's
 * project items plus fixed items, and a double click shows the node's view or tool tab.
 */
package galrania.core;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaProject;
import galrania.data.GalraniaToolProject;
import galrania.data.GalraniaView;

/**
 * The manager tree: the opened tools under "tools", and under "models" one node a tool holding
 * its opened model projects with their views and elements. A node's popup menu holds its
 * project's menu items for it.
 */
public class GalraniaManagerPanel extends JPanel {
	Galrania galrania = null;
	DefaultMutableTreeNode root = new DefaultMutableTreeNode("Galrania");
	DefaultMutableTreeNode toolProjectNode = new DefaultMutableTreeNode("tools");
	DefaultMutableTreeNode modelProjectNode = new DefaultMutableTreeNode("models");
	JTree managerTree = null;
	/**
	 * Tool name, as the tool's XML gives it, to its GalraniaToolProject.
	 */
	Hashtable registeredTools = new Hashtable();
	/**
	 * Keyed by the model project name alone, so a name already opened under any tool counts as
	 * taken.
	 */
	Hashtable openedModels = new Hashtable();
	/**
	 * Any tree node to the project it belongs to; menuItemsOf looks projects up here.
	 */
	Hashtable nodeAndProjectMapping = new Hashtable();
	/**
	 * Tree node to its GalraniaView; openSelectedNode checks this map first.
	 */
	Hashtable nodeAndViewMapping = new Hashtable();
	/**
	 * A tool's project node to the node under "models" that holds the tool's model projects.
	 */
	Hashtable toolProjectNodeAndToolNodeUnderModelProjectMapping = new Hashtable();
	/**
	 * The tool opened most recently, unless setCurrentTool changed it since.
	 */
	GalraniaToolProject currentTool = null;

	public GalraniaManagerPanel(Galrania galrania) {
		super(new BorderLayout());
		this.galrania = galrania;
		root.add(toolProjectNode);
		root.add(modelProjectNode);
		managerTree = new JTree(new DefaultTreeModel(root));
		add(new JScrollPane(managerTree), BorderLayout.CENTER);
		managerTree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// The path is null when the press misses every row, and then nothing is selected
				// or opened.
				TreePath path = managerTree.getPathForLocation(e.getX(), e.getY());
				if (path == null)
					return;
				// Selecting first lets showPopup and openSelectedNode read the pressed node
				// through getSelectedNode.
				managerTree.setSelectionPath(path);
				// BUTTON3 is checked too, because on some platforms isPopupTrigger is true only on
				// release, not on press.
				if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)
					showPopup(e);
				else if (e.getClickCount() == 2)
					openSelectedNode();
			}
		});
	}

	/**
	 * A view node shows its view; a node of a tool shows the tool's previews.
	 */
	void openSelectedNode() {
		DefaultMutableTreeNode node = getSelectedNode();
		if (nodeAndViewMapping.get(node) != null)
			galrania.showView((GalraniaView) nodeAndViewMapping.get(node));
		else if (nodeAndProjectMapping.get(node) instanceof GalraniaToolProject) {
			GalraniaToolProject tool = (GalraniaToolProject) nodeAndProjectMapping.get(node);
			// The tool's tab is added only when the desktop does not hold it yet, so a second
			// double click just selects it.
			if (galrania.getDesktop().indexOfComponent(tool.getProjectTab()) < 0)
				galrania.getDesktop().addTab(tool.getName(), tool.getProjectTab());
			galrania.getDesktop().setSelectedComponent(tool.getProjectTab());
		}
	}

	Vector menuItemsOf(final DefaultMutableTreeNode node) {
		Vector items = new Vector();
		// The root, "tools" and "models" have no project, so they get only the fixed items below.
		GalraniaProject project = (GalraniaProject) nodeAndProjectMapping.get(node);
		if (project != null && project.getNodeAndMenuItemsMapping().get(node) != null)
			items.addAll((Vector) project.getNodeAndMenuItemsMapping().get(node));
		if (node == toolProjectNode)
			items.add(menuItem("Open Tool...", new Runnable() {
				public void run() {
					chooseAndOpenTool();
				}
			}));
		// Only nodes directly under "models" use this name, and doOpenToolProject names those
		// nodes after their tool.
		final String toolName = node.getUserObject().toString();
		if (node.getParent() == modelProjectNode) {
			items.add(menuItem("New Model Project...", new Runnable() {
				public void run() {
					String name = JOptionPane.showInputDialog(galrania, "Name of the new model project:");
					if (name != null && !name.trim().equals(""))
						doCreateModelProject(toolName, name.trim());
				}
			}));
			items.add(menuItem("Open Model Project...", new Runnable() {
				public void run() {
					// list() gives null when the folder is missing; JOptionPane then shows a text
					// field instead of a list.
					String[] stored = new File(galrania.getGalraniaHome() + File.separator + "models" + File.separator + "using_" + toolName).list();
					Object name = JOptionPane.showInputDialog(galrania, "Model project:", "Open Model Project", JOptionPane.QUESTION_MESSAGE, null, stored, null);
					if (name != null)
						doOpenModelProject(toolName, (String) name);
				}
			}));
		}
		return items;
	}

	private static JMenuItem menuItem(String text, final Runnable action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action.run();
			}
		});
		return item;
	}

	void showPopup(MouseEvent e) {
		Vector items = menuItemsOf(getSelectedNode());
		// With no items, no popup is shown.
		if (items.isEmpty())
			return;
		JPopupMenu popup = new JPopupMenu();
		for (int i = 0; i < items.size(); i++)
			popup.add((JMenuItem) items.get(i));
		popup.show(managerTree, e.getX(), e.getY());
	}

	void chooseAndOpenTool() {
		String[] stored = new File(galrania.getGalraniaHome(), "tools").list();
		Object name = JOptionPane.showInputDialog(galrania, "Tool:", "Open Tool", JOptionPane.QUESTION_MESSAGE, null, stored, null);
		// A name that is already registered is ignored, so the dialog cannot open the same tool
		// twice.
		if (name != null && registeredTools.get(name) == null)
			doOpenToolProject((String) name);
	}

	/**
	 * Opens the tool stored as tools/<toolName>/<toolName>.xml: registers it, builds its nodes and
	 * loads its handlers.
	 */
	public boolean doOpenToolProject(String toolName) {
		File folder = new File(galrania.getGalraniaHome() + File.separator + "tools" + File.separator + toolName);
		File file = new File(folder, toolName + ".xml");
		// The file must exist and parse before anything is registered, so a failure leaves the
		// tree and maps unchanged.
		if (!file.exists() || new LoadXMLFile(file).getDocument() == null) {
			galrania.displayMessage("There is no tool " + toolName + " to open.");
			return false;
		}
		GalraniaToolProject tool = new GalraniaToolProject(this, new LoadXMLFile(file).getDocument(), folder.getAbsolutePath());
		// The key is the name from the XML, which may differ from toolName; chooseAndOpenTool
		// checks the folder name instead.
		registeredTools.put(tool.getName(), tool);
		toolProjectNode.add(tool.getProjectNode());
		// Maps the tool's whole subtree, recursively, so that every node of the tool finds its
		// project for its popup menu.
		mapToProject(tool.getProjectNode(), tool);
		DefaultMutableTreeNode modelsOfTool = new DefaultMutableTreeNode(tool.getName());
		modelProjectNode.add(modelsOfTool);
		toolProjectNodeAndToolNodeUnderModelProjectMapping.put(tool.getProjectNode(), modelsOfTool);
		((DefaultTreeModel) managerTree.getModel()).nodeStructureChanged(root);
		managerTree.makeVisible(new TreePath(tool.getProjectNode().getPath()));
		managerTree.makeVisible(new TreePath(modelsOfTool.getPath()));
		currentTool = tool;
		galrania.displayMessage("the tool " + tool.getName() + " has been opened!");
		return true;
	}

	private void mapToProject(DefaultMutableTreeNode node, GalraniaProject project) {
		nodeAndProjectMapping.put(node, project);
		for (int i = 0; i < node.getChildCount(); i++)
			mapToProject((DefaultMutableTreeNode) node.getChildAt(i), project);
	}

	/**
	 * For example, home /h, tool T and name m give /h/models/using_T/m.
	 */
	String modelFolder(String toolName, String name) {
		return galrania.getGalraniaHome() + File.separator + "models" + File.separator + "using_" + toolName + File.separator + name;
	}

	/**
	 * Creates and saves an empty model project of an opened tool.
	 */
	public GalraniaModelProject doCreateModelProject(String toolName, String name) {
		// A name counts as existing when it is open under any tool or already has a folder on
		// disk.
		if (openedModels.containsKey(name) || new File(modelFolder(toolName, name)).exists()) {
			galrania.displayMessage("The model project " + name + " exists already.");
			return null;
		}
		GalraniaModelProject project = new GalraniaModelProject(this, name, modelFolder(toolName, name), "", toolName);
		// The project is registered before its first save.
		openedModels.put(name, project);
		project.doSaveModelProject(project.getCorrespondingTreeNode());
		managerTree.makeVisible(new TreePath(project.getProjectNode().getPath()));
		return project;
	}

	/**
	 * Opens the model project stored as models/using_<toolName>/<name>/<name>.xml.
	 */
	public GalraniaModelProject doOpenModelProject(String toolName, String name) {
		// An open project is returned as it is, whatever toolName is passed.
		if (openedModels.containsKey(name))
			return (GalraniaModelProject) openedModels.get(name);
		LoadXMLFile file = new LoadXMLFile(new File(modelFolder(toolName, name), name + ".xml"));
		// An unreadable file returns null without any message.
		if (file.getDocument() == null)
			return null;
		GalraniaModelProject project = new GalraniaModelProject(this, file.getDocument());
		openedModels.put(name, project);
		managerTree.makeVisible(new TreePath(project.getProjectNode().getPath()));
		galrania.displayMessage("the model project named " + name + " has been opened!");
		return project;
	}

	public DefaultMutableTreeNode getSelectedNode() {
		return (DefaultMutableTreeNode) managerTree.getLastSelectedPathComponent();
	}

	public Galrania getGalrania() {
		return galrania;
	}

	public JTree getManagerTree() {
		return managerTree;
	}

	public DefaultMutableTreeNode getToolProjectNode() {
		return toolProjectNode;
	}

	public Hashtable getRegisteredTools() {
		return registeredTools;
	}

	public Hashtable getOpenedModels() {
		return openedModels;
	}

	public Hashtable getNodeAndProjectMapping() {
		return nodeAndProjectMapping;
	}

	public Hashtable getNodeAndViewMapping() {
		return nodeAndViewMapping;
	}

	public Hashtable getToolProjectNodeAndToolNodeUnderModelProjectMapping() {
		return toolProjectNodeAndToolNodeUnderModelProjectMapping;
	}

	public void setCurrentTool(GalraniaToolProject currentTool) {
		this.currentTool = currentTool;
	}
}
