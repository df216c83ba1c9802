package galrania.plugins.collaborate;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import galrania.core.GalraniaEventTriggeringHandler;
import galrania.core.GalraniaManagerPanel;
import galrania.core.GalraniaVisualHandler;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaToolProject;
import galrania.event.GalraniaEvent;
import galrania.event.MoveShapeEvent;
import galrania.event.NewConnectorEvent;
import galrania.event.NewShapeEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.event.RemoveShapeEvent;
import galrania.event.ResizeShapeEvent;
import galrania.plugins.ThinClientAccess.ThinClientEditing;
import galrania.plugins.collaborate.pounamuwebclient.GalraniaClient;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * The collaborative editing plugin. It logs the user in to the collaboration web service
 * (GalraniaClient), giving the RMI URL of its own GalraniaServer, sends the edits made in the views
 * of a model project registered with another user to that user through the service, and applies
 * the edits other users send to its GalraniaServer by handing them on to ThinClientEditing, which
 * applies them through its RemoteCommandValidators. Asynchronous editing has the edits sent to
 * this user wait until requestChanges: held by the service (Cache Remotely), or delivered at once
 * and held here, in the order they came (Cache Locally).
 */
public class CollaborativeEditing implements GalraniaServerCommands {

	/**
	 * One instance, created on first use under the class lock.
	 */
	private static CollaborativeEditing instance = null;
	private GalraniaManagerPanel manager = null;
	private GalraniaServer server = null;
	private GalraniaClient client = null;
	private String userName = null;
	private CollaborativeEditingMenuItems menuItems = null;
	/** registered model project -> the user its edits are sent to */
	private Hashtable registered = new Hashtable();
	/**
	 * One handler for every tool: it is added once per tool and removed only when no registered
	 * project uses that tool.
	 */
	private EditSender sender = new EditSender();
	/** The thread applying an edit a peer sent: the events it causes are not sent back. */
	private Thread applying = null;
	/** Cache Locally: the edits received wait in waiting until requestChangesLocally. */
	private boolean localCaching = false;
	private Vector waiting = new Vector();

	private CollaborativeEditing() {
	}

	public static synchronized CollaborativeEditing getCollabrativePluginInstance() {
		if (instance == null)
			instance = new CollaborativeEditing();
		return instance;
	}

	/**
	 * The manager panel of the window whose model projects take part.
	 */
	public void setCurrentManagerPanel(GalraniaManagerPanel manager) {
		this.manager = manager;
	}

	public void loginUserWithServer(String webServiceURL, String userName, String password) {
		// A second login first logs out, which unregisters every project.
		if (client != null)
			logout();
		try {
			// The server is built and this object registered once; the RMI set-up runs on each
			// login, since logout unregisters it.
			if (server == null) {
				server = new GalraniaServer("CollaborativeEditing");
				server.registerInstance(this);
			}
			server.setUpRMIInfrastructure();
		} catch (Exception e) {
			// On failure client is null, so the user is not logged in.
			message("cannot start the collaborative editing server: " + e);
			return;
		}
		client = new GalraniaClient(webServiceURL);
		// The login counts only when the service then lists this user; otherwise the RMI server is
		// unregistered again and client stays null.
		Hashtable users = client.login(userName, password, rmiServerUrl()) ? client.getLoggedInUsers() : null;
		if (users == null || !users.containsKey(userName)) {
			message("cannot log in to " + webServiceURL + " as " + userName);
			client = null;
			server.unRegisterRMIServer();
			return;
		}
		this.userName = userName;
		menuItems = new CollaborativeEditingMenuItems(manager);
		menuItems.addCollaborativeEditingMenuItems();
		message(userName + " has logged in for collaborative editing");
	}

	private void message(String text) {
		if (manager != null)
			manager.getGalrania().displayMessage(text);
		else
			System.out.println(text);
	}

	private static String rmiServerUrl() {
		Properties properties = new Properties();
		// Read from the working directory on each call; a missing file is printed and the URL
		// given to the service is null.
		try (FileInputStream in = new FileInputStream("./galrania/plugins/collaborate/CollabrativeEditing.properties")) {
			properties.load(in);
		} catch (Exception e) {
			System.out.println(e);
		}
		return properties.getProperty("RmiServerUrl");
	}

	/**
	 * The other logged-in users, which SelectUserDialog lists.
	 */
	Vector loggedInUsers() {
		Vector users = new Vector();
		// Not logged in gives an empty list; this user's own name is taken out and the rest
		// sorted.
		Hashtable all = client == null ? null : client.getLoggedInUsers();
		if (all != null)
			users.addAll(all.keySet());
		users.remove(userName);
		Collections.sort(users);
		return users;
	}

