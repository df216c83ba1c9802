package galrania.data;

import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

import galrania.core.Galrania;
import galrania.core.GalraniaManagerPanel;

/**
 * What tool projects and model projects share: a name, a folder, the manager that opened it and
 * its node in the manager tree.
 */
public abstract class GalraniaProject {
	GalraniaManagerPanel manager = null;
	String name = null;
	String location = null;
	DefaultMutableTreeNode projectNode = null;
	/**
	 * Tree node -> Vector of the JMenuItems of that node's popup menu.
	 */
	Hashtable nodeAndMenuItemsMapping = new Hashtable();

	public String getName() {
		return name;
	}

	public String getLocation() {
		return location;
	}

	public GalraniaManagerPanel getManager() {
		return manager;
	}

	public Galrania getGalrania() {
		// Throws a NullPointerException while manager is unset. GalraniaToolProject sets it first
		// thing in its constructor.
		return manager.getGalrania();
	}

	public DefaultMutableTreeNode getProjectNode() {
		return projectNode;
	}

	/**
	 * Returns the live table, so entries added here by the subclass constructor are the ones
	 * callers read.
	 */
	public Hashtable getNodeAndMenuItemsMapping() {
		return nodeAndMenuItemsMapping;
	}
}
