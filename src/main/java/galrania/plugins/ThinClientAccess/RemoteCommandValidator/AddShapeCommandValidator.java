package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import java.util.Hashtable;

import galrania.command.AddNewShape;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.plugins.collaborate.RemoteCommand;

/**
 * Turns a remote "add entity" into an AddNewShape. Fields: modelPorjectName, viewType, viewName
 * (the view, as for every validator); modelType (the entity type, one the view type allows);
 * shapeName (the entity's name: an entity of that type and name already in the project is
 * reused); cmdExePointX, cmdExePointY (the shape's top-left corner, inside the drawing area).
 */
public class AddShapeCommandValidator {

	Galrania galrania = null;
	RemoteCommand command = null;

	public AddShapeCommandValidator(Galrania galrania, RemoteCommand command) {
		this.galrania = galrania;
		this.command = command;
	}

	/**
	 * The command, or null when the project, view, type, name or position is not there.
	 */
	public AddNewShape validate() {
		ModellerPanel panel = findDrawingArea(galrania, command.getModelPorjectName(), command.getViewType(), command.getViewName());
		// As for connectors, a type and a non-blank name are required.
		if (panel == null || command.getModelType() == null || command.getShapeName() == null || command.getShapeName().trim().equals(""))
			return null;
		GalraniaModelProject project = (GalraniaModelProject) panel.getProject();
		String shapeName = project.getTool().getShapeType(command.getModelType(), command.getViewType());
		// The tool gives no shape type when the view type does not allow the model type.
		if (shapeName == null || !isInside(panel, command.getCmdExePointX(), command.getCmdExePointY()))
			return null;
		GalraniaModelElement element = project.getElement("entity", command.getModelType(), command.getShapeName());
		if (element == null)
			element = new GalraniaModelElement("entity", command.getModelType(), command.getShapeName());
		return new AddNewShape(panel, shapeName, element, command.getCmdExePointX(), command.getCmdExePointY());
	}

	/**
	 * The drawing area of an opened view of an opened model project, or null.
	 */
	static ModellerPanel findDrawingArea(Galrania galrania, String projectName, String viewType, String viewName) {
		// Checked first because Hashtable.get throws NullPointerException on a null key.
		if (projectName == null || viewType == null || viewName == null)
			return null;
		GalraniaModelProject project = (GalraniaModelProject) galrania.getManager().getOpenedModels().get(projectName);
		if (project == null)
			return null;
		// Opened views are kept by view type, then by view name.
		Hashtable views = (Hashtable) project.getOpenedModelViews().get(viewType);
		if (views == null || views.get(viewName) == null)
			return null;
		return (ModellerPanel) ((GalraniaView) views.get(viewName)).getDisplayPanel();
	}

	static boolean isInside(ModellerPanel panel, int x, int y) {
		// Only the top-left corner is checked, half-open: with a width of 800, x = 799 passes and
		// x = 800 fails, and the shape may still reach past the edge.
		return x >= 0 && y >= 0 && x < panel.getWidth() && y < panel.getHeight();
	}
}
