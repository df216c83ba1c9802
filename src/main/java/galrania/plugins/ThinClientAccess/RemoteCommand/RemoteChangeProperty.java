/*
 * Holds a property change until execute runs it: the constructor only stores the page, project and
 * arrays, and execute passes the model pair, then the visual pair, to the page before saving.
 */
package galrania.plugins.ThinClientAccess.RemoteCommand;

import galrania.data.GalraniaModelProject;
import galrania.plugins.ThinClientAccess.PropertyPage;

/**
 * Gives an element new model and visual property values through its property page, then saves
 * its model project.
 */
public class RemoteChangeProperty implements RemoteGalraniaCommand {

	PropertyPage page = null;
	GalraniaModelProject project = null;
	/**
	 * Each name pairs with the value at the same index; the shown pages read value[i] for every
	 * name, so a shorter value array throws.
	 */
	String[] modelNames = null;
	Object[] modelValues = null;
	String[] visualNames = null;
	Object[] visualValues = null;

	public RemoteChangeProperty(PropertyPage page, GalraniaModelProject project, String[] modelNames, Object[] modelValues,
			String[] visualNames, Object[] visualValues) {
		this.page = page;
		this.project = project;
		this.modelNames = modelNames;
		this.modelValues = modelValues;
		this.visualNames = visualNames;
		this.visualValues = visualValues;
	}

	public void execute() {
		page.setNewModelProperties(modelNames, modelValues);
		page.setNewVisualProperties(visualNames, visualValues);
		// The save comes last so the written project holds both sets of changes.
		project.doSaveModelProject(project.getCorrespondingTreeNode());
	}
}
