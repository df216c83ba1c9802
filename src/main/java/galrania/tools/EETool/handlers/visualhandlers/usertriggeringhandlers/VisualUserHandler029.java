/*
 * A user-triggered visual handler: the constructor sets its class name, type and menu label, and
 * execute prints one console line.
 */
package galrania.tools.EETool.handlers.visualhandlers.usertriggeringhandlers;

import galrania.core.GalraniaUserTriggeringHandler;
import galrania.core.GalraniaVisualHandler;

public class VisualUserHandler029 extends GalraniaVisualHandler implements GalraniaUserTriggeringHandler {
	public VisualUserHandler029() {
		setClassName("VisualUserHandler0");
		setDescription("");
		setType("visualuserhandler");
		setMenuItemText("visual user handler 0");
	}
	
	public void execute() {
		// A disabled handler returns without printing anything.
		if (!isEnabled()) return;
		
		System.out.println("visual user handler 0 works");
	}

}
