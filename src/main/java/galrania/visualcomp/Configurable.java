/*
 * Contract for components whose properties are edited by name: parallel name, type and flag lists,
 * exported-property arrays with getters and setters, named get and set, and a display label.
 */
package galrania.visualcomp;

public interface Configurable {
	/**
	 * Entry i of these three lists describes one property; the implementations shown return the
	 * three lists with equal lengths.
	 */
	public String[] propertyNameList();
	public String[] propertyTypeList();
	public String[] propertyFlagList();
	
	//property exportation
	public String[] getExportedPropertyNames();
	public String[] getExportedPropertyTypes();
	public String[] getExportedComponentPath();
	public String[] getExportedPropertyOldNames();
	public String[] getExportedPropertyFlags();
	public void setExportedPropertyNames(String[] names);
	public void setExportedComponentPath(String[] path);
	public void setExportedPropertyTypes(String[] types);
	public void setExportedPropertyOldNames(String[] names);
	public void setExportedPropertyFlags(String[] flags);
	//property configuration
	public void setProperty(String name,Object o);
	public Object getProperty(String name);
	//getting the label of this component
	public String getDisplayName();
	public void setDisplayName(String name);
	
}
