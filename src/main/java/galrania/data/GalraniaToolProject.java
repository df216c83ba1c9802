/*
 * Builds a tool from a parsed XML document and keeps what later model projects need from it. The
 * constructor files each shape and connector definition by name, then builds their preview tabs,
 * tree nodes and views. It records which entity and association types each view type allows, and
 * which shape or connector draws each one. It loads each handler class by reflection and gives it
 * popup menu items. Later, createShape and createConnector build visual components from the stored
 * definition elements, and passEventToHandlers sends events to the handlers in file order.
 */
package galrania.data;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import galrania.core.GalraniaEventTriggeringHandler;
import galrania.core.GalraniaHandler;
import galrania.core.GalraniaManagerPanel;
import galrania.core.GalraniaTabbedPane;
import galrania.core.GalraniaUserTriggeringHandler;
import galrania.core.IconDisplayPanel;
import galrania.event.GalraniaEvent;
import galrania.visualcomp.GalraniaButton;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaLabel;
import galrania.visualcomp.GalraniaMultiLinesInput;
import galrania.visualcomp.GalraniaOneLineInput;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * A tool read from tools/<Tool>/<Tool>.xml: its shapes and connectors (each previewed in a tab),
 * its entity, association and view types, and its handlers, which receive the events of every
 * model project made with the tool.
 */
public class GalraniaToolProject extends GalraniaProject {
	/**
	 * Shape name to its definition Element; filled by readDefinitions and read by createShape.
	 */
	Hashtable shapes = new Hashtable();
	Hashtable connectors = new Hashtable();
	Vector viewTypes = new Vector();
	/**
	 * View type name to a Vector of the entity type names that view type allows.
	 */
	Hashtable viewTypeAndAllowedEntityTypesMapping = new Hashtable();
	Hashtable viewTypeAndAllowedAssociationTypesMapping = new Hashtable();
	/**
	 * Key "entityType|viewType" to shape name; for example, entity type "A" drawn with shape "box"
	 * in view "V" is stored as "A|V" -> "box".
	 */
	Hashtable shapeTypes = new Hashtable();
	Hashtable connectorTypes = new Hashtable();
	/**
	 * Handlers in document order; one whose loading threw is never added here.
	 */
	Vector handlers = new Vector();
	/**
	 * Preview node to the GalraniaView that addPreviews made for it.
	 */
	Hashtable nodeAndViewMapping = new Hashtable();
	/**
	 * Creator node ("shapes" or "connectors") to the tabbed pane holding its previews.
	 */
	Hashtable nodeAndViewsTabMapping = new Hashtable();
	DefaultMutableTreeNode shapeCreatorNode = new DefaultMutableTreeNode("shapes");
	DefaultMutableTreeNode connectorCreatorNode = new DefaultMutableTreeNode("connectors");
	/**
	 * Holds two tabs, "shapes" then "connectors", one for each addPreviews call.
	 */
	JTabbedPane projectTab = new JTabbedPane();

