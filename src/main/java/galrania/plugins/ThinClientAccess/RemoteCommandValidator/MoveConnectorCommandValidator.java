package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.MoveConnector;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;

/**
 * Turns a remote "move connector" into a MoveConnector. Fields: modelPorjectName, viewType,
 * viewName (the view); rootID (the connector); shape1RootID, firstHandlerPoint (the shape and
 * handle index its start goes to); shape2RootID, secondHandlerPoint (the other shape and handle
 * index its end goes to), as for adding an association.
 */
public class MoveConnectorCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public MoveConnectorCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view, connector, a shape or a handle is not there.
	 */
	public MoveConnector validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A null rootID is refused before the lookup by ID.
		if (panel == null || command.getRootID() == null)
			return null;
		GalraniaConnector connector = panel.getConnectorByID(command.getRootID());
		GalraniaHandle start = AddConnectorCommandValidator.findHandle(panel, command.getShape1RootID(), command.getFirstHandlerPoint());
		GalraniaHandle end = AddConnectorCommandValidator.findHandle(panel, command.getShape2RootID(), command.getSecondHandlerPoint());
		// As when adding, findHandle range-checks both indexes and both ends on one shape are
		// refused. The connector's present ends are not compared with anything.
		if (connector == null || start == null || end == null || start.getParent() == end.getParent())
			return null;
		return new MoveConnector(panel, connector, start, end);
	}
}
