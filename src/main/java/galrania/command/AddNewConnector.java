package galrania.command;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.event.NewConnectorEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;

/**
 * A class to implement function of undo and redo the action of adding a new
 * connector between two shape handles, following the command pattern.
 */

public class AddNewConnector implements GalraniaCommand{

	ModellerPanel panel = null;

	/** The tool's connector name. */
	String connectorName = null;

	/** The association the connector shows. */
	GalraniaModelElement element = null;

	GalraniaHandle startHandle = null;
	GalraniaHandle endHandle = null;

	/** Created by the first excute and reused by redo. */
	GalraniaConnector connector = null;

	/** True when excute added the association to the project, so undo removes it again. */
	boolean elementAdded = false;

	boolean remoteFlag = false;



	public AddNewConnector(ModellerPanel panel, String connectorName, GalraniaModelElement element,
		GalraniaHandle startHandle, GalraniaHandle endHandle){
		this.panel = panel;
		this.connectorName = connectorName;
		this.element = element;
		this.startHandle = startHandle;
		this.endHandle = endHandle;
	}

	@Override
	public void excute() {
		GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
		// Created only once, so a redo adds back the same connector with the same root ID rather
		// than a new one.
		if(connector == null){
			connector = project.getTool().createConnector(connectorName, project.newRootID(), element);
		}
		connector.setStartHandler(startHandle);
		connector.setEndHandler(endHandle);

		// The association first, so that handlers of the connector event find it in the project.
		elementAdded = project.getElement(element.getCategory(), element.getType(), element.getName()) == null;
		if(elementAdded){
			project.addElement(element);
		}

		panel.addConnector(connector);
		panel.repaint();
		NewConnectorEvent event = new NewConnectorEvent(panel, connector);
		event.setElement(element);
		panel.eventReceived(event);
		// save the model
		if(remoteFlag){
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}


	@Override
	public void undo() {
		panel.removeConnector(connector);
		panel.repaint();
		RemoveConnectorEvent event = new RemoveConnectorEvent(panel, connector);
		event.setElement(element);
		panel.eventReceived(event);

		// Removes only what excute added. An association that was already in the project stays
		// there.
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
		return "add a new connector";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