	public void selectUsers(GalraniaModelProject project) {
		SelectUserDialog dialog = new SelectUserDialog(project, true);
		dialog.addToList(loggedInUsers());
		dialog.setVisible(true);
	}

	public void registerModelProject(GalraniaModelProject project, boolean synchronousEditing, boolean cacheLocally, String selectedUser) {
		if (client == null || selectedUser == null || selectedUser.equals("")) {
			message("log in and choose a user to collaborate with");
			return;
		}
		registered.put(project, selectedUser);
		// Several projects can share a tool, so the handler is added only if not there yet.
		if (!project.getTool().getHandlers().contains(sender))
			project.getTool().getHandlers().add(sender);
		setPreferences(project, synchronousEditing, cacheLocally);
	}

	/**
	 * Asynchronous editing has the edits sent to this user wait, at the service or here as the
	 * caching mode says, until requestChanges; the choice holds for every project of the user.
	 */
	public void setPreferences(GalraniaModelProject project, boolean synchronousEditing, boolean cacheLocally) {
		if (client == null)
			return;
		// Only asynchronous editing with remote caching holds edits at the service; a refusal
		// stops here, before the local mode or the menus change.
		if (!client.setCachingInRemoteMachine(userName, !synchronousEditing && !cacheLocally)) {
			message("cannot set the caching mode of " + userName + " at the web service");
			return;
		}
		// Edits wait here only for asynchronous editing with local caching; synchronous editing
		// turns both off.
		server.setLocalCahing(!synchronousEditing && cacheLocally);
		if (synchronousEditing)
			menuItems.addSynchronousMenuItem(project);
		else
			menuItems.addAsynchronousMenuItem(project);
	}

	public void modifySetting(GalraniaModelProject project) {
		new SelectUserDialog(project, true, true).setVisible(true);
	}

	/**
	 * Stops sending the project's edits; with the last registered project the user logs out.
	 */
	public void unRegisterModelProject(GalraniaModelProject project) {
		registered.remove(project);
		GalraniaToolProject tool = project.getTool();
		// The handler serves every project of the tool, so it stays while another registered
		// project uses the same tool.
		boolean toolInUse = false;
		for (Enumeration projects = registered.keys(); projects.hasMoreElements();)
			toolInUse |= ((GalraniaModelProject) projects.nextElement()).getTool() == tool;
		if (!toolInUse)
			tool.getHandlers().remove(sender);
		if (menuItems != null)
			menuItems.unRegiesterModelProject(project);
		// Unregistering the last project ends the session.
		if (registered.isEmpty() && client != null)
			logout();
	}

	private void logout() {
		for (Enumeration projects = registered.keys(); projects.hasMoreElements();)
			((GalraniaModelProject) projects.nextElement()).getTool().getHandlers().remove(sender);
		registered.clear();
		menuItems.removeCollaborativeEditingMenuItems();
		client.logout();
		client = null;
		server.unRegisterRMIServer();
		message(userName + " has logged out of collaborative editing");
	}

	/**
	 * Applies the edits held here, or asks the service for the edits it holds for this user.
	 */
	public void requestChanges(GalraniaModelProject project) {
		if (localCaching)
			server.requestChangesLocally(project.getName());
		else if (client != null && !client.requestChangeLocally(project.getName(), userName))
			message("cannot request the changes of " + project.getName() + " from the web service");
	}

