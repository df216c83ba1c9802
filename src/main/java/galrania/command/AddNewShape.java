package galrania.command;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.event.NewShapeEvent;
import galrania.event.RemoveShapeEvent;
import galrania.visualcomp.GalraniaShape;

/**
 * A class to implement function of undo and redo the action of adding a new
 * shape to a drawing panel, following the command pattern.
 */

public class AddNewShape implements GalraniaCommand{

	ModellerPanel panel = null;

	/** The tool's shape name, e.g. "EntityShape". */
	String shapeName = null;

	GalraniaModelElement element = null;

	int x = 0;
	int y = 0;

	/** Created by the first excute and reused by redo. */
	GalraniaShape shape = null;

	/** True when excute added the element to the project, so undo removes it again. */
	boolean elementAdded = false;

	boolean remoteFlag = false;



	public AddNewShape(ModellerPanel panel, String shapeName, GalraniaModelElement element, int x, int y){
		this.panel = panel;
		this.shapeName = shapeName;
		this.element = element;
		this.x = x;
		this.y = y;
	}

	@Override
	public void excute() {
		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		// Made once, so undo and redo work on the same shape object and its root ID.
		if(shape == null){
			shape = project.getTool().createShape(shapeName, project.newRootID(), element);
		}
		// Set on every excute, so a redo puts the shape back at x,y even if it was moved in
		// between.
		shape.getBasePanel().setLocation(x, y);

		// The model element first, so that handlers of the shape event find it in the project.
		elementAdded = project.getElement(element.getCategory(), element.getType(), element.getName()) == null;
		if(elementAdded){
			project.addElement(element);
		}

		panel.addShape(shape);
		panel.repaint();
		panel.eventReceived(new NewShapeEvent(panel, shape));
		// save the model
		if(remoteFlag){
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}


	@Override
	public void undo() {
		panel.removeShape(shape);
		panel.repaint();
		RemoveShapeEvent event = new RemoveShapeEvent(panel, shape);
		event.setElement(element);
		panel.eventReceived(event);

		// Removes only what excute added.
		if(elementAdded){
			((GalraniaModelProject)panel.getProject()).removeElement(element);
		}
	}


	@Override
	public void redo() {
		excute();
	}

	@Override
	public String getDescription() {
		return "add a new shape";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
