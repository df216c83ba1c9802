package galrania.event;

import galrania.data.GalraniaModelElement;
import galrania.visualcomp.GalraniaConnector;

//---------------------------------------------------------------------------------
//Class RemoveConnectorEvent
//Description   :   An object of this class represents one remove-connector event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------
public class RemoveConnectorEvent extends GalraniaEvent
{
    GalraniaConnector connector = null;
    /**
     * Stays null until setElement is called, because the constructor takes only the connector.
     */
    GalraniaModelElement element = null;

    public RemoveConnectorEvent(Object source, GalraniaConnector connector)
    {
        super(source);
        this.connector = connector;
    }

    public GalraniaConnector getConnector()
    {
        return connector;
    }

    public String toString()
    {
        // Leaves out element; a null connector, which the constructor accepts, throws a
        // NullPointerException here.
        return "RemoveConnectorEvent: the type of object \"source\" is " +
                        source.getClass().getName() +
                        " . and the type of \"connector\" is " +
                        connector.getClass().getName();
    }

    /**
     * Stores a model element to be delivered along with this event.
     * @param element the model element
     */
    public void setElement(GalraniaModelElement element)
    {
        this.element = element;
    }

    /**
     * Returns null if setElement was never called on this event.
     */
    public GalraniaModelElement getElement()
    {
        return element;
    }
}
