package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.ResizeShape;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelProject;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * Turns a remote "resize shape" into a ResizeShape (its remote constructor). Fields:
 * modelPorjectName, viewType, viewName (the view); rootID (the shape); mvStartX, mvStartY (where
 * the drag began, on the shape); mvOldX, mvOldY and mvNewX, mvNewY (the pointer before and after
 * this step: the width grows by mvNewX - mvOldX and the height by mvNewY - mvOldY, and both must
 * stay above 0).
 */
public class ResizeShapeCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public ResizeShapeCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view or shape is not there, the drag did not begin
	 * on the shape or the new size is not positive.
	 */
	public ResizeShape validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A null rootID is refused before the lookup by ID.
		if (panel == null || command.getRootID() == null)
			return null;
		GalraniaShape shape = panel.getShapeByID(command.getRootID());
		if (shape == null)
			return null;
		GalraniaPanel body = shape.getBasePanel();
		// getBounds is in the parent's coordinates, so the drag start is tested there. The new
		// size is the old size plus the pointer's travel: width 100, mvOldX 150, mvNewX 40 gives
		// 100 + 40 - 150 = -10, refused; a size of exactly 0 is refused too.
		if (!body.getBounds().contains(command.getMvStartX(), command.getMvStartY())
				|| body.getWidth() + command.getMvNewX() - command.getMvOldX() <= 0
				|| body.getHeight() + command.getMvNewY() - command.getMvOldY() <= 0)
			return null;
		return new ResizeShape((GalraniaModelProject) panel.getProject(), shape.getShapeName(), null, null, null,
				command.getViewName(), command.getViewType(), command.getMvOldX(), command.getMvOldY(),
				command.getMvNewX(), command.getMvNewY(), command.getMvStartX(), command.getMvStartY(), command.getRootID());
	}
}
