/*
 * Declares a handler that responds to six shape and connector event kinds but does nothing with
 * them. The constructor registers the kinds by name. When enabled, eventReceived only checks the
 * concrete event type, so the handler produces no output or side effects.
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
 * 
 * A test handler that listens to shape and connector events
 * but takes no action on them.
 * 
 */
public class VisualEventHandler017 extends GalraniaVisualHandler implements GalraniaEventTriggeringHandler
{
	/**
	 * Records a class name, an empty description and a type string through the inherited setters,
	 * then the event names it responds to.
	 */
	public VisualEventHandler017 ()
	{	
		setClassName("VisualEventHandler0");
		setDescription("");
		setType("visualeventhandler");
		
		// These six strings match the simple names of the six classes tested in eventReceived, so
		// the two lists must change together.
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
		// A disabled handler returns here, before any type test.
		if(!isEnabled()) return;
		
		// A null event fails every instanceof test, just like an unlisted type. The matching
		// branch is empty, so matched events also end with no effect.
		if(anEvent instanceof NewShapeEvent || anEvent instanceof NewConnectorEvent
			|| anEvent instanceof RemoveShapeEvent || anEvent instanceof RemoveConnectorEvent
			|| anEvent instanceof MoveShapeEvent || anEvent instanceof ResizeShapeEvent)
		{
		}
	}
}
