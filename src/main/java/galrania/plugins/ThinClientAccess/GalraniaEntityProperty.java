package galrania.plugins.ThinClientAccess;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Enumeration;

import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultTreeModel;

import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * The property page of an entity shown by a shape in a view. Its XML:
 * <pre>
 * &lt;elementproperty category="Entity" rootID=".." project=".." viewType=".." viewName=".."&gt;
 *   &lt;modelproperties&gt;
 *     &lt;property name="name" type="String"&gt;&lt;simplevalue&gt;..&lt;/simplevalue&gt;&lt;/property&gt;
 *     &lt;property name="type" type="String"&gt;..&lt;/property&gt;   (read only)
 *     one String property for each other property of the element
 *   &lt;/modelproperties&gt;
 *   &lt;visualproperties&gt;
 *     location (Location: x, y), size (Size: width, height), fillColor and lineColor
 *     (Color: red, green, blue), stroke (BasicStroke: linewidth ...)
 *   &lt;/visualproperties&gt;
 * &lt;/elementproperty&gt;
 * </pre>
 * New values are given by these names, as objects (Point, Dimension, Color, BasicStroke, String)
 * or as strings: "x,y", "width,height", "red,green,blue", a line width.
 */
public class GalraniaEntityProperty extends PropertyPage {

	GalraniaShape shape = null;
	GalraniaView view = null;

	public GalraniaEntityProperty(GalraniaShape shape, GalraniaView view) {
		this.shape = shape;
		this.view = view;
	}

