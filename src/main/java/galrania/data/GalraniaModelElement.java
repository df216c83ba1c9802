package galrania.data;

import java.util.Hashtable;

/**
 * An entity or an association of a model project: its category ("entity" or "association"), its
 * type from the tool, its name and its other properties by name.
 */
public class GalraniaModelElement {
	String category = null;
	String type = null;
	String name = null;
	/**
	 * Hashtable refuses null keys and values, so setProperty with either null throws
	 * NullPointerException.
	 */
	Hashtable properties = new Hashtable();

	public GalraniaModelElement(String category, String type, String name) {
		this.category = category;
		this.type = type;
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProperty(String propertyName) {
		return (String) properties.get(propertyName);
	}

	public void setProperty(String propertyName, String value) {
		properties.put(propertyName, value);
	}

	public Hashtable getProperties() {
		return properties;
	}

	/**
	 * Tree nodes holding the element show this name, and it is null if the name is null.
	 */
	public String toString() {
		return name;
	}
}
