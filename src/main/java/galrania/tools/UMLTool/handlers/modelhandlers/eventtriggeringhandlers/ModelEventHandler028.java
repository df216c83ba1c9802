/*
 * A model handler driven by events: the constructor sets its class name and type and lists the
 * four entity and association events it responds to, and eventReceived screens each incoming event
 * against those same four types.
 */
package galrania.tools.UMLTool.handlers.modelhandlers.eventtriggeringhandlers;

import java.util.Vector;

import galrania.core.GalraniaEventTriggeringHandler;
import galrania.core.GalraniaModelHandler;
import galrania.event.NewAssociationEvent;
import galrania.event.NewEntityEvent;
import galrania.event.GalraniaEvent;
import galrania.event.RemoveAssociationEvent;
import galrania.event.RemoveEntityEvent;

public class ModelEventHandler028 extends GalraniaModelHandler implements GalraniaEventTriggeringHandler {
    public ModelEventHandler028() {
        setClassName("ModelEventHandler0");
        setDescription("");
        setType("modeleventhandler");

        // The names are plain simple class names, matching the event classes tested with
        // instanceof in eventReceived.
        Vector<String> respondingEvents = new Vector<>();
        respondingEvents.add("NewEntityEvent");
        respondingEvents.add("NewAssociationEvent");
        respondingEvents.add("RemoveEntityEvent");
        respondingEvents.add("RemoveAssociationEvent");
        
        setRespondingEvents(respondingEvents);
    }

    public void eventReceived(GalraniaEvent event) {
        if (!isEnabled()) return;

        // Any event outside the four listed types returns here, and so does a null event, since it
        // fails every instanceof test.
        if (!(event instanceof NewEntityEvent) && !(event instanceof NewAssociationEvent) && 
                !(event instanceof RemoveEntityEvent) && !(event instanceof RemoveAssociationEvent)) {
            
            return;
        }

    }
}
