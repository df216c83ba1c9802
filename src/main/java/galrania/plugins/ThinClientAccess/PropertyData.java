/*
 * Carries one property change: a name, a type and a value, plus, from the five-argument
 * constructor, a component path and the property's previous name; the three-argument constructor
 * leaves those two null.
 */
package galrania.plugins.ThinClientAccess;

public class PropertyData {
    String propertyName = null;
    String propertyType = null;
    String componentPath = null;
    Object propertyValue = null;
    String propertyOldName = null;
    public PropertyData(String name, String type, Object obj) {
        this.propertyName = name;
        this.propertyType = type;
        this.propertyValue = obj;
    }

    public PropertyData(String name, String type, String path, Object obj, String oldname) {
        this.propertyName = name;
        this.propertyType = type;
        this.componentPath = path;
        this.propertyValue = obj;
        this.propertyOldName = oldname;
    }

    public String getPropertyName(){
        return this.propertyName;
    }
    public String getPropertyType(){
        return this.propertyType;
    }
    public Object getPropertyVlaue(){
        return this.propertyValue;
    }
    public String getComponentPath(){
        return this.componentPath;
    }
    public String getPropertyOldName(){
        return this.propertyOldName;
    }




}
