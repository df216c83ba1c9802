/*
 * Holds one model project made with an open tool: its entities and associations indexed by
 * category and type, its views grouped by view type, and tree nodes that show both under the
 * tool's node in the manager tree. Loading rebuilds the elements first, then each view's shapes,
 * then its connectors, because shapes look up elements by name and connectors look up shapes by
 * ID. putElement and removeElement keep the type index, the two node maps and the tree in step,
 * and the public add and remove also notify the tool's handlers. doSaveModelProject writes back
 * exactly the structure the reading constructor expects.
 */
package galrania.data;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import galrania.core.GalraniaManagerPanel;
import galrania.core.ModellerPanel;
import galrania.event.NewAssociationEvent;
import galrania.event.NewEntityEvent;
import galrania.event.RemoveAssociationEvent;
import galrania.event.RemoveEntityEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * A model project made with a tool, stored as models/using_<Tool>/<Name>/<Name>.xml: its entities
 * and associations, and its views, each drawn in a ModellerPanel.
 */
public class GalraniaModelProject extends GalraniaProject {
	/**
	 * Looked up by name among the manager's registered tools; it supplies the view types, the
	 * shape and connector factories and the handlers events are passed to.
	 */
	GalraniaToolProject tool = null;
	String description = "";
	/**
	 * view type -> (view name -> GalraniaView)
	 */
	Hashtable openedModelViews = new Hashtable();
	/**
	 * Element type to a Vector of that type's elements; a type keeps its entry only while it has
	 * at least one element.
	 */
	Hashtable entities = new Hashtable();
	Hashtable associations = new Hashtable();
	/**
	 * Two-way maps between elements and their nodes under elementsNode, changed only together.
	 */
	Hashtable nodeAndElementMapping = new Hashtable();
	Hashtable elementAndNodeMapping = new Hashtable();
	DefaultMutableTreeNode viewsNode = new DefaultMutableTreeNode("views");
	DefaultMutableTreeNode elementsNode = new DefaultMutableTreeNode("elements");
	/**
	 * Highest n seen in an "ID<n>" root ID; raised while loading so newRootID never hands out an
	 * ID already in use.
	 */
	int lastRootID = 0;

	/**
	 * A new, empty model project of the named tool, which must be open.
	 */
	public GalraniaModelProject(GalraniaManagerPanel manager, String name, String location, String description, String toolName) {
		this.description = description;
		init(manager, name, location, toolName);
	}

