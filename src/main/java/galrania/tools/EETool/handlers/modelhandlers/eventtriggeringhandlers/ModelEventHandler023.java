/*
 * Handler of type "modeleventhandler" that declares four entity and association events as its
 * responding events. When enabled, it prints a fixed message for each received event that is an
 * instance of one of those four classes.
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

public class ModelEventHandler023 extends GalraniaModelHandler implements GalraniaEventTriggeringHandler {

    public ModelEventHandler023() {
        super.setClassName("ModelEventHandler0");
        super.setDescription("");
        super.setType("modeleventhandler");

        // The four event names here match the instanceof checks below and have to be kept in step
        // with them.
        Vector respondingevents = new Vector();
        respondingevents.add("NewEntityEvent");
        respondingevents.add("NewAssociationEvent");
        respondingevents.add("RemoveEntityEvent");
        respondingevents.add("RemoveAssociationEvent");
        super.setRespondingEvents(respondingevents);
    }

    public void eventReceived(GalraniaEvent event) {
        // A disabled handler stops here before any type test, so it prints nothing at all.
        if(this.isEnabled() == false) return;

        if(event instanceof NewEntityEvent || event instanceof NewAssociationEvent || event instanceof RemoveEntityEvent || event instanceof RemoveAssociationEvent) {
            System.out.println("model event 0 handler works");
        }
    }

}
