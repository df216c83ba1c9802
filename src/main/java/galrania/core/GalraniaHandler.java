package galrania.core;

import java.util.Vector;

/**
 * What model and visual handlers of a tool share: the description they give of themselves, the
 * simple names of the events they respond to, and whether they are enabled.
 */
public abstract class GalraniaHandler {
	String className = null;
	String description = null;
	String type = null;
	String menuItemText = null;
	/**
	 * Holds simple event class names. setRespondingEvents stores the caller's vector itself, so
	 * later changes to it show here.
	 */
	Vector respondingEvents = new Vector();
	/**
	 * Handlers start enabled.
	 */
	boolean enabled = true;

	public void setClassName(String className) {
		this.className = className;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setMenuItemText(String menuItemText) {
		this.menuItemText = menuItemText;
	}

	public String getMenuItemText() {
		return menuItemText;
	}

	public void setRespondingEvents(Vector respondingEvents) {
		this.respondingEvents = respondingEvents;
	}

	public Vector getRespondingEvents() {
		return respondingEvents;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
