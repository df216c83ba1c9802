/*
 * A visual handler driven by events: the constructor sets its class name and type and lists six
 * shape and connector events it responds to, covering creation, removal, moving and resizing, and
 * eventReceived screens each incoming event against those same six types.
 */
package galrania.tools.UMLTool.handlers.visualhandlers.eventtriggeringhandlers;

import java.util.Vector;

import galrania.core.GalraniaEventTriggeringHandler;
import galrania.core.GalraniaVisualHandler;
import galrania.event.MoveShapeEvent;
import galrania.event.NewConnectorEvent;
import galrania.event.NewShapeEvent;
import galrania.event.GalraniaEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.event.RemoveShapeEvent;
import galrania.event.ResizeShapeEvent;

public class VisualEventHandler019 extends GalraniaVisualHandler implements GalraniaEventTriggeringHandler {

    public VisualEventHandler019() {
        setClassName("VisualEventHandler0");
        setDescription("");
        setType("visualeventhandler");

        // The names are plain simple class names, matching the event classes tested with
        // instanceof in eventReceived.
        Vector<String> respondingEvents = new Vector<>();
        respondingEvents.add("NewShapeEvent");
        respondingEvents.add("NewConnectorEvent");
        respondingEvents.add("RemoveShapeEvent");
        respondingEvents.add("RemoveConnectorEvent");
        respondingEvents.add("MoveShapeEvent");
        respondingEvents.add("ResizeShapeEvent");
        
        setRespondingEvents(respondingEvents);
    }

    public void eventReceived(GalraniaEvent event) {
        // A disabled handler ignores every event, before any type check runs.
        if (!isEnabled()) return;

        // Any event outside the six listed types returns here, and so does a null event, since it
        // fails every instanceof test; matching events reach the end of the method.
        if (!(event instanceof NewShapeEvent) && !(event instanceof NewConnectorEvent) && 
                !(event instanceof RemoveShapeEvent) && !(event instanceof RemoveConnectorEvent) && 
                    !(event instanceof MoveShapeEvent) && !(event instanceof ResizeShapeEvent)) {
            
            return;
        }

    }
}
