package galrania.command;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.event.NewConnectorEvent;
import galrania.event.NewShapeEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.event.RemoveShapeEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * A class to implement function of undo and redo the action of removing a
 * shape with the connectors attached to it, following the command pattern.
 * A model element that no opened view shows any more leaves the project too.
 */

public class RemoveShape implements GalraniaCommand{

	GalraniaShape shape = null;

	ModellerPanel panel = null;

	GalraniaModelElement element = null;

	/** The connectors attached to the shape, removed by excute. */
	Vector removedConnectors = new Vector();

	/** The model elements excute removed from the project. */
	Vector removedElements = new Vector();

	boolean remoteFlag = false;



	public RemoveShape(ModellerPanel panel, GalraniaShape shape){
		this.panel = panel;
		this.shape = shape;
		element = (GalraniaModelElement)shape.getRelatedObject();
	}

	@Override
	public void excute() {
		// Cleared so a redo works out the connectors and elements again from the current panel.
		removedConnectors.clear();
		removedElements.clear();
		GalraniaHandle[] handles = shape.getBasePanel().getHandlers();

		// Copy: removeConnector changes the panel's vector.
		Enumeration connectors = new Vector(panel.getConnectors()).elements();
		while(connectors.hasMoreElements()){
			GalraniaConnector connector = (GalraniaConnector)connectors.nextElement();
			boolean attached = false;
			for(int i = 0; i < handles.length; i++){
				// A connector with both ends on this shape is still removed only once, since the
				// loop goes over connectors.
				if(connector.getStartHandler() == handles[i] || connector.getEndHandler() == handles[i]){
					attached = true;
				}
			}
			if(attached){
				panel.removeConnector(connector);
				removedConnectors.add(connector);
				RemoveConnectorEvent event = new RemoveConnectorEvent(panel, connector);
				event.setElement((GalraniaModelElement)connector.getRelatedObject());
				panel.eventReceived(event);
			}
		}

		// The shape is removed only after its connectors.
		panel.removeShape(shape);
		panel.repaint();
		RemoveShapeEvent event = new RemoveShapeEvent(panel, shape);
		event.setElement(element);
		panel.eventReceived(event);

		// The model elements no opened view shows any more.
		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		removeElementIfUnused(project, element);
		for(int i = 0; i < removedConnectors.size(); i++){
			removeElementIfUnused(project, ((GalraniaConnector)removedConnectors.get(i)).getRelatedObject());
		}
		// save the model
		if(remoteFlag){
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}

	/**
	 * Removes the element from the project, and remembers it, when it is a model element
	 * that no opened view of the project shows any more.
	 */
	void removeElementIfUnused(GalraniaModelProject project, Object element){
		// instanceof also rejects null. The contains check stops an association shown by several
		// removed connectors from being removed twice.
		if(element instanceof GalraniaModelElement && !removedElements.contains(element)
			&& !isShown(project, panel, element)){
			project.removeElement((GalraniaModelElement)element);
			removedElements.add(element);
		}
	}

	/**
	 * True when a shape or a connector of the given panel or of an opened view of the project
	 * (view type -> view name -> view) has the element as its related object.
	 */
	static boolean isShown(GalraniaModelProject project, ModellerPanel panel, Object element){
		// The given panel is checked even when it is not among the opened views. contains keeps a
		// panel from being checked twice.
		Vector panels = new Vector();
		panels.add(panel);
		Enumeration types = project.getOpenedModelViews().elements();
		while(types.hasMoreElements()){
			Enumeration views = ((Hashtable)types.nextElement()).elements();
			while(views.hasMoreElements()){
				Object display = ((GalraniaView)views.nextElement()).getDisplayPanel();
				if(display instanceof ModellerPanel && !panels.contains(display)){
					panels.add(display);
				}
			}
		}
		for(int i = 0; i < panels.size(); i++){
			ModellerPanel p = (ModellerPanel)panels.get(i);
			for(int j = 0; j < p.getShapes().size(); j++){
				// element is never null here, and a related object that is null never matches.
				if(element.equals(((GalraniaPanel)p.getShapes().get(j)).getGalraniaShape().getRelatedObject())){
					return true;
				}
			}
			for(int j = 0; j < p.getConnectors().size(); j++){
				if(element.equals(((GalraniaConnector)p.getConnectors().get(j)).getRelatedObject())){
					return true;
				}
			}
		}
		return false;
	}


	@Override
	public void undo() {
		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		// Elements come first, then the shape, then the connectors. This way connector events find
		// the shape and the elements already present.
		for(int i = 0; i < removedElements.size(); i++){
			project.addElement((GalraniaModelElement)removedElements.get(i));
		}

		panel.addShape(shape);
		panel.eventReceived(new NewShapeEvent(panel, shape));

		for(int i = 0; i < removedConnectors.size(); i++){
			GalraniaConnector connector = (GalraniaConnector)removedConnectors.get(i);
			panel.addConnector(connector);
			NewConnectorEvent event = new NewConnectorEvent(panel, connector);
			event.setElement((GalraniaModelElement)connector.getRelatedObject());
			panel.eventReceived(event);
		}
		// There is one repaint after everything has been added back.
		panel.repaint();
	}


	@Override
	public void redo() {
		excute();
	}

	@Override
	public String getDescription() {
		return "remove a shape";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
