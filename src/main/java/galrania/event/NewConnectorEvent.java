package galrania.event;

import galrania.data.GalraniaModelElement;
import galrania.visualcomp.GalraniaConnector;

//---------------------------------------------------------------------------------------------------------------------
//Class NewConnectorEvent
//Description   :   An object of this class represents one new-connector event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class NewConnectorEvent extends GalraniaEvent {
    /**
     * The constructor accepts null; getConnector then returns null and toString throws.
     */
    GalraniaConnector connector = null;
    /**
     * Stays null until setElement is called, because the constructor takes only the connector.
     */
    GalraniaModelElement element = null;

    /**
     * element is left null here; set it with setElement before handing the event to listeners that
     * read it.
     */
    public NewConnectorEvent(Object source, GalraniaConnector connector) {
        super(source);
        this.connector = connector;
    }

    public GalraniaConnector getConnector() {
        return connector;
    }

    /**
     * Leaves out element; a null connector, which the constructor accepts, throws a
     * NullPointerException here.
     */
    public String toString() {
        return "NewConnectorEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"connector\" is " +
                connector.getClass().getName();
    }

    /**
     * Can be called more than once; getElement returns the last element set.
     */
    public void setElement(GalraniaModelElement element) {
        this.element = element;
    }

    public GalraniaModelElement getElement() {
        return element;
    }
}
