package galrania.event;

import galrania.visualcomp.GalraniaConnector;

//---------------------------------------------------------------------------------------------------------------------
//Class DeleteConnectorEvent
//Description   :   An object of this class represents one Delete-Connector event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class DeleteConnectorEvent extends GalraniaEvent {
    /**
     * Package-private, so other classes in galrania.event can read or replace it without going
     * through the getter.
     */
    GalraniaConnector connector = null;

    public DeleteConnectorEvent(Object source, GalraniaConnector connector) {
        super(source);
        this.connector = connector;
    }

    public GalraniaConnector getConnector() {
        return connector;
    }

    /**
     * EventObject already rejects a null source, but a null connector passes the constructor and
     * makes getClass throw a NullPointerException here.
     */
    public String toString() {
        return "DeleteConnectorEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"connector\" is " +
                connector.getClass().getName();
    }
}
