package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import galrania.command.AddNewConnector;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.plugins.collaborate.RemoteCommand;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaShape;

/**
 * Turns a remote "add association" into an AddNewConnector. Fields: modelPorjectName, viewType,
 * viewName (the view); modelType (the association type, one the view type allows); shapeName
 * (the association's name: an association of that type and name already in the project is
 * reused); shape1RootID, firstHandlerPoint (the start shape and the index of its handle);
 * shape2RootID, secondHandlerPoint (the end shape, another one, and its handle index).
 */
public class AddConnectorCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public AddConnectorCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view, type, name, a shape or a handle is not there.
	 */
	public AddNewConnector validate() {
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// A missing type, or a name that is null, empty or only blanks, ends the check before the
		// tool is asked for a connector type.
		if (panel == null || command.getModelType() == null || command.getShapeName() == null || command.getShapeName().trim().equals(""))
			return null;
		GalraniaModelProject project = (GalraniaModelProject) panel.getProject();
		String connectorName = project.getTool().getConnectorType(command.getModelType(), command.getViewType());
		GalraniaHandle start = findHandle(panel, command.getShape1RootID(), command.getFirstHandlerPoint());
		GalraniaHandle end = findHandle(panel, command.getShape2RootID(), command.getSecondHandlerPoint());
		// The tool gives no connector type when the view type does not allow the model type.
		// Handles with the same parent are refused, so both ends cannot sit on one shape.
		if (connectorName == null || start == null || end == null || start.getParent() == end.getParent())
			return null;
		// Looked up by kind, type and name, so one name stands for one association element, not
		// two.
		GalraniaModelElement element = project.getElement("association", command.getModelType(), command.getShapeName());
		if (element == null)
			element = new GalraniaModelElement("association", command.getModelType(), command.getShapeName());
		return new AddNewConnector(panel, connectorName, element, start, end);
	}

	/**
	 * The handle with the given index of the shape with the given root ID, or null.
	 */
	static GalraniaHandle findHandle(ModellerPanel panel, String rootID, int index) {
		GalraniaShape shape = rootID == null ? null : panel.getShapeByID(rootID);
		// The index comes from the remote side: negative or past the last handle gives null rather
		// than an out-of-bounds exception.
		if (shape == null || index < 0 || index >= shape.getBasePanel().getHandlers().length)
			return null;
		return shape.getBasePanel().getHandlers()[index];
	}
}
