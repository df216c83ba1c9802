/*
 * Prints a fixed message when an enabled instance receives an entity or association creation or
 * removal event; the constructor sets its metadata and the names of the events it responds to.
 */
package galrania.tools.EETool.handlers.modelhandlers.eventtriggeringhandlers;

import java.util.Vector;

import galrania.core.GalraniaEventTriggeringHandler;
import galrania.core.GalraniaModelHandler;
import galrania.event.NewAssociationEvent;
import galrania.event.NewEntityEvent;
import galrania.event.GalraniaEvent;
import galrania.event.RemoveAssociationEvent;
import galrania.event.RemoveEntityEvent;

public class ModelEventHandler031 extends GalraniaModelHandler implements GalraniaEventTriggeringHandler
{

public ModelEventHandler031()
{
	setClassName("ModelEventHandler0");
	setDescription("");
	setType("modeleventhandler");
	// Each string matches the simple name of one class tested in eventReceived, so adding an event
	// type means updating both places.
	Vector respondingEvents = new Vector();
	respondingEvents.add("NewEntityEvent");
	respondingEvents.add("NewAssociationEvent");
	respondingEvents.add("RemoveEntityEvent");
	respondingEvents.add("RemoveAssociationEvent");
	setRespondingEvents(respondingEvents);
}

public void eventReceived(GalraniaEvent evt)
{
	// Nothing is printed while disabled, and events of other classes are ignored by the check
	// below.
	if (!isEnabled())
		return;
	if ((evt instanceof NewEntityEvent) || (evt instanceof NewAssociationEvent) ||
		(evt instanceof RemoveEntityEvent) || (evt instanceof RemoveAssociationEvent))
	{
		System.out.println("model event 0 handler works");
	}
}
}
