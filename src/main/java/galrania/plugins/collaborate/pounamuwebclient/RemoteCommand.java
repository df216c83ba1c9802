package galrania.plugins.collaborate.pounamuwebclient;

/**
 * Bean that carries one editing command between collaborating clients; its fields are all public
 * through getters and setters so the SOAP mapping can reach them.
 */
public class RemoteCommand {

    /**
     * Names stand as used on the wire; renaming a property changes the element name and breaks
     * peers that still use the old name.
     */
    protected java.lang.String changPropertyType;

    protected int cmdExePointX;

    protected int cmdExePointY;

    protected java.lang.String command;

    protected int firstHandlerPoint;

    protected java.lang.String iconType;

    protected java.lang.String modelPorjectName;

    protected java.lang.String modelType;

    protected int mvNewX;

    protected int mvNewY;

    protected int mvOldX;

    protected int mvOldY;

    protected int mvStartX;

    protected int mvStartY;

    protected java.lang.String objectID;

    /**
     * propertyName and propertyValue are kept as two separate arrays, and nothing here checks that
     * their lengths agree.
     */
    protected java.lang.String[] propertyName;

    protected java.lang.String[] propertyValue;

    protected java.lang.String rootID;

    protected int secondHandlerPoint;

    protected java.lang.String shape1RootID;

    protected java.lang.String shape2RootID;

    protected java.lang.String shapeName;

    protected java.lang.String viewName;

    protected java.lang.String viewType;

    protected java.lang.String viewTypeObject;

    protected java.lang.String[] visualProperties;

    /**
     * No-argument constructor that the deserializer needs; int fields start at 0 and the others at
     * null.
     */
    public RemoteCommand() {
    }

    /**
     * Fills every field in one call, with arguments in alphabetical order of field name, which
     * makes same-typed int or String arguments easy to swap by mistake.
     */
    public RemoteCommand(
           java.lang.String changPropertyType,
           int cmdExePointX,
           int cmdExePointY,
           java.lang.String command,
           int firstHandlerPoint,
           java.lang.String iconType,
           java.lang.String modelPorjectName,
           java.lang.String modelType,
           int mvNewX,
           int mvNewY,
           int mvOldX,
           int mvOldY,
           int mvStartX,
           int mvStartY,
           java.lang.String objectID,
           java.lang.String[] propertyName,
           java.lang.String[] propertyValue,
           java.lang.String rootID,
           int secondHandlerPoint,
           java.lang.String shape1RootID,
           java.lang.String shape2RootID,
           java.lang.String shapeName,
           java.lang.String viewName,
           java.lang.String viewType,
           java.lang.String viewTypeObject,
           java.lang.String[] visualProperties) {
           this.changPropertyType = changPropertyType;
           this.cmdExePointX = cmdExePointX;
           this.cmdExePointY = cmdExePointY;
           this.command = command;
           this.firstHandlerPoint = firstHandlerPoint;
           this.iconType = iconType;
           this.modelPorjectName = modelPorjectName;
           this.modelType = modelType;
           this.mvNewX = mvNewX;
           this.mvNewY = mvNewY;
           this.mvOldX = mvOldX;
           this.mvOldY = mvOldY;
           this.mvStartX = mvStartX;
           this.mvStartY = mvStartY;
           this.objectID = objectID;
           // Stores the caller's arrays themselves, so changes made to them later show through
           // this command.
           this.propertyName = propertyName;
           this.propertyValue = propertyValue;
           this.rootID = rootID;
           this.secondHandlerPoint = secondHandlerPoint;
           this.shape1RootID = shape1RootID;
           this.shape2RootID = shape2RootID;
           this.shapeName = shapeName;
           this.viewName = viewName;
           this.viewType = viewType;
           this.viewTypeObject = viewTypeObject;
           this.visualProperties = visualProperties;
    }


    /**
     * Gets the changPropertyType value for this RemoteCommand.
     *
     * @return changPropertyType
     */
    public java.lang.String getChangPropertyType() {
        return changPropertyType;
    }


    /**
     * Sets the changPropertyType value for this RemoteCommand.
     *
     * @param changPropertyType
     */
    public void setChangPropertyType(java.lang.String changPropertyType) {
        this.changPropertyType = changPropertyType;
    }


    /**
     * Gets the cmdExePointX value for this RemoteCommand.
     *
     * @return cmdExePointX
     */
    public int getCmdExePointX() {
        return cmdExePointX;
    }


    /**
     * Sets the cmdExePointX value for this RemoteCommand.
     *
     * @param cmdExePointX
     */
    public void setCmdExePointX(int cmdExePointX) {
        this.cmdExePointX = cmdExePointX;
    }