	/**
	 * Sends an edit made in a view of a registered project to the user the project is registered
	 * with, as the SOAP RemoteCommand, with the fields the RemoteCommandValidators read.
	 */
	void send(GalraniaEvent event) {
		// Events raised while a peer's edit is applied on this thread are not sent back, or each
		// edit would bounce between the two users. Only view edits have a ModellerPanel source.
		if (applying == Thread.currentThread() || !(event.getSource() instanceof ModellerPanel))
			return;
		ModellerPanel panel = (ModellerPanel) event.getSource();
		// Projects of the same tool that are not registered also reach here; they have no peer and
		// are skipped.
		String peer = (String) registered.get(panel.getProject());
		// Read once, so a logout on another thread cannot null it between the check and the call.
		GalraniaClient client = this.client;
		if (peer == null || client == null)
			return;
		galrania.plugins.collaborate.pounamuwebclient.RemoteCommand command = new galrania.plugins.collaborate.pounamuwebclient.RemoteCommand();
		command.setModelPorjectName(panel.getProject().getName());
		command.setViewType(panel.getView().getType());
		command.setViewName(panel.getView().getName());
		// Any other event type sends nothing and shows no message.
		boolean sent = true;
		if (event instanceof NewShapeEvent) {
			GalraniaShape shape = ((NewShapeEvent) event).getShape();
			GalraniaModelElement element = (GalraniaModelElement) shape.getRelatedObject();
			command.setModelType(element.getType());
			command.setShapeName(element.getName());
			// The top-left corner, which the peer requires to lie inside its drawing area.
			command.setCmdExePointX(shape.getBasePanel().getX());
			command.setCmdExePointY(shape.getBasePanel().getY());
			sent = client.addRemoteEntity(peer, command);
		} else if (event instanceof RemoveShapeEvent) {
			command.setRootID(((RemoveShapeEvent) event).getShape().getRootID());
			sent = client.removeRemoteEntity(peer, command);
		} else if (event instanceof MoveShapeEvent) {
			MoveShapeEvent move = (MoveShapeEvent) event;
			command.setRootID(move.getShape().getRootID());
			command.setMvOldX(move.getOldX());
			command.setMvOldY(move.getOldY());
			command.setMvNewX(move.getNewX());
			command.setMvNewY(move.getNewY());
			sent = client.moveShape(peer, command);
		} else if (event instanceof ResizeShapeEvent) {
			// from = where the drag began, on the shape; the size grows by to - from
			ResizeShapeEvent resize = (ResizeShapeEvent) event;
			command.setRootID(resize.getBasePanel().getGalraniaShape().getRootID());
			command.setMvStartX(resize.getFromX());
			command.setMvStartY(resize.getFromY());
			// Old and start are both the drag start, so the peer grows the size by to minus from:
			// from (120, 80) to (150, 95) adds 30 to the width and 15 to the height.
			command.setMvOldX(resize.getFromX());
			command.setMvOldY(resize.getFromY());
			command.setMvNewX(resize.getToX());
			command.setMvNewY(resize.getToY());
			sent = client.resizeShape(peer, command);
		} else if (event instanceof NewConnectorEvent) {
			GalraniaConnector connector = ((NewConnectorEvent) event).getConnector();
			GalraniaModelElement element = (GalraniaModelElement) connector.getRelatedObject();
			command.setModelType(element.getType());
			command.setShapeName(element.getName());
			// The handle's parent is the shape's body; the peer finds the shape by this root ID,
			// so both sides need the same IDs.
			command.setShape1RootID(((GalraniaPanel) connector.getStartHandler().getParent()).getGalraniaShape().getRootID());
			// -1 when the handle is not among its parent's handlers, which the peer refuses.
			command.setFirstHandlerPoint(handleIndex(connector.getStartHandler()));
			command.setShape2RootID(((GalraniaPanel) connector.getEndHandler().getParent()).getGalraniaShape().getRootID());
			command.setSecondHandlerPoint(handleIndex(connector.getEndHandler()));
			sent = client.addAssociationRemote(peer, command);
		} else if (event instanceof RemoveConnectorEvent) {
			command.setRootID(((RemoveConnectorEvent) event).getConnector().getRootID());
			sent = client.removeRemoteAssociation(peer, command);
		}
		if (!sent)
			message("the edit did not reach " + peer + " through the web service");
	}

	private static int handleIndex(GalraniaHandle handle) {
		return Arrays.asList(((GalraniaPanel) handle.getParent()).getHandlers()).indexOf(handle);
	}

	/**
	 * Receives the visual events of the tools of the registered projects.
	 */
	private class EditSender extends GalraniaVisualHandler implements GalraniaEventTriggeringHandler {
		EditSender() {
			setRespondingEvents(new Vector(Arrays.asList("NewShapeEvent", "RemoveShapeEvent", "MoveShapeEvent",
					"ResizeShapeEvent", "NewConnectorEvent", "RemoveConnectorEvent")));
		}

		public void eventReceived(GalraniaEvent event) {
			send(event);
		}
	}

	// The edits a peer sends, through GalraniaServer: applied by ThinClientEditing.

	private ThinClientEditing thinClient() {
		ThinClientEditing thinClient = ThinClientEditing.getThinClientPluginInstance();
		// Set on every use, since the thin client plugin is a shared instance, so it works on this
		// window's projects.
		thinClient.setCurrentManagerPanel(manager);
		return thinClient;
	}

	/**
	 * Applies a received edit, or keeps it waiting while caching locally.
	 */
	private synchronized void apply(Runnable edit) {
		// Synchronized, so edits arriving on several threads are applied or queued one at a time.
		if (localCaching)
			waiting.add(edit);
		else
			applyNow(edit);
	}

	private synchronized void applyNow(Runnable edit) {
		// Marks the thread for send; cleared in finally even when the edit throws.
		applying = Thread.currentThread();
		try {
			edit.run();
		} finally {
			applying = null;
		}
	}

	public void addEntity(RemoteCommand command) {
		apply(() -> thinClient().addEntity(command));
	}

	public void removeEntity(RemoteCommand command) {
		apply(() -> thinClient().removeEntity(command));
	}

