/*
 * Applies, undoes and redoes a change in a shape panel's size, keeping its top-left corner fixed
 * and changing only width and height by differences of the recorded coordinates. Each step
 * repaints the shape and the panel, then sends a ResizeShapeEvent to the panel. The executed event
 * also carries the model element, which the first constructor takes from the project's selected
 * tree node and the second from the shape found by ID. When the remote flag is set, execution also
 * saves the project.
 */
package galrania.command;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.event.ResizeShapeEvent;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * A class to implement function of undo and redo the action of resizing a
 * shape, following the command pattern.
 */

public class ResizeShape implements GalraniaCommand{

	GalraniaPanel shape = null;

	ModellerPanel panel  = null;

	int  oldX  = 0;
	int  oldY  = 0;
	int  newX  = 0;
	int  newY  = 0;

	int startX = 0;
	int startY = 0;

	GalraniaModelElement element = null;

	/**
	 * Set only through setRemoteFlag and read only by excute, so undo and redo never trigger a
	 * save.
	 */
	boolean remoteFlag = false;



	public ResizeShape(ModellerPanel panel, GalraniaPanel shape, int oldX, int oldY,
		int newX, int newY, int startX, int startY){
		this.shape = shape;
		this.panel = panel;
		this.oldX = oldX;
		this.oldY = oldY;
		this.newX = newX;
		this.newY = newY;
		this.startX = startX;
		this.startY = startY;
		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		element = project.getEntity(project.getManager().getSelectedNode());

	}

	/**
	 * Finds the panel by view type, then view name, and the shape by its root ID; that view
	 * must already be open.
	 */
	public ResizeShape(GalraniaModelProject project, String shapeType, String nodePath, String color, String edgePrintableString,
			String viewName, String viewType, int oldX, int oldY, int newX, int newY, int startX, int startY,
			String rootID){
		Hashtable views = (Hashtable)project.getOpenedModelViews().get(viewType);
		GalraniaView view = (GalraniaView)views.get(viewName);
		ModellerPanel panel = (ModellerPanel) view.getDisplayPanel();
		GalraniaShape galraniaShape = panel.getShapeByID(rootID);
		shape = galraniaShape.getBasePanel();
		element = (GalraniaModelElement)galraniaShape.getRelatedObject();
		this.panel = panel;

		this.oldX = oldX;
		this.oldY = oldY;
		this.newX = newX;
		this.newY = newY;
		this.startX = startX;
		this.startY = startY;

	}

	/**
	 * Scans the table's keys, which must be tree nodes, and returns the first whose string form
	 * equals the path. Returns null when the table is null or no key matches.
	 */
	public DefaultMutableTreeNode returnNode(Hashtable table,String treeNodePath){
		DefaultMutableTreeNode node = null;
		if(table != null){
			Enumeration nodes = table.keys();
			while(nodes.hasMoreElements()){
				node = (DefaultMutableTreeNode)nodes.nextElement();
				if(node.toString().equals(treeNodePath)){
					return node;
				}
			}
		}
		return null;
	}

	@Override
	public void excute() {
		// Width grows by newX - oldX and height by newY - oldY; e.g. width 100 with oldX 50 and
		// newX 80 becomes 130.
		shape.setBounds(shape.getBounds().x, shape.getBounds().y, shape.getBounds().width + newX - oldX, shape.getBounds().height + newY - oldY);

		shape.repaint();
		panel.repaint();
		ResizeShapeEvent event = new ResizeShapeEvent(panel,shape, startX, startY, newX, newY);
		event.setElement(element);
		panel.eventReceived(event);
		// save the model
		if(remoteFlag){
			GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
			project.doSaveModelProject(project.getCorrespondingTreeNode());

		}

	}


	@Override
	public void undo() {
		// Shrinks by the distance from startX/startY to newX/newY; e.g. width 130 with startX 50
		// and newX 80 drops to 100. The event lists the new coordinates before the start ones, the
		// reverse of excute.
		shape.setBounds(shape.getBounds().x, shape.getBounds().y, shape.getBounds().width - newX + startX, shape.getBounds().height - newY + startY);

		shape.repaint();
		panel.repaint();

		panel.eventReceived(new ResizeShapeEvent(panel,shape, newX, newY, startX, startY));
	}


	@Override
	public void redo() {
		// Grows by the same start-to-new distance that undo removed, without the element or the
		// remote save that excute adds.
		shape.setBounds(shape.getBounds().x, shape.getBounds().y, shape.getBounds().width + newX - startX, shape.getBounds().height + newY - startY);

		shape.repaint();
		panel.repaint();

		panel.eventReceived(new ResizeShapeEvent(panel,shape, startX, startY, newX, newY));
	}

	@Override
	public String getDescription() {
		return "resize a shape";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}




}
