package galrania.core;

import galrania.event.GalraniaEvent;

/**
 * A tool handler that receives the events it names in setRespondingEvents.
 */
public interface GalraniaEventTriggeringHandler {
	/**
	 * Commands fire events after the panel has changed. Elements they add are already in the
	 * project, and elements they remove are still there.
	 */
	public void eventReceived(GalraniaEvent event);
}
