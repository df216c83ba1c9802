/*
 * Lists the operations that GalraniaServer hands on to the object doing the work. It mirrors every
 * Commands method except register and getNotifierServant, with getProjectViews appearing here as
 * getModelProjectViews and setLocalCahing as setLocalCaching. Unlike Commands, none of these
 * methods declares RemoteException, so GalraniaServer calls them as plain local calls with no
 * exception handling. One implementation comes from ThinClientEditing.getThinClientPluginInstance;
 * others are supplied through GalraniaServer.registerInstance.
 */
package galrania.plugins.collaborate;

import java.rmi.Remote;

public interface GalraniaServerCommands extends Remote {

	public void addEntity(RemoteCommand command);
	public void removeEntity(RemoteCommand command);
	public void addAssociation(RemoteCommand command);
	public void removeAssociation(RemoteCommand command);
	public void moveShape(RemoteCommand command);
	public void resizeShape(RemoteCommand command);
	public void changeProperty(RemoteCommand command);
	/**
	 * GalraniaServer.setLocalCahing forwards to this method.
	 */
	public void setLocalCaching(boolean cache);
	public void requestChangesLocally(String fileName);
	public void moveConnector(RemoteCommand command);
	/**
	 * Overload taking the property as a plain string; the RemoteCommand form above is a separate
	 * method.
	 */
	public void changeProperty(String property);
	public String[] getStoredTools();
	public boolean openTool(String toolName);
	public String[] getModelProjectsUsingGivenTool(String toolName);
	public String getModelProjectViews(String modelProjectName);
	public boolean openModelProject(String toolName,String modelProjectName);
	public boolean createNewModelProject(String toolName,String modelProjectName);
	public boolean createNewView(String modelProjectName, String viewType, String viewName);
	/**
	 * lightweight and selectedRootID arrive unchanged from the remote
	 * generateEncodedGifImageForView call.
	 */
	public String generateEncodedGifImageForView(String modelProjectName, String viewType,String viewName , boolean lightweight, String selectedRootID);
	
	public String generateEncodedSVGTemplateForView(String modelProjectName, String viewType, String viewName);
	
	public String generateEncodedSVGTemplateForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType);
	
	public String generateEncodedGifImageForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType);
	public String[] getShapeID(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName);
	public String getXYXml(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName);
	public String getModelElementXml(String modelProjectName, String viewType, String viewName, String rootID, String modelElemType);
	/**
	 * Receives the same byte array the remote caller sent, without conversion in GalraniaServer.
	 */
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop);
	public String findProjectElements(String projectName, String viewType, String viewName,String modelElemType);
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName);
	public String[] selectHandleParent(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName);
}