	/**
	 * A model project read from its file; its tool must be open.
	 */
	public GalraniaModelProject(GalraniaManagerPanel manager, Document document) {
		Element root = document.getDocumentElement();
		String toolName = root.getAttribute("tool");
		description = root.getAttribute("description");
		// The location comes from the home folder and the names, not from the file's own path:
		// tool UML and project Shop give <home>/models/using_UML/Shop.
		init(manager, root.getAttribute("name"), manager.getGalrania().getGalraniaHome() + File.separator + "models" + File.separator + "using_" + toolName + File.separator + root.getAttribute("name"), toolName);
		// getElementsByTagName searches every depth below the root. Elements are stored with
		// putElement, so loading sends no new-element events to the handlers.
		NodeList list = root.getElementsByTagName("element");
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			GalraniaModelElement element = new GalraniaModelElement(e.getAttribute("category"), e.getAttribute("type"), e.getAttribute("name"));
			NodeList properties = e.getElementsByTagName("property");
			for (int j = 0; j < properties.getLength(); j++)
				element.setProperty(((Element) properties.item(j)).getAttribute("name"), ((Element) properties.item(j)).getAttribute("value"));
			putElement(element);
		}
		list = root.getElementsByTagName("view");
		for (int i = 0; i < list.getLength(); i++) {
			Element v = (Element) list.item(i);
			// createNewModelView registers the view and its tree node before any shapes are added
			// to its panel.
			ModellerPanel panel = (ModellerPanel) createNewModelView(v.getAttribute("type"), v.getAttribute("name")).getDisplayPanel();
			NodeList shapes = v.getElementsByTagName("shape");
			for (int j = 0; j < shapes.getLength(); j++) {
				Element s = (Element) shapes.item(j);
				GalraniaShape shape = tool.createShape(s.getAttribute("shape"), s.getAttribute("id"), getElement("entity", s.getAttribute("type"), s.getAttribute("element")));
				// Position and size come back from the attributes that save writes; a missing or
				// non-numeric one makes Integer.parseInt throw.
				shape.getBasePanel().setBounds(number(s, "x"), number(s, "y"), number(s, "width"), number(s, "height"));
				panel.addShape(shape);
				noteRootID(s.getAttribute("id"));
			}
			NodeList connectors = v.getElementsByTagName("connector");
			for (int j = 0; j < connectors.getLength(); j++) {
				Element c = (Element) connectors.item(j);
				GalraniaConnector connector = tool.createConnector(c.getAttribute("connector"), c.getAttribute("id"), getElement("association", c.getAttribute("type"), c.getAttribute("element")));
				// The handle is picked by its index in the shape's handle array, the same index
				// handleIndex writes on save; both shapes were already added by the loop above.
				connector.setStartHandler(panel.getShapeByID(c.getAttribute("start")).getBasePanel().getHandlers()[number(c, "startHandle")]);
				connector.setEndHandler(panel.getShapeByID(c.getAttribute("end")).getBasePanel().getHandlers()[number(c, "endHandle")]);
				panel.addConnector(connector);
				noteRootID(c.getAttribute("id"));
			}
		}
	}

	/**
	 * Reads an integer attribute; Integer.parseInt throws NumberFormatException on an empty or
	 * non-numeric value.
	 */
	private static int number(Element e, String attribute) {
		return Integer.parseInt(e.getAttribute(attribute));
	}

	private void noteRootID(String rootID) {
		// Drops the two-character prefix and keeps the larger number: "ID12" with lastRootID at 5
		// gives 12. An ID too short or not numeric after the prefix leaves lastRootID unchanged.
		try {
			lastRootID = Math.max(lastRootID, Integer.parseInt(rootID.substring(2)));
		} catch (Exception e) {
		}
	}

	private void init(final GalraniaManagerPanel manager, String name, String location, String toolName) {
		this.manager = manager;
		this.name = name;
		this.location = location;
		tool = (GalraniaToolProject) manager.getRegisteredTools().get(toolName);
		// Every view type gets an empty name map up front, so createNewModelView can always add to
		// it.
		for (int i = 0; i < tool.getViewTypes().size(); i++)
			openedModelViews.put(tool.getViewTypes().get(i), new Hashtable());
		projectNode = new DefaultMutableTreeNode(name);
		projectNode.add(viewsNode);
		projectNode.add(elementsNode);
		// Model projects hang under the node that the manager keeps for this tool in its
		// model-project section.
		DefaultMutableTreeNode toolNode = (DefaultMutableTreeNode) manager.getToolProjectNodeAndToolNodeUnderModelProjectMapping().get(tool.getProjectNode());
		toolNode.add(projectNode);
		// Each node is mapped back to this project, so a selection anywhere in the subtree finds
		// it.
		manager.getNodeAndProjectMapping().put(projectNode, this);
		manager.getNodeAndProjectMapping().put(viewsNode, this);
		manager.getNodeAndProjectMapping().put(elementsNode, this);
		((DefaultTreeModel) manager.getManagerTree().getModel()).nodeStructureChanged(toolNode);

		Vector items = new Vector();
		JMenuItem save = new JMenuItem("Save");
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doSaveModelProject(projectNode);
			}
		});
		items.add(save);
		for (int i = 0; i < tool.getViewTypes().size(); i++) {
			final String viewType = (String) tool.getViewTypes().get(i);
			JMenuItem newView = new JMenuItem("New " + viewType + " view");
			newView.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String viewName = JOptionPane.showInputDialog(manager, "Name of the new " + viewType + " view:");
					// A cancelled, blank or already used name is ignored; otherwise the trimmed
					// name creates the view and shows it.
					if (viewName != null && !viewName.trim().equals("") && ((Hashtable) openedModelViews.get(viewType)).get(viewName.trim()) == null)
						manager.getGalrania().showView(createNewModelView(viewType, viewName.trim()));
				}
			});
			items.add(newView);
		}
		// The Save and New-view items are offered on the project node.
		nodeAndMenuItemsMapping.put(projectNode, items);
	}

	/**
	 * Creates a view of the given type, drawn in its own ModellerPanel, and its tree node.
	 */
	public GalraniaView createNewModelView(String viewType, String viewName) {
		GalraniaView view = new GalraniaView(this, viewType, viewName);
		// Each view gets its own ModellerPanel, which the view keeps as its display panel.
		view.setDisplayPanel(new ModellerPanel(view));
		((Hashtable) openedModelViews.get(viewType)).put(viewName, view);
		DefaultMutableTreeNode viewNode = new DefaultMutableTreeNode(viewName);
		viewsNode.add(viewNode);
		manager.getNodeAndProjectMapping().put(viewNode, this);
		// The view's node is mapped to both project and view, so selecting it can open this view.
		manager.getNodeAndViewMapping().put(viewNode, view);
		((DefaultTreeModel) manager.getManagerTree().getModel()).nodeStructureChanged(viewsNode);
		return view;
	}

	public String newRootID() {
		// Raised before use: an empty project's first ID is "ID1", and after loading "ID12" the
		// next is "ID13".
		return "ID" + (++lastRootID);
	}

	private Hashtable elementsOf(String category) {
		// Any category other than "entity" is filed as an association.
		return category.equals("entity") ? entities : associations;
	}

	private void putElement(GalraniaModelElement element) {
		// The type's Vector is created on its first element.
		Vector ofType = (Vector) elementsOf(element.getCategory()).get(element.getType());
		if (ofType == null) {
			ofType = new Vector();
			elementsOf(element.getCategory()).put(element.getType(), ofType);
		}
		ofType.add(element);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(element);
		elementsNode.add(node);
		nodeAndElementMapping.put(node, element);
		elementAndNodeMapping.put(element, node);
		manager.getNodeAndProjectMapping().put(node, this);
		((DefaultTreeModel) manager.getManagerTree().getModel()).nodeStructureChanged(elementsNode);
	}

	/**
	 * Adds an entity or association to the project and tells the tool's handlers.
	 */
	public void addElement(GalraniaModelElement element) {
		putElement(element);
		if (element.getCategory().equals("entity"))
			tool.passEventToHandlers(new NewEntityEvent(this, element));
		else
			tool.passEventToHandlers(new NewAssociationEvent(this, element));
	}

	/**
	 * Removes an entity or association from the project and tells the tool's handlers.
	 */
	public void removeElement(GalraniaModelElement element) {
		Vector ofType = (Vector) elementsOf(element.getCategory()).get(element.getType());
		// The type's entry is dropped once its Vector is empty, keeping getEntities and
		// getAssociations null for unused types.
		ofType.remove(element);
		if (ofType.isEmpty())
			elementsOf(element.getCategory()).remove(element.getType());
		// The node is found through the element map and then removed from the maps and the tree
		// before handlers are told.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) elementAndNodeMapping.remove(element);
		nodeAndElementMapping.remove(node);
		manager.getNodeAndProjectMapping().remove(node);
		elementsNode.remove(node);
		((DefaultTreeModel) manager.getManagerTree().getModel()).nodeStructureChanged(elementsNode);
		if (element.getCategory().equals("entity"))
			tool.passEventToHandlers(new RemoveEntityEvent(this, element));
		else
			tool.passEventToHandlers(new RemoveAssociationEvent(this, element));
	}

	public GalraniaModelElement getElement(String category, String type, String elementName) {
		// Linear search by name within one category and type; null when the type is unknown or no
		// name matches, the first match when names repeat.
		Vector ofType = (Vector) elementsOf(category).get(type);
		for (int i = 0; ofType != null && i < ofType.size(); i++)
			if (((GalraniaModelElement) ofType.get(i)).getName().equals(elementName))
				return (GalraniaModelElement) ofType.get(i);
		return null;
	}

	public Vector getEntities(String type) {
		// Null for a type that has no entities.
		return (Vector) entities.get(type);
	}

	public Vector getAssociations(String type) {
		return (Vector) associations.get(type);
	}

	public GalraniaModelElement getEntity(DefaultMutableTreeNode node) {
		return node == null ? null : (GalraniaModelElement) nodeAndElementMapping.get(node);
	}

	public DefaultMutableTreeNode getElementNode(GalraniaModelElement element) {
		return (DefaultMutableTreeNode) elementAndNodeMapping.get(element);
	}

	public GalraniaToolProject getTool() {
		return tool;
	}

	public Hashtable getOpenedModelViews() {
		return openedModelViews;
	}

	public DefaultMutableTreeNode getCorrespondingTreeNode() {
		return projectNode;
	}

	private static String xml(String text) {
		// Escapes attribute text for the file; null becomes an empty string, and a<b becomes
		// a&lt;b.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static int handleIndex(GalraniaHandle handle) {
		// The index in the shape's handle array, or -1 when the handle isn't found there.
		GalraniaHandle[] handles = ((GalraniaPanel) handle.getParent()).getHandlers();
		for (int i = 0; i < handles.length; i++)
			if (handles[i] == handle)
				return i;
		return -1;
	}

	/**
	 * Writes the project, with its elements and the shapes and connectors of its views, to
	 * <location>/<name>.xml.
	 */
	public void doSaveModelProject(DefaultMutableTreeNode node) {
		// The whole document is built in memory before the file is opened, elements first and then
		// views, the order the reading constructor needs.
		StringBuffer out = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		out.append("<modelproject name=\"" + xml(name) + "\" tool=\"" + xml(tool.getName()) + "\" description=\"" + xml(description) + "\">\n");
		Hashtable[] categories = { entities, associations };
		for (int c = 0; c < categories.length; c++)
			for (Enumeration types = categories[c].elements(); types.hasMoreElements();) {
				Vector ofType = (Vector) types.nextElement();
				for (int i = 0; i < ofType.size(); i++) {
					GalraniaModelElement e = (GalraniaModelElement) ofType.get(i);
					out.append("  <element category=\"" + e.getCategory() + "\" type=\"" + xml(e.getType()) + "\" name=\"" + xml(e.getName()) + "\">\n");
					for (Enumeration keys = e.getProperties().keys(); keys.hasMoreElements();) {
						String key = (String) keys.nextElement();
						out.append("    <property name=\"" + xml(key) + "\" value=\"" + xml(e.getProperty(key)) + "\"/>\n");
					}
					out.append("  </element>\n");
				}
			}
		for (Enumeration groups = openedModelViews.elements(); groups.hasMoreElements();)
			for (Enumeration views = ((Hashtable) groups.nextElement()).elements(); views.hasMoreElements();) {
				GalraniaView view = (GalraniaView) views.nextElement();
				ModellerPanel panel = (ModellerPanel) view.getDisplayPanel();
				out.append("  <view type=\"" + xml(view.getType()) + "\" name=\"" + xml(view.getName()) + "\">\n");
				for (int i = 0; i < panel.getShapes().size(); i++) {
					GalraniaPanel body = (GalraniaPanel) panel.getShapes().get(i);
					GalraniaShape shape = body.getGalraniaShape();
					GalraniaModelElement e = (GalraniaModelElement) shape.getRelatedObject();
					// Stores the body's bounds and the element's type and name, which loading uses
					// to find the element again.
					out.append("    <shape id=\"" + xml(shape.getRootID()) + "\" shape=\"" + xml(shape.getShapeName()) + "\" type=\"" + xml(e.getType())
							+ "\" element=\"" + xml(e.getName()) + "\" x=\"" + body.getX() + "\" y=\"" + body.getY() + "\" width=\"" + body.getWidth() + "\" height=\"" + body.getHeight() + "\"/>\n");
				}
				for (int i = 0; i < panel.getConnectors().size(); i++) {
					GalraniaConnector connector = (GalraniaConnector) panel.getConnectors().get(i);
					GalraniaModelElement e = (GalraniaModelElement) connector.getRelatedObject();
					// A connector records each end as the owning shape's root ID plus the handle's
					// index in that shape.
					out.append("    <connector id=\"" + xml(connector.getRootID()) + "\" connector=\"" + xml(connector.getConnectorName()) + "\" type=\"" + xml(e.getType())
							+ "\" element=\"" + xml(e.getName()) + "\" start=\"" + xml(((GalraniaPanel) connector.getStartHandler().getParent()).getGalraniaShape().getRootID())
							+ "\" startHandle=\"" + handleIndex(connector.getStartHandler()) + "\" end=\"" + xml(((GalraniaPanel) connector.getEndHandler().getParent()).getGalraniaShape().getRootID())
							+ "\" endHandle=\"" + handleIndex(connector.getEndHandler()) + "\"/>\n");
				}
				out.append("  </view>\n");
			}
		out.append("</modelproject>\n");
		try {
			// Creates the project folder if needed; the text is written as UTF-8 to match the
			// declaration at its head.
			new File(location).mkdirs();
			Writer writer = new OutputStreamWriter(new FileOutputStream(new File(location, name + ".xml")), "UTF-8");
			writer.write(out.toString());
			writer.close();
		} catch (Exception e) {
			// A failure is reported in a message rather than thrown.
			getGalrania().displayMessage("cannot save the model project " + name + ": " + e.getMessage());
		}
	}
}
