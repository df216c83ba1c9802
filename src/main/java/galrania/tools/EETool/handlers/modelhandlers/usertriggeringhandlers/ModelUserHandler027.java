/*
 * Prints a fixed message when execute is called on an enabled instance; the constructor sets its
 * class name, type and menu item text.
 */
package galrania.tools.EETool.handlers.modelhandlers.usertriggeringhandlers;

import galrania.core.GalraniaModelHandler;
import galrania.core.GalraniaUserTriggeringHandler;

public class ModelUserHandler027 extends GalraniaModelHandler implements GalraniaUserTriggeringHandler
{
public ModelUserHandler027()
{
	setClassName("ModelUserHandler0");
	setDescription("");
	setType("modeluserhandler");
	setMenuItemText("model user handler 0");
}

public void execute()
{
	// A disabled instance returns without output.
	if (!isEnabled())
		return;
	System.out.println("model user handler 0 works!");
}
}
