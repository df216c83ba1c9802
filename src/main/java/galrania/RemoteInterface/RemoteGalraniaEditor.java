package galrania.RemoteInterface;

/**
 * The editor operations the remote editor server (galrania.RemoteInterface.rmi.RMIServerObject)
 * serves. ThinClientEditing implements them; the arguments come in its order: a view is named by
 * (modelProjectName, viewType, viewName), a model project by (toolName, modelProjectName).
 */
public interface RemoteGalraniaEditor {

	public String[] getStoredTools();

	public boolean openTool(String toolName);

	public String[] getModelProjectsUsingGivenTool(String toolName);

	/**
	 * Takes only the project name, unlike the view operations, which also need a view type and
	 * name.
	 */
	public String getModelProjectViews(String modelProjectName);

	public boolean openModelProject(String toolName, String modelProjectName);

	public boolean createNewModelProject(String toolName, String modelProjectName);

	public boolean createNewView(String modelProjectName, String viewType, String viewName);

	/**
	 * @param selectedRootID "null" (nothing selected), "All" or the root ID of the element drawn
	 *            selected
	 */
	public String generateEncodedGifImageForView(String modelProjectName, String viewType, String viewName, boolean lightweight, String selectedRootID);

	/**
	 * The GIF of a shape or connector of an opened tool, as XML (iconbinaryimage).
	 *
	 * @param basicType "shape" or "connector"
	 */
	public String generateEncodedGifImageForIcon(String toolTitle, String componentName, String basicType);

	/**
	 * The point is in the coordinates of the view's drawing; the view is named by the same three
	 * strings as the image operations.
	 */
	public String[] getShapeID(int x, int y, String modelProjectName, String viewType, String viewName);

	/**
	 * Takes the same point and view as getShapeID.
	 */
	public String getXYXml(int x, int y, String modelProjectName, String viewType, String viewName);

	/**
	 * Runs a command message of a thin client on the open model.
	 *
	 * @return true when the message changed the model
	 */
	public boolean receiveCommandMsg(String msg);

	/**
	 * @param modelElemType "entity" or "association"
	 */
	public String findModelViewAllowedMetaModelTypes(String modelProjectName, String viewType, String viewName, String modelElemType);

	/**
	 * @return "shapeRootID,handleIndex" of the handle at the point, or "" when there is none
	 */
	public String isValidShapeHandle(int x, int y, String modelProjectName, String viewType, String viewName);

	/**
	 * @return "shapeRootID,handleIndex" of the handle at the point, or "" when there is none
	 */
	public String getHandleParent(int x, int y, String modelProjectName, String viewType, String viewName);
}
