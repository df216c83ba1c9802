package galrania.command;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.event.MoveShapeEvent;
import galrania.visualcomp.GalraniaPanel;

/**
 * A class to implement function of undo and redo the action of moving a
 * shape, following the command pattern. Connectors follow by themselves,
 * since their end points come from the handles of the shape.
 */

public class MoveShape implements GalraniaCommand{

	/** The base panel of the shape. */
	GalraniaPanel shape = null;

	ModellerPanel panel  = null;

	int  oldX  = 0;
	int  oldY  = 0;
	int  newX  = 0;
	int  newY  = 0;

	GalraniaModelElement element = null;

	boolean remoteFlag = false;



	public MoveShape(ModellerPanel panel, GalraniaPanel shape, int oldX, int oldY, int newX, int newY){
		this.panel = panel;
		this.shape = shape;
		this.oldX = oldX;
		this.oldY = oldY;
		this.newX = newX;
		this.newY = newY;
		// The element is fixed here, so every later event carries the element the shape showed
		// when the command was built.
		element = (GalraniaModelElement)shape.getGalraniaShape().getRelatedObject();
	}

	/**
	 * Puts the shape at toX,toY and tells the handlers it came from fromX,fromY.
	 */
	void move(int fromX, int fromY, int toX, int toY){
		shape.setLocation(toX, toY);
		shape.repaint();
		panel.repaint();
		MoveShapeEvent event = new MoveShapeEvent(panel, shape.getGalraniaShape(), fromX, fromY, toX, toY);
		event.setElement(element);
		panel.eventReceived(event);
	}

	@Override
	public void excute() {
		move(oldX, oldY, newX, newY);
		// save the model
		if(remoteFlag){
			GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}


	@Override
	public void undo() {
		// From and to are swapped, so handlers see a move from the new place back to the old one.
		move(newX, newY, oldX, oldY);
	}


	@Override
	public void redo() {
		// Redo does not save, unlike excute.
		move(oldX, oldY, newX, newY);
	}

	@Override
	public String getDescription() {
		return "move a shape";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
