package galrania.plugins.collaborate;

import java.rmi.Remote;
import java.rmi.RemoteException;

import galrania.plugins.ThinClientAccess.rmi.Notifier;
import galrania.plugins.ThinClientAccess.rmi.RMIClient;

public interface Commands extends Remote{
	
	public void register(Notifier c) throws RemoteException;
	public RMIClient getNotifierServant()throws RemoteException;
	
	
	public void addEntity(RemoteCommand command) throws RemoteException;
	public void removeEntity(RemoteCommand command) throws RemoteException;
	public void addAssociation(RemoteCommand command) throws RemoteException;
	public void removeAssociation(RemoteCommand command) throws RemoteException;
	public void moveShape(RemoteCommand command) throws RemoteException;
	public void resizeShape(RemoteCommand command) throws RemoteException;
	public void changeProperty(RemoteCommand command) throws RemoteException;
	public void moveConnector(RemoteCommand command) throws RemoteException;
	public void changeProperty(String property)throws RemoteException;
	public void setLocalCahing(boolean cache) throws RemoteException;
	public void requestChangesLocally(String fileName) throws RemoteException;
	public String[] getStoredTools() throws RemoteException;
	public boolean openTool(String toolLocation) throws RemoteException;
	public String[] getModelProjectsUsingGivenTool(String toolLocation)throws RemoteException;
	public String getProjectViews(String findBy)throws RemoteException;
	public boolean openModelProject(String projectLocation,String projectType) throws RemoteException;
	public boolean createNewModelProject(String projectLocation,String projectType)throws RemoteException;
	public boolean createNewView(String viewName, String projectName, String projectType) throws RemoteException;
	public String generateEncodedGifImageForView(String viewName,String projectName, String projectType,boolean showBg,String selectedShapeHandleId) throws RemoteException;

	public String generateEncodedSVGTemplateForView(String viewName, String projectName, String selectedShapeHandleId) throws RemoteException;
	public String generateEncodedSVGTemplateForIcon(String xml,String componentName,String projectName, String projectType)throws RemoteException;
	public String generateEncodedGifImageForIcon(String xml,String componentName,String projectName, String projectType) throws RemoteException;
	public String[] getShapeID(int cursorX,int cursorY, String viewName,String projectName,String tool) throws RemoteException;
	public String getXYXml(int cursorX,int cursorY, String viewName,String projectName,String tool) throws RemoteException;
	public String getModelElementXml(String diagramId, String viewName, String projectName, String tool, String showInView) throws RemoteException;
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop) throws RemoteException;
	public String findProjectElements(String viewName, String xml, String diagramId,String tool) throws RemoteException;
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String viewName,String projectName,String tool) throws RemoteException;
	public String[] selectHandleParent(int cursorX,int cursorY, String viewName,String projectName,String tool) throws RemoteException;
}