	public void addAssociation(RemoteCommand command) {
		apply(() -> thinClient().addAssociation(command));
	}

	public void removeAssociation(RemoteCommand command) {
		apply(() -> thinClient().removeAssociation(command));
	}

	public void moveShape(RemoteCommand command) {
		apply(() -> thinClient().moveShape(command));
	}

	public void resizeShape(RemoteCommand command) {
		apply(() -> thinClient().resizeShape(command));
	}

	public void moveConnector(RemoteCommand command) {
		apply(() -> thinClient().moveConnector(command));
	}

	public void changeProperty(RemoteCommand command) {
		apply(() -> thinClient().changeProperty(command));
	}

	public void changeProperty(String property) {
		apply(() -> thinClient().changeProperty(property));
	}

	/**
	 * Cache Locally on or off; turned off, whatever waits is applied.
	 */
	public synchronized void setLocalCaching(boolean cache) {
		// Flushed before the mode changes, so nothing held under local caching is left waiting
		// once it is off.
		requestChangesLocally(null);
		localCaching = cache;
	}

	/**
	 * Applies the edits that wait here, in the order they came.
	 */
	public synchronized void requestChangesLocally(String fileName) {
		// Taken from the front, so edits are applied in the order they came; the lock keeps apply
		// from adding while this drains.
		while (!waiting.isEmpty())
			applyNow((Runnable) waiting.remove(0));
	}

	// The other operations of GalraniaServer make no sense between peers; handed on the same way.

	public String[] getStoredTools() {
		return thinClient().getStoredTools();
	}

	public boolean openTool(String toolName) {
		return thinClient().openTool(toolName);
	}

	public String[] getModelProjectsUsingGivenTool(String toolName) {
		return thinClient().getModelProjectsUsingGivenTool(toolName);
	}

	public String getModelProjectViews(String modelProjectName) {
		return thinClient().getModelProjectViews(modelProjectName);
	}

	public boolean openModelProject(String toolName, String modelProjectName) {
		return thinClient().openModelProject(toolName, modelProjectName);
	}

	public boolean createNewModelProject(String toolName, String modelProjectName) {
		return thinClient().createNewModelProject(toolName, modelProjectName);
	}

	public boolean createNewView(String modelProjectName, String viewType, String viewName) {
		return thinClient().createNewView(modelProjectName, viewType, viewName);
	}

	public String generateEncodedGifImageForView(String modelProjectName, String viewType, String viewName, boolean lightweight, String selectedRootID) {
		return thinClient().generateEncodedGifImageForView(modelProjectName, viewType, viewName, lightweight, selectedRootID);
	}

	public String generateEncodedSVGTemplateForView(String modelProjectName, String viewType, String viewName) {
		return thinClient().generateEncodedSVGTemplateForView(modelProjectName, viewType, viewName);
	}

	public String generateEncodedSVGTemplateForIcon(String modelProjectName, String viewType, String entityName, String modelComponentType) {
		return thinClient().generateEncodedSVGTemplateForIcon(modelProjectName, viewType, entityName, modelComponentType);
	}

	public String generateEncodedGifImageForIcon(String modelProjectName, String viewType, String entityName, String modelComponentType) {
		return thinClient().generateEncodedGifImageForIcon(modelProjectName, viewType, entityName, modelComponentType);
	}

	public String[] getShapeID(int cursorX, int cursorY, String modelProjectName, String viewType, String viewName) {
		return thinClient().getShapeID(cursorX, cursorY, modelProjectName, viewType, viewName);
	}

	public String getXYXml(int cursorX, int cursorY, String modelProjectName, String viewType, String viewName) {
		return thinClient().getXYXml(cursorX, cursorY, modelProjectName, viewType, viewName);
	}

	public String getModelElementXml(String modelProjectName, String viewType, String viewName, String rootID, String modelElemType) {
		return thinClient().getModelElementXml(modelProjectName, viewType, viewName, rootID, modelElemType);
	}

	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop) {
		// Drag-and-drops change the model, so they go through apply and are cached like the other
		// edits.
		apply(() -> thinClient().receiveBufferedDragAndDrops(bufferedDragAndDrop));
	}

	public String findProjectElements(String projectName, String viewType, String viewName, String modelElemType) {
		return thinClient().findProjectElements(projectName, viewType, viewName, modelElemType);
	}

	public String[] decideValidShapeHandle(int cursorX, int cursorY, String modelProjectName, String viewType, String viewName) {
		return thinClient().decideValidShapeHandle(cursorX, cursorY, modelProjectName, viewType, viewName);
	}

	public String[] selectHandleParent(int cursorX, int cursorY, String modelProjectName, String viewType, String viewName) {
		return thinClient().selectHandleParent(cursorX, cursorY, modelProjectName, viewType, viewName);
	}
}
