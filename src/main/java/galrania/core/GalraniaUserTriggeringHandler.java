package galrania.core;

/**
 * A tool handler that the user runs from its menu item.
 */
public interface GalraniaUserTriggeringHandler {
	/**
	 * Takes no arguments, so a handler must hold whatever state its action needs.
	 */
	public void execute();
}
