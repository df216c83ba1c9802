/*
 * Model event handler registered under the type "modeleventhandler" for four entity and
 * association events. Its constructor records the event names, and eventReceived filters incoming
 * events by the same four classes. The matching branch has an empty body, so accepted events have
 * no effect.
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

public class ModelEventHandler014 extends GalraniaModelHandler implements GalraniaEventTriggeringHandler {

    public ModelEventHandler014() {
        super.setClassName("ModelEventHandler0");
        super.setDescription("");
        super.setType("modeleventhandler");

        // These four names mirror the instanceof checks in eventReceived; adding an event to one
        // list without the other makes them disagree.
        Vector respondingevents = new Vector();
        respondingevents.add("NewEntityEvent");
        respondingevents.add("NewAssociationEvent");
        respondingevents.add("RemoveEntityEvent");
        respondingevents.add("RemoveAssociationEvent");
        super.setRespondingEvents(respondingevents);
    }

    public void eventReceived(GalraniaEvent event) {
        if(this.isEnabled() == false) return;

        if(event instanceof NewEntityEvent || event instanceof NewAssociationEvent || event instanceof RemoveEntityEvent || event instanceof RemoveAssociationEvent) {
        }
    }

}