	public String getElementPropertyXML() {
		// The related object must be a GalraniaModelElement; anything else throws
		// ClassCastException.
		GalraniaModelElement element = (GalraniaModelElement) shape.getRelatedObject();
		// Visual properties are read from and written to the base panel, not to the shape itself.
		GalraniaPanel body = shape.getBasePanel();
		StringBuffer temp = new StringBuffer();
		String tab = "    ";
		temp.append("<?xml version=\"1.0\" standalone=\"yes\" ?>\n");
		temp.append("<elementproperty category=\"Entity\" rootID=\"" + escape(shape.getRootID()) + "\" project=\""
				+ escape(view.getGalraniaProject().getName()) + "\" viewType=\"" + escape(view.getType()) + "\" viewName=\""
				+ escape(view.getName()) + "\">\n");
		saveModelProperties(this, element, tab, temp);
		temp.append(tab + "<visualproperties>\n");
		openProperty("location", "Location", tab + tab, temp);
		saveLocationValue(body.getLocation(), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		openProperty("size", "Size", tab + tab, temp);
		saveSizeValue(body.getSize(), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		openProperty("fillColor", "Color", tab + tab, temp);
		saveColorValue(body.getFillColor(), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		openProperty("lineColor", "Color", tab + tab, temp);
		saveColorValue(body.getLineColor(), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		openProperty("stroke", "BasicStroke", tab + tab, temp);
		saveBasicStrokeValue(body.getStroke(), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		temp.append(tab + "</visualproperties>\n");
		temp.append("</elementproperty>\n");
		return temp.toString();
	}

	/**
	 * "name" renames the element (unless another element of its type has that name), "type" is
	 * read only, any other name sets that property; a part of the shape that showed the old value
	 * shows the new one.
	 */
	public void setNewModelProperties(String[] name, Object[] value) {
		GalraniaModelElement element = (GalraniaModelElement) shape.getRelatedObject();
		for (int i = 0; i < name.length; i++) {
			// oldValue is null when nothing was set: a null value, "type", or a name already
			// taken.
			String oldValue = setModelProperty((GalraniaModelProject) view.getGalraniaProject(), element, name[i], value[i]);
			// Empty old values are skipped so that every blank text part of the shape is not
			// filled with the new value.
			if (oldValue == null || oldValue.equals(""))
				continue;
			// Only the direct children of the inner panel are checked, and every text part equal
			// to the old value is updated.
			Component[] parts = shape.getBasePanel().getPanel().getComponents();
			for (int j = 0; j < parts.length; j++)
				if (parts[j] instanceof JTextComponent && oldValue.equals(((JTextComponent) parts[j]).getText()))
					((JTextComponent) parts[j]).setText(String.valueOf(value[i]));
		}
	}

	public void setNewVisualProperties(String[] name, Object[] value) {
		GalraniaPanel body = shape.getBasePanel();
		for (int i = 0; i < name.length; i++) {
			try {
				// A string with fewer than two numbers throws ArrayIndexOutOfBoundsException,
				// which the catch below reports; numbers parses the same text twice.
				if (name[i].equals("location"))
					body.setLocation(value[i] instanceof Point ? (Point) value[i] : new Point(numbers(value[i])[0], numbers(value[i])[1]));
				else if (name[i].equals("size"))
					body.setSize(value[i] instanceof Dimension ? (Dimension) value[i] : new Dimension(numbers(value[i])[0], numbers(value[i])[1]));
				else if (name[i].equals("fillColor"))
					body.setFillColor(toColor(value[i]));
				else if (name[i].equals("lineColor"))
					body.setLineColor(toColor(value[i]));
				else if (name[i].equals("stroke"))
					body.setStroke(toStroke(value[i], body.getStroke()));
			} catch (RuntimeException e) {
				System.out.println("cannot set " + name[i] + " to " + value[i] + ": " + e);
			}
		}
		view.getDisplayPanel().repaint();
	}

	/**
	 * Writes the name, type and other properties of an element as the modelproperties part.
	 */
	static void saveModelProperties(PropertyPage page, GalraniaModelElement element, String tab, StringBuffer temp) {
		temp.append(tab + "<modelproperties>\n");
		openProperty("name", "String", tab + tab, temp);
		page.saveStringValue(escape(element.getName()), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		openProperty("type", "String", tab + tab, temp);
		page.saveStringValue(escape(element.getType()), tab + tab + tab, temp);
		closeProperty(tab + tab, temp);
		// Extra properties are written in the enumeration order of getProperties, unsorted.
		for (Enumeration keys = element.getProperties().keys(); keys.hasMoreElements();) {
			String key = (String) keys.nextElement();
			openProperty(key, "String", tab + tab, temp);
			page.saveStringValue(escape(element.getProperty(key)), tab + tab + tab, temp);
			closeProperty(tab + tab, temp);
		}
		temp.append(tab + "</modelproperties>\n");
	}

	/**
	 * Sets one model property of an element and returns its old value (null when nothing was
	 * set).
	 */
	static String setModelProperty(GalraniaModelProject project, GalraniaModelElement element, String name, Object value) {
		// A null value sets nothing, and "type" can never be changed this way.
		if (value == null || name.equals("type"))
			return null;
		String oldValue = null;
		if (name.equals("name")) {
			// Another element with the same category, type and the new name blocks the rename.
			if (project.getElement(element.getCategory(), element.getType(), value.toString()) != null)
				return null;
			oldValue = element.getName();
			element.setName(value.toString());
			// The tree node is refreshed so the manager tree shows the new name; an element with
			// no node skips this.
			if (project.getElementNode(element) != null)
				((DefaultTreeModel) project.getManager().getManagerTree().getModel()).nodeChanged(project.getElementNode(element));
		} else {
			oldValue = element.getProperty(name);
			element.setProperty(name, value.toString());
		}
		return oldValue;
	}

	static void openProperty(String name, String type, String tab, StringBuffer temp) {
		temp.append(tab + "<property name=\"" + escape(name) + "\" type=\"" + type + "\">\n");
	}

	static void closeProperty(String tab, StringBuffer temp) {
		temp.append(tab + "</property>\n");
	}

	static String escape(String text) {
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped again; null gives "".
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * The whole numbers of a value such as "10,20" (separated by commas or spaces).
	 */
	static int[] numbers(Object value) {
		// Commas and/or whitespace separate the numbers, e.g. "10, 20" gives 10 and 20; trimming
		// stops leading space from making an empty first part.
		String[] parts = value.toString().trim().split("[,\\s]+");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			result[i] = (int) Math.round(Double.parseDouble(parts[i]));
		return result;
	}

	static Color toColor(Object value) {
		if (value instanceof Color)
			return (Color) value;
		int[] rgb = numbers(value);
		// Fewer than three numbers throw ArrayIndexOutOfBoundsException, one outside 0 to 255
		// throws IllegalArgumentException, and extra numbers are ignored.
		return new Color(rgb[0], rgb[1], rgb[2]);
	}

	/**
	 * A BasicStroke, or a line width given to a copy of the old stroke.
	 */
	static BasicStroke toStroke(Object value, BasicStroke old) {
		if (value instanceof BasicStroke)
			return (BasicStroke) value;
		// A Number or its text, e.g. 2 or "2.5".
		float width = value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
		// Keeps the old stroke's cap, join, miter limit and dash; a negative width makes
		// BasicStroke throw IllegalArgumentException.
		return new BasicStroke(width, old.getEndCap(), old.getLineJoin(), old.getMiterLimit(), old.getDashArray(), old.getDashPhase());
	}
}
