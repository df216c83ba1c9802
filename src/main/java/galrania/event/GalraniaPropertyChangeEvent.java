package galrania.event;

//---------------------------------------------------------------------------------------------------------------------
//Class GalraniaPropertyChangeEvent
//Description   :   An object of this class represents one object property change event occured in the system and
//                  delivers necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class GalraniaPropertyChangeEvent extends GalraniaEvent {
    String propertyName = null;
    Object oldValue = null;
    Object newValue = null;
    boolean isVisualProperty = false;

    /**
     * Values are stored as passed; oldValue and newValue may each be null, and an event is built
     * even when they are equal.
     */
    public GalraniaPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue, boolean isVisualProperty) {
        super(source);
        this.propertyName = propertyName;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.isVisualProperty = isVisualProperty;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    /**
     * Returns the flag given to the constructor; nothing here derives it from propertyName.
     */
    public boolean isVisualProperty() {
        return isVisualProperty;
    }

    public String toString() {
        return "";
    }
}
