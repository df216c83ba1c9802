/*
 * Declares the operations a client can invoke on the Galrania server over Java RMI. They cover
 * registering a Notifier for call-backs, fetching the server's RMIClient, sending diagram edits
 * wrapped in RemoteCommand objects, and querying or rendering tools, model projects and views.
 * Every method declares RemoteException, as RMI requires for methods of a Remote interface.
 * GalraniaServer implements it and hands most calls to a GalraniaServerCommands delegate.
 */
package galrania.plugins.collaborate;

import java.rmi.Remote;
import java.rmi.RemoteException;

import galrania.plugins.ThinClientAccess.rmi.Notifier;
import galrania.plugins.ThinClientAccess.rmi.RMIClient;

public interface Commands extends Remote{
	
	/**
	 * Adds c to the list of callers that the server later sends text notifications to.
	 */
	public void register(Notifier c) throws RemoteException;
	public RMIClient getNotifierServant()throws RemoteException;
	
	
	/**
	 * Arguments of remote methods, such as these RemoteCommand objects, must be Serializable or
	 * Remote for RMI to carry them.
	 */
	public void addEntity(RemoteCommand command) throws RemoteException;
	public void removeEntity(RemoteCommand command) throws RemoteException;
	public void addAssociation(RemoteCommand command) throws RemoteException;
	public void removeAssociation(RemoteCommand command) throws RemoteException;
	public void moveShape(RemoteCommand command) throws RemoteException;
	public void resizeShape(RemoteCommand command) throws RemoteException;
	public void changeProperty(RemoteCommand command) throws RemoteException;
	public void moveConnector(RemoteCommand command) throws RemoteException;
	/**
	 * Overload of changeProperty that takes the property as a single string instead of a
	 * RemoteCommand.
	 */
	public void changeProperty(String property)throws RemoteException;
	/**
	 * The implementation forwards this to setLocalCaching on the delegate.
	 */
	public void setLocalCahing(boolean cache) throws RemoteException;
	public void requestChangesLocally(String fileName) throws RemoteException;
	public String[] getStoredTools() throws RemoteException;
	public boolean openTool(String toolName) throws RemoteException;
	public String[] getModelProjectsUsingGivenTool(String toolName)throws RemoteException;
	public String getProjectViews(String modelProjectName)throws RemoteException;
	public boolean openModelProject(String toolName,String modelProjectName) throws RemoteException;
	public boolean createNewModelProject(String toolName,String modelProjectName)throws RemoteException;
	public boolean createNewView(String modelProjectName, String viewType, String viewName) throws RemoteException;
	/**
	 * The image and SVG methods return their content as String values; lightweight and
	 * selectedRootID are passed on unchanged to the delegate.
	 */
	public String generateEncodedGifImageForView(String modelProjectName,String viewType, String viewName,boolean lightweight,String selectedRootID) throws RemoteException;

	public String generateEncodedSVGTemplateForView(String modelProjectName, String viewType, String viewName) throws RemoteException;
	public String generateEncodedSVGTemplateForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType)throws RemoteException;
	public String generateEncodedGifImageForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType) throws RemoteException;
	/**
	 * Methods taking cursorX and cursorY pass a point together with the project name, view type
	 * and view name that identify the view it lies in.
	 */
	public String[] getShapeID(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName) throws RemoteException;
	public String getXYXml(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName) throws RemoteException;
	public String getModelElementXml(String modelProjectName, String viewType, String viewName, String rootID, String modelElemType) throws RemoteException;
	/**
	 * Takes the drag-and-drop data as a raw byte array, which the server passes on unchanged.
	 */
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop) throws RemoteException;
	public String findProjectElements(String projectName, String viewType, String viewName,String modelElemType) throws RemoteException;
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName) throws RemoteException;
	public String[] selectHandleParent(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName) throws RemoteException;
}