    /**
     * Gets the cmdExePointY value for this RemoteCommand.
     *
     * @return cmdExePointY
     */
    public int getCmdExePointY() {
        return cmdExePointY;
    }


    /**
     * Sets the cmdExePointY value for this RemoteCommand.
     *
     * @param cmdExePointY
     */
    public void setCmdExePointY(int cmdExePointY) {
        this.cmdExePointY = cmdExePointY;
    }


    /**
     * Gets the command value for this RemoteCommand.
     *
     * @return command
     */
    public java.lang.String getCommand() {
        return command;
    }


    /**
     * Sets the command value for this RemoteCommand.
     *
     * @param command
     */
    public void setCommand(java.lang.String command) {
        this.command = command;
    }


    /**
     * Gets the firstHandlerPoint value for this RemoteCommand.
     *
     * @return firstHandlerPoint
     */
    public int getFirstHandlerPoint() {
        return firstHandlerPoint;
    }


    /**
     * Sets the firstHandlerPoint value for this RemoteCommand.
     *
     * @param firstHandlerPoint
     */
    public void setFirstHandlerPoint(int firstHandlerPoint) {
        this.firstHandlerPoint = firstHandlerPoint;
    }


    /**
     * Gets the iconType value for this RemoteCommand.
     *
     * @return iconType
     */
    public java.lang.String getIconType() {
        return iconType;
    }


    /**
     * Sets the iconType value for this RemoteCommand.
     *
     * @param iconType
     */
    public void setIconType(java.lang.String iconType) {
        this.iconType = iconType;
    }


    /**
     * Gets the modelPorjectName value for this RemoteCommand.
     *
     * @return modelPorjectName
     */
    public java.lang.String getModelPorjectName() {
        return modelPorjectName;
    }


    /**
     * Sets the modelPorjectName value for this RemoteCommand.
     *
     * @param modelPorjectName
     */
    public void setModelPorjectName(java.lang.String modelPorjectName) {
        this.modelPorjectName = modelPorjectName;
    }


    /**
     * Gets the modelType value for this RemoteCommand.
     *
     * @return modelType
     */
    public java.lang.String getModelType() {
        return modelType;
    }


    /**
     * Sets the modelType value for this RemoteCommand.
     *
     * @param modelType
     */
    public void setModelType(java.lang.String modelType) {
        this.modelType = modelType;
    }


    /**
     * Gets the mvNewX value for this RemoteCommand.
     *
     * @return mvNewX
     */
    public int getMvNewX() {
        return mvNewX;
    }


    /**
     * Sets the mvNewX value for this RemoteCommand.
     *
     * @param mvNewX
     */
    public void setMvNewX(int mvNewX) {
        this.mvNewX = mvNewX;
    }


    /**
     * Gets the mvNewY value for this RemoteCommand.
     *
     * @return mvNewY
     */
    public int getMvNewY() {
        return mvNewY;
    }


    /**
     * Sets the mvNewY value for this RemoteCommand.
     *
     * @param mvNewY
     */
    public void setMvNewY(int mvNewY) {
        this.mvNewY = mvNewY;
    }


    /**
     * Gets the mvOldX value for this RemoteCommand.
     *
     * @return mvOldX
     */
    public int getMvOldX() {
        return mvOldX;
    }


    /**
     * Sets the mvOldX value for this RemoteCommand.
     *
     * @param mvOldX
     */
    public void setMvOldX(int mvOldX) {
        this.mvOldX = mvOldX;
    }


    /**
     * Gets the mvOldY value for this RemoteCommand.
     *
     * @return mvOldY
     */
    public int getMvOldY() {
        return mvOldY;
    }


    /**
     * Sets the mvOldY value for this RemoteCommand.
     *
     * @param mvOldY
     */
    public void setMvOldY(int mvOldY) {
        this.mvOldY = mvOldY;
    }


    /**
     * Gets the mvStartX value for this RemoteCommand.
     *
     * @return mvStartX
     */
    public int getMvStartX() {
        return mvStartX;
    }


    /**
     * Sets the mvStartX value for this RemoteCommand.
     *
     * @param mvStartX
     */
    public void setMvStartX(int mvStartX) {
        this.mvStartX = mvStartX;
    }


    /**
     * Gets the mvStartY value for this RemoteCommand.
     *
     * @return mvStartY
     */
    public int getMvStartY() {
        return mvStartY;
    }


    /**
     * Sets the mvStartY value for this RemoteCommand.
     *
     * @param mvStartY
     */
    public void setMvStartY(int mvStartY) {
        this.mvStartY = mvStartY;
    }


    /**
     * Gets the objectID value for this RemoteCommand.
     *
     * @return objectID
     */
    public java.lang.String getObjectID() {
        return objectID;
    }


