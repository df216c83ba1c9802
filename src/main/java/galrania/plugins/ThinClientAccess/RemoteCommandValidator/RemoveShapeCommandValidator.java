package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.RemoveShape;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaShape;

/**
 * Turns a remote "remove entity" into a RemoveShape. Fields: modelPorjectName, viewType,
 * viewName (the view); rootID (the shape).
 */
public class RemoveShapeCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public RemoveShapeCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view or shape is not there.
	 */
	public RemoveShape validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A null rootID is refused before the lookup.
		if (panel == null || command.getRootID() == null)
			return null;
		GalraniaShape shape = panel.getShapeByID(command.getRootID());
		// A shape no longer in the view, such as one removed by an earlier command, gives null
		// instead of a second removal.
		if (shape == null)
			return null;
		return new RemoveShape(panel, shape);
	}
}
