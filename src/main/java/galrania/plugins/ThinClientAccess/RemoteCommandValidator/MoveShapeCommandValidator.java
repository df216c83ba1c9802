package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.MoveShape;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * Turns a remote "move shape" into a MoveShape. Fields: modelPorjectName, viewType, viewName
 * (the view); rootID (the shape); mvOldX, mvOldY (its top-left corner now, as the client saw
 * it); mvNewX, mvNewY (its new top-left corner, inside the drawing area).
 */
public class MoveShapeCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public MoveShapeCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view or shape is not there, the shape is not at the
	 * old position or the new one is outside the drawing area.
	 */
	public MoveShape validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A null rootID is refused before the lookup by ID.
		if (panel == null || command.getRootID() == null)
			return null;
		GalraniaShape shape = panel.getShapeByID(command.getRootID());
		if (shape == null)
			return null;
		GalraniaPanel body = shape.getBasePanel();
		// The old corner must match exactly, so a move sent against a position that has changed
		// since is refused rather than applied from the wrong place. Only the new corner is
		// checked against the drawing area.
		if (body.getX() != command.getMvOldX() || body.getY() != command.getMvOldY()
				|| !AddShapeCommandValidator.isInside(panel, command.getMvNewX(), command.getMvNewY()))
			return null;
		return new MoveShape(panel, body, command.getMvOldX(), command.getMvOldY(), command.getMvNewX(), command.getMvNewY());
	}
}
