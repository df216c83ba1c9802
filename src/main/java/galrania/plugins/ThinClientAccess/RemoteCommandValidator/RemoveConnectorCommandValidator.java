package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.RemoveConnector;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaConnector;

/**
 * Turns a remote "remove association" into a RemoveConnector. Fields: modelPorjectName,
 * viewType, viewName (the view); rootID (the connector).
 */
public class RemoveConnectorCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public RemoveConnectorCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view or connector is not there.
	 */
	public RemoveConnector validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A null rootID is refused before the lookup.
		if (panel == null || command.getRootID() == null)
			return null;
		GalraniaConnector connector = panel.getConnectorByID(command.getRootID());
		// A connector no longer in the view, such as one removed by an earlier command, gives null
		// instead of a second removal.
		if (connector == null)
			return null;
		return new RemoveConnector(panel, connector);
	}
}
