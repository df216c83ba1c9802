/*
 * Model event handler of type "modeleventhandler" that declares four entity and association event
 * names in its constructor. When enabled, it writes one fixed line to standard output for each
 * event of those four classes.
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

public class ModelEventHandler015 extends GalraniaModelHandler implements GalraniaEventTriggeringHandler {

    public ModelEventHandler015() {
        super.setClassName("ModelEventHandler0");
        super.setDescription("");
        super.setType("modeleventhandler");

        Vector respondingevents = new Vector();
        respondingevents.add("NewEntityEvent");
        respondingevents.add("NewAssociationEvent");
        respondingevents.add("RemoveEntityEvent");
        respondingevents.add("RemoveAssociationEvent");
        super.setRespondingEvents(respondingevents);
    }

    public void eventReceived(GalraniaEvent event) {
        // When isEnabled() reports false, the method returns before any type check, so a disabled
        // handler prints nothing.
        if(this.isEnabled() == false) return;

        // Events of any other class pass the enabled check but print nothing.
        if(event instanceof NewEntityEvent || event instanceof NewAssociationEvent || event instanceof RemoveEntityEvent || event instanceof RemoveAssociationEvent) {
            System.out.println("model event handler works");
        }
    }

}
