package galrania.command;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelProject;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;

/**
 * A class to implement function of undo and redo the action of moving the
 * ends of a connector to other handles, following the command pattern.
 * No event class exists for this action, so none is fired.
 */

public class MoveConnector implements GalraniaCommand{

	GalraniaConnector connector = null;

	ModellerPanel panel = null;

	GalraniaHandle newStartHandle = null;
	GalraniaHandle newEndHandle = null;

	/** The ends before excute, remembered by excute. */
	GalraniaHandle oldStartHandle = null;
	GalraniaHandle oldEndHandle = null;

	boolean remoteFlag = false;



	public MoveConnector(ModellerPanel panel, GalraniaConnector connector,
		GalraniaHandle newStartHandle, GalraniaHandle newEndHandle){
		this.panel = panel;
		this.connector = connector;
		this.newStartHandle = newStartHandle;
		this.newEndHandle = newEndHandle;
	}

	@Override
	public void excute() {
		// The old ends are taken on every excute, so a redo records the ends as they are at that
		// moment. An undo before any excute would set both ends to null.
		oldStartHandle = connector.getStartHandler();
		oldEndHandle = connector.getEndHandler();
		connector.setStartHandler(newStartHandle);
		connector.setEndHandler(newEndHandle);
		panel.repaint();
		// save the model
		if(remoteFlag){
			GalraniaModelProject project = (GalraniaModelProject)panel.getProject();
			project.doSaveModelProject(project.getCorrespondingTreeNode());
		}
	}


	/**
	 * Undo does not save, even when remoteFlag is set.
	 */
	@Override
	public void undo() {
		connector.setStartHandler(oldStartHandle);
		connector.setEndHandler(oldEndHandle);
		panel.repaint();
	}


	@Override
	public void redo() {
		excute();
	}

	@Override
	public String getDescription() {
		return "move a connector";
	}

	public ModellerPanel getModellerPanel(){
		return panel;
	}


	public void setRemoteFlag(boolean yes){
		remoteFlag = yes;
	}

}
