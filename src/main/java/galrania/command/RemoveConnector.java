package galrania.command;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.event.NewConnectorEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.visualcomp.GalraniaConnector;

/**
 * A class to implement function of undo and redo the action of removing a
 * connector, following the command pattern. An association that no opened
 * view shows any more leaves the project too.
 */

public class RemoveConnector implements GalraniaCommand{

	GalraniaConnector connector = null;

	ModellerPanel panel = null;

	/** The association the connector shows. */
	GalraniaModelElement element = null;

	/** True when excute removed the association from the project, so undo adds it again. */
	boolean elementRemoved = false;

	boolean remoteFlag = false;



	public RemoveConnector(ModellerPanel panel, GalraniaConnector connector){
		this.panel = panel;
		this.connector = connector;
		// This is null when the connector has no related object. The cast fails when the related
		// object is not a GalraniaModelElement.
		element = (GalraniaModelElement)connector.getRelatedObject();
	}

	@Override
	public void excute() {
		panel.removeConnector(connector);
		panel.repaint();
		RemoveConnectorEvent event = new RemoveConnectorEvent(panel, connector);
		event.setElement(element);
		panel.eventReceived(event);

		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		// This must run after removeConnector. Otherwise this panel would still show the
		// connector, and the association would always count as shown.
		elementRemoved = element != null && !RemoveShape.isShown(project, panel, element);
		if(elementRemoved){
			project.removeElement(element);
		}
		// save the model
		if(remoteFlag){
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}


	@Override
	public void undo() {
		// The association is added back before the connector and its event, as AddNewConnector
		// does.
		if(elementRemoved){
			((GalraniaModelProject)panel.getProject()).addElement(element);
		}
		panel.addConnector(connector);
		panel.repaint();
		NewConnectorEvent event = new NewConnectorEvent(panel, connector);
		event.setElement(element);
		panel.eventReceived(event);
	}


	@Override
	public void redo() {
		excute();
	}

	@Override
	public String getDescription() {
		return "remove a connector";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