    /**
     * Sets the objectID value for this RemoteCommand.
     *
     * @param objectID
     */
    public void setObjectID(java.lang.String objectID) {
        this.objectID = objectID;
    }


    /**
     * Gets the propertyName value for this RemoteCommand.
     *
     * @return propertyName
     */
    public java.lang.String[] getPropertyName() {
        // Returns the internal array itself, not a copy.
        return propertyName;
    }


    /**
     * Sets the propertyName value for this RemoteCommand.
     *
     * @param propertyName
     */
    public void setPropertyName(java.lang.String[] propertyName) {
        // Keeps the given array, so later edits by the caller are visible here.
        this.propertyName = propertyName;
    }


    /**
     * Gets the propertyValue value for this RemoteCommand.
     *
     * @return propertyValue
     */
    public java.lang.String[] getPropertyValue() {
        // Returns the internal array itself; any change made through it alters this command.
        return propertyValue;
    }


    /**
     * Sets the propertyValue value for this RemoteCommand.
     *
     * @param propertyValue
     */
    public void setPropertyValue(java.lang.String[] propertyValue) {
        this.propertyValue = propertyValue;
    }


    /**
     * Gets the rootID value for this RemoteCommand.
     *
     * @return rootID
     */
    public java.lang.String getRootID() {
        return rootID;
    }


    /**
     * Sets the rootID value for this RemoteCommand.
     *
     * @param rootID
     */
    public void setRootID(java.lang.String rootID) {
        this.rootID = rootID;
    }


    /**
     * Gets the secondHandlerPoint value for this RemoteCommand.
     *
     * @return secondHandlerPoint
     */
    public int getSecondHandlerPoint() {
        return secondHandlerPoint;
    }


    /**
     * Sets the secondHandlerPoint value for this RemoteCommand.
     *
     * @param secondHandlerPoint
     */
    public void setSecondHandlerPoint(int secondHandlerPoint) {
        this.secondHandlerPoint = secondHandlerPoint;
    }


    /**
     * Gets the shape1RootID value for this RemoteCommand.
     *
     * @return shape1RootID
     */
    public java.lang.String getShape1RootID() {
        return shape1RootID;
    }


    /**
     * Sets the shape1RootID value for this RemoteCommand.
     *
     * @param shape1RootID
     */
    public void setShape1RootID(java.lang.String shape1RootID) {
        this.shape1RootID = shape1RootID;
    }


    /**
     * Gets the shape2RootID value for this RemoteCommand.
     *
     * @return shape2RootID
     */
    public java.lang.String getShape2RootID() {
        return shape2RootID;
    }


    /**
     * Sets the shape2RootID value for this RemoteCommand.
     *
     * @param shape2RootID
     */
    public void setShape2RootID(java.lang.String shape2RootID) {
        this.shape2RootID = shape2RootID;
    }


    /**
     * Gets the shapeName value for this RemoteCommand.
     *
     * @return shapeName
     */
    public java.lang.String getShapeName() {
        return shapeName;
    }


    /**
     * Sets the shapeName value for this RemoteCommand.
     *
     * @param shapeName
     */
    public void setShapeName(java.lang.String shapeName) {
        this.shapeName = shapeName;
    }


    /**
     * Gets the viewName value for this RemoteCommand.
     *
     * @return viewName
     */
    public java.lang.String getViewName() {
        return viewName;
    }


    /**
     * Sets the viewName value for this RemoteCommand.
     *
     * @param viewName
     */
    public void setViewName(java.lang.String viewName) {
        this.viewName = viewName;
    }


    /**
     * Gets the viewType value for this RemoteCommand.
     *
     * @return viewType
     */
    public java.lang.String getViewType() {
        return viewType;
    }


    /**
     * Sets the viewType value for this RemoteCommand.
     *
     * @param viewType
     */
    public void setViewType(java.lang.String viewType) {
        this.viewType = viewType;
    }


    /**
     * Gets the viewTypeObject value for this RemoteCommand.
     *
     * @return viewTypeObject
     */
    public java.lang.String getViewTypeObject() {
        return viewTypeObject;
    }


    /**
     * Sets the viewTypeObject value for this RemoteCommand.
     *
     * @param viewTypeObject
     */
    public void setViewTypeObject(java.lang.String viewTypeObject) {
        this.viewTypeObject = viewTypeObject;
    }


    /**
     * Gets the visualProperties value for this RemoteCommand.
     *
     * @return visualProperties
     */
    public java.lang.String[] getVisualProperties() {
        // Returns the live array, which the caller can change.
        return visualProperties;
    }


    /**
     * Sets the visualProperties value for this RemoteCommand.
     *
     * @param visualProperties
     */
    public void setVisualProperties(java.lang.String[] visualProperties) {
        this.visualProperties = visualProperties;
    }
}
