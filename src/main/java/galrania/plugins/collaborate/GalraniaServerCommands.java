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
	public void setLocalCaching(boolean cache);
	public void requestChangesLocally(String fileName);
	public void moveConnector(RemoteCommand command);
	public void changeProperty(String property);
	public String[] getStoredTools();
	public boolean openTool(String toolLocation);
	public String[] getModelProjectsUsingGivenTool(String toolLocation);
	public String getModelProjectViews(String findBy);
	public boolean openModelProject(String projectLocation,String projectType);
	public boolean createNewModelProject(String projectLocation,String projectType);
	public boolean createNewView(String viewName, String projectName, String projectType);
	public String generateEncodedGifImageForView(String viewName, String projectName,String projectType , boolean showBg, String selectedShapeHandleId);
	
	public String generateEncodedSVGTemplateForView(String viewName, String projectName, String selectedShapeHandleId);
	
	public String generateEncodedSVGTemplateForIcon(String xml,String componentName,String projectName, String projectType);
	
	public String generateEncodedGifImageForIcon(String xml,String componentName,String projectName, String projectType);
	public String[] getShapeID(int cursorX,int cursorY, String viewName,String projectName,String tool);
	public String getXYXml(int cursorX,int cursorY, String viewName,String projectName,String tool);
	public String getModelElementXml(String diagramId, String viewName, String projectName, String tool, String showInView);
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop);
	public String findProjectElements(String viewName, String xml, String diagramId,String tool);
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String viewName,String projectName,String tool);
	public String[] selectHandleParent(int cursorX,int cursorY, String viewName,String projectName,String tool);
}
