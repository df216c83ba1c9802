/*
 * While enabled, prints a fixed line to standard output for each shape or connector event it
 * receives of six named kinds. The constructor declares those kinds by string. eventReceived tests
 * the enabled flag and then the event class, printing only when both pass.
 */
package galrania.tools.EETool.handlers.visualhandlers.eventtriggeringhandlers;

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

/**
 * A test handler that prints a message whenever a shape or connector event is
 * received.
 * 
 */
public class VisualEventHandler029 extends GalraniaVisualHandler implements GalraniaEventTriggeringHandler
{
    /**
     * Stores the inherited class name, an empty description and the type, then the list of
     * responding event names.
     */
    public VisualEventHandler029()
    {
        setClassName("VisualEventHandler0");
        setDescription("");
        setType("visualeventhandler");

        // Every entry matches a class name tested in eventReceived, so both must list the same six
        // kinds.
        Vector listeningEvents = new Vector();
        listeningEvents.add("NewShapeEvent");
        listeningEvents.add("NewConnectorEvent");
        listeningEvents.add("RemoveShapeEvent");
        listeningEvents.add("RemoveConnectorEvent");
        listeningEvents.add("MoveShapeEvent");
        listeningEvents.add("ResizeShapeEvent");
        setRespondingEvents(listeningEvents);
    }

    public void eventReceived(GalraniaEvent anEvent)
    {
        // Output is suppressed entirely while the handler is disabled.
        if (!isEnabled())
            return;

        // Types outside these six, and null, fail all tests and are ignored.
        if (anEvent instanceof NewShapeEvent || anEvent instanceof NewConnectorEvent
                || anEvent instanceof RemoveShapeEvent || anEvent instanceof RemoveConnectorEvent
                || anEvent instanceof MoveShapeEvent || anEvent instanceof ResizeShapeEvent)
        {
            // The same message is printed regardless of which kind matched.
            System.out.println("Visual event handler 0 works");
        }
    }
}
