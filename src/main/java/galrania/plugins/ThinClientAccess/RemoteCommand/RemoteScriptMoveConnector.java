package galrania.plugins.ThinClientAccess.RemoteCommand;

import galrania.command.MoveConnector;
import galrania.core.ModellerPanel;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaPanel;

/**
 * Moves the ends of a connector to other handles of the shapes it joins: the handle with index
 * startHandleIndex of its start shape and endHandleIndex of its end shape (indexes of
 * GalraniaPanel.getHandlers()), through galrania.command.MoveConnector; the model project is
 * then saved. Nothing happens when an index is out of range or both ends stay where they are.
 */
public class RemoteScriptMoveConnector implements RemoteGalraniaCommand {

	ModellerPanel panel = null;
	GalraniaConnector connector = null;
	int startHandleIndex = 0;
	int endHandleIndex = 0;

	public RemoteScriptMoveConnector(ModellerPanel panel, GalraniaConnector connector, int startHandleIndex, int endHandleIndex) {
		this.panel = panel;
		this.connector = connector;
		this.startHandleIndex = startHandleIndex;
		this.endHandleIndex = endHandleIndex;
	}

	public void execute() {
		// The cast requires each end handle's parent to be a GalraniaPanel; the handle lists are
		// read at run time.
		GalraniaHandle[] startHandles = ((GalraniaPanel) connector.getStartHandler().getParent()).getHandlers();
		GalraniaHandle[] endHandles = ((GalraniaPanel) connector.getEndHandler().getParent()).getHandlers();
		// Both indexes are checked before anything moves, so one bad index leaves the connector
		// untouched.
		if (startHandleIndex < 0 || startHandleIndex >= startHandles.length || endHandleIndex < 0 || endHandleIndex >= endHandles.length)
			return;
		GalraniaHandle start = startHandles[startHandleIndex];
		GalraniaHandle end = endHandles[endHandleIndex];
		// Compared by identity: no command is made when both ends already sit on the requested
		// handles.
		if (start == connector.getStartHandler() && end == connector.getEndHandler())
			return;
		MoveConnector command = new MoveConnector(panel, connector, start, end);
		command.setRemoteFlag(true);
		command.excute();
	}
}
