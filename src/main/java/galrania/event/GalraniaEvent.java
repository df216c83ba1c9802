package galrania.event;

import java.util.EventObject;

//---------------------------------------------------------------------------------------------------------------------
//Class GalraniaEvent
//Description   :   The super class of all kinds of events can occur in the system and deliver necessary data to event
//                  listeners which are registered for receiving events of different kinds.
//---------------------------------------------------------------------------------------------------------------------
public abstract class GalraniaEvent extends EventObject {
    /**
     * EventObject throws IllegalArgumentException on a null source, so every subclass needs a real
     * source.
     */
    public GalraniaEvent(Object source) {
        super(source);
    }

    /**
     * source is the protected EventObject field; subclasses override this to add the class of
     * their own payload.
     */
    public String toString() {
        return "GalraniaEvent: the type of object \"source\" is " +
                source.getClass().getName();
    }
}