	public GalraniaToolProject(GalraniaManagerPanel manager, Document document, String location) {
		this.manager = manager;
		this.location = location;
		Element root = document.getDocumentElement();
		name = root.getAttribute("name");
		projectNode = new DefaultMutableTreeNode(name);
		// Children of the project node, in order: shapes, connectors, model types, view types,
		// handlers.
		projectNode.add(shapeCreatorNode);
		projectNode.add(connectorCreatorNode);
		DefaultMutableTreeNode typesNode = new DefaultMutableTreeNode("model types");
		DefaultMutableTreeNode viewTypesNode = new DefaultMutableTreeNode("view types");
		DefaultMutableTreeNode handlersNode = new DefaultMutableTreeNode("handlers");
		projectNode.add(typesNode);
		projectNode.add(viewTypesNode);
		projectNode.add(handlersNode);
		Vector toolMenuItems = new Vector();
		// The same Vector stays in the mapping, so the items the handler loop adds below also
		// appear in the project node's menu.
		nodeAndMenuItemsMapping.put(projectNode, toolMenuItems);

		// readDefinitions is evaluated as the argument, so it fills the shapes table before
		// addPreviews calls createShape, which reads that table.
		addPreviews(shapeCreatorNode, readDefinitions(root, "shape", shapes), true);
		addPreviews(connectorCreatorNode, readDefinitions(root, "connector", connectors), false);

		// getElementsByTagName searches every descendant of the root, not only its direct
		// children.
		NodeList list = root.getElementsByTagName("entitytype");
		for (int i = 0; i < list.getLength(); i++)
			typesNode.add(new DefaultMutableTreeNode(((Element) list.item(i)).getAttribute("name")));
		list = root.getElementsByTagName("associationtype");
		for (int i = 0; i < list.getLength(); i++)
			typesNode.add(new DefaultMutableTreeNode(((Element) list.item(i)).getAttribute("name")));
		list = root.getElementsByTagName("viewtype");
		for (int i = 0; i < list.getLength(); i++) {
			Element viewType = (Element) list.item(i);
			String viewTypeName = viewType.getAttribute("name");
			viewTypes.add(viewTypeName);
			viewTypesNode.add(new DefaultMutableTreeNode(viewTypeName));
			// Also stores, in shapeTypes, the shape each allowed entity type is drawn with in this
			// view type.
			viewTypeAndAllowedEntityTypesMapping.put(viewTypeName, readAllowedTypes(viewType, "entity", "shape", shapeTypes));
			viewTypeAndAllowedAssociationTypesMapping.put(viewTypeName, readAllowedTypes(viewType, "association", "connector", connectorTypes));
		}
		list = root.getElementsByTagName("handler");
		for (int i = 0; i < list.getLength(); i++) {
			Element handlerElement = (Element) list.item(i);
			String className = handlerElement.getAttribute("class");
			try {
				// The class needs a public no-argument constructor and must implement
				// GalraniaHandler, or this throws and the catch below skips it.
				final GalraniaHandler handler = (GalraniaHandler) Class.forName(className).getDeclaredConstructor().newInstance();
				// Enabled unless the attribute is exactly "false"; a missing attribute reads as
				// "", so the handler is enabled.
				handler.setEnabled(!handlerElement.getAttribute("enabled").equals("false"));
				handlers.add(handler);
				// Shows the simple class name: for "a.b.H", lastIndexOf gives 3, so the substring
				// starts at 4 and is "H". With no dot, -1 + 1 = 0 keeps the whole name.
				DefaultMutableTreeNode handlerNode = new DefaultMutableTreeNode(className.substring(className.lastIndexOf('.') + 1));
				handlersNode.add(handlerNode);
				// The check box starts at the handler's current state and writes each toggle back
				// to it.
				final JCheckBoxMenuItem enabledItem = new JCheckBoxMenuItem("enabled", handler.isEnabled());
				enabledItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						handler.setEnabled(enabledItem.isSelected());
					}
				});
				Vector handlerMenuItems = new Vector();
				handlerMenuItems.add(enabledItem);
				nodeAndMenuItemsMapping.put(handlerNode, handlerMenuItems);
				// Handlers the user can trigger also get an item in the tool node's popup menu.
				if (handler instanceof GalraniaUserTriggeringHandler) {
					JMenuItem item = new JMenuItem(handler.getMenuItemText());
					item.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							((GalraniaUserTriggeringHandler) handler).execute();
						}
					});
					toolMenuItems.add(item);
				}
			} catch (Exception e) {
				// A handler that fails is reported and the loop goes on to the next one.
				System.out.println("cannot load the handler " + className + ": " + e);
			}
		}
	}

	/**
	 * Keeps the shape or connector definitions by name, and gives their names in the file's order.
	 */
	private Vector readDefinitions(Element root, String tag, Hashtable definitions) {
		Vector names = new Vector();
		NodeList list = root.getElementsByTagName(tag);
		for (int i = 0; i < list.getLength(); i++) {
			names.add(((Element) list.item(i)).getAttribute("name"));
			// On a duplicate name, both entries stay in names but the table keeps the later
			// element, so both previews show that definition.
			definitions.put(names.lastElement(), list.item(i));
		}
		return names;
	}

	/**
	 * Reads the allowed entity or association types of a view type, and the shape or connector
	 * each is drawn with there.
	 */
	private Vector readAllowedTypes(Element viewType, String tag, String drawnWith, Hashtable drawnWithTable) {
		Vector allowed = new Vector();
		NodeList list = viewType.getElementsByTagName(tag);
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			allowed.add(e.getAttribute("type"));
			// The key joins type and view name with "|", the same way getShapeType and
			// getConnectorType build it. A missing drawn-with attribute stores "".
			drawnWithTable.put(e.getAttribute("type") + "|" + viewType.getAttribute("name"), e.getAttribute(drawnWith));
		}
		return allowed;
	}

	/**
	 * One node, view and tab for each shape or connector, showing it in an IconDisplayPanel.
	 */
	private void addPreviews(DefaultMutableTreeNode creatorNode, Vector names, boolean isShape) {
		// One tabbed pane per creator node; each preview appears as a tab in it as well as a tree
		// node.
		GalraniaTabbedPane tabs = new GalraniaTabbedPane();
		for (int i = 0; i < names.size(); i++) {
			String previewName = (String) names.get(i);
			IconDisplayPanel iconPanel = null;
			if (isShape) {
				// related is null, so no input is bound to a model element; the preview name also
				// serves as the root ID.
				GalraniaPanel body = createShape(previewName, previewName, null).getBasePanel();
				body.setLocation(40, 40);
				iconPanel = new IconDisplayPanel(body);
			} else {
				GalraniaConnector connector = createConnector(previewName, previewName, null);
				// A connector has nothing to draw without end handles, so the preview gets a
				// horizontal line from (40,50) to (160,50) inside a 200 by 100 area.
				GalraniaHandle start = new GalraniaHandle();
				GalraniaHandle end = new GalraniaHandle();
				start.setPosition(new java.awt.Point(40, 50));
				end.setPosition(new java.awt.Point(160, 50));
				connector.setStartHandler(start);
				connector.setEndHandler(end);
				connector.setBounds(0, 0, 200, 100);
				iconPanel = new IconDisplayPanel(connector);
			}
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(previewName);
			creatorNode.add(node);
			GalraniaView view = new GalraniaView(this, isShape ? "shape" : "connector", previewName);
			view.setDisplayPanel(iconPanel);
			nodeAndViewMapping.put(node, view);
			tabs.addTab(previewName, iconPanel);
		}
		nodeAndViewsTabMapping.put(creatorNode, tabs);
		// The tab title is the creator node's text, "shapes" or "connectors".
		projectTab.addTab((String) creatorNode.getUserObject(), tabs);
	}

	/**
	 * Reads "r,g,b" with parts trimmed, for example "255, 0, 0" gives red. An empty or missing
	 * attribute gives the default colour.
	 */
	private static Color readColor(Element e, String attribute, Color defaultColor) {
		if (e.getAttribute(attribute).equals(""))
			return defaultColor;
		String[] rgb = e.getAttribute(attribute).split(",");
		return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
	}

	/**
	 * Builds a shape of the tool: its body of the defined kind, size and colours, and its parts.
	 * A one-line or multi-line input names the property of the related element it shows and
	 * edits ("name" is the element's name).
	 */
	public GalraniaShape createShape(String shapeName, String rootID, Object related) {
		Element definition = (Element) shapes.get(shapeName);
		GalraniaPanel body = new GalraniaPanel();
		body.setType(definition.getAttribute("type"));
		// The width and height attributes must parse as ints.
		body.setSize(Integer.parseInt(definition.getAttribute("width")), Integer.parseInt(definition.getAttribute("height")));
		body.setFillColor(readColor(definition, "fill", Color.white));
		body.setLineColor(readColor(definition, "line", Color.black));
		// Only direct children are parts; getChildNodes also returns text and comment nodes, which
		// the check below skips.
		NodeList parts = definition.getChildNodes();
		for (int i = 0; i < parts.getLength(); i++) {
			if (!(parts.item(i) instanceof Element))
				continue;
			Element part = (Element) parts.item(i);
			JComponent component = null;
			if (part.getTagName().equals("label")) {
				GalraniaLabel label = new GalraniaLabel();
				label.setTool(this);
				label.setText(part.getAttribute("text"));
				label.setHorizontalAlignment(GalraniaLabel.CENTER);
				component = label;
			} else if (part.getTagName().equals("button")) {
				component = new GalraniaButton();
				((GalraniaButton) component).setText(part.getAttribute("text"));
			} else if (part.getTagName().equals("oneline")) {
				component = new GalraniaOneLineInput();
			} else if (part.getTagName().equals("multilines")) {
				component = new GalraniaMultiLinesInput();
			}
			// Inputs are bound only for a model element; previews pass null, so their inputs stay
			// empty.
			if (component instanceof JTextComponent && related instanceof GalraniaModelElement)
				bindToProperty((JTextComponent) component, (GalraniaModelElement) related, part.getAttribute("property"));
			// Child elements with any other tag leave component null and add nothing.
			if (component != null)
				body.add(component);
		}
		// Lays out the parts before the shape wraps the panel.
		body.doLayout();
		return new GalraniaShape(rootID, body, related, shapeName);
	}

	private void bindToProperty(final JTextComponent input, final GalraniaModelElement element, final String property) {
		// The text is set before the listener is added, so filling it in does not write back to
		// the element.
		input.setText(property.equals("name") ? element.getName() : element.getProperty(property));
		input.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				// Insertions and removals both go through changedUpdate, so every edit stores the
				// input's whole current text in the element.
				changedUpdate(e);
			}

			public void removeUpdate(DocumentEvent e) {
				changedUpdate(e);
			}

			public void changedUpdate(DocumentEvent e) {
				if (property.equals("name"))
					element.setName(input.getText());
				else
					element.setProperty(property, input.getText());
			}
		});
	}

	/**
	 * Builds a connector of the tool with its defined arrow heads and colour; the middle label
	 * shows the name of the related association.
	 */
	public GalraniaConnector createConnector(String connectorName, String rootID, Object related) {
		Element definition = (Element) connectors.get(connectorName);
		GalraniaConnector connector = new GalraniaConnector();
		connector.setRootID(rootID);
		connector.setConnectorName(connectorName);
		connector.setRelatedObject(related);
		// A missing arrow attribute becomes "none", the first name GalraniaArrowShapeRenderer
		// lists.
		connector.setStartShape(definition.getAttribute("start").equals("") ? "none" : definition.getAttribute("start"));
		connector.setEndShape(definition.getAttribute("end").equals("") ? "none" : definition.getAttribute("end"));
		connector.setLineColor(readColor(definition, "line", Color.black));
		// Previews pass null as related, so they get no middle label.
		if (related instanceof GalraniaModelElement)
			connector.setMiddleLabel(((GalraniaModelElement) related).getName());
		return connector;
	}

	/**
	 * Hands an event to every handler of the tool that lists the event's simple class name.
	 */
	public void passEventToHandlers(GalraniaEvent event) {
		// Handlers list events by simple name; an event of class a.b.E matches "E".
		String eventName = event.getClass().getSimpleName();
		for (int i = 0; i < handlers.size(); i++) {
			GalraniaHandler handler = (GalraniaHandler) handlers.get(i);
			// Handlers the user triggers receive no events, even when they list the name.
			if (handler instanceof GalraniaEventTriggeringHandler && handler.getRespondingEvents().contains(eventName))
				((GalraniaEventTriggeringHandler) handler).eventReceived(event);
		}
	}

	public Vector getHandlers() {
		return handlers;
	}

	public String getShapeType(String entityType, String viewType) {
		// Returns null when the pair was not listed in any view type.
		return (String) shapeTypes.get(entityType + "|" + viewType);
	}

	public String getConnectorType(String associationType, String viewType) {
		return (String) connectorTypes.get(associationType + "|" + viewType);
	}

	public Vector getViewTypes() {
		return viewTypes;
	}

	public Hashtable getViewTypeAndAllowedEntityTypesMapping() {
		return viewTypeAndAllowedEntityTypesMapping;
	}

	public Hashtable getViewTypeAndAllowedAssociationTypesMapping() {
		return viewTypeAndAllowedAssociationTypesMapping;
	}

	public DefaultMutableTreeNode getShapeCreatorNode() {
		return shapeCreatorNode;
	}

	public DefaultMutableTreeNode getConnectorCreatorNode() {
		return connectorCreatorNode;
	}

	public GalraniaView getView(DefaultMutableTreeNode node) {
		return (GalraniaView) nodeAndViewMapping.get(node);
	}

	public Hashtable getNodeAndViewsTabMapping() {
		return nodeAndViewsTabMapping;
	}

	public JTabbedPane getProjectTab() {
		return projectTab;
	}
}
