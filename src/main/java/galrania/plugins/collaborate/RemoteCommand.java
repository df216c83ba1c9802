/*
 * Holds the data for one command as plain fields, grouped by the kind of command: creating a
 * shape, creating an edge, moving a shape, changing properties, setting type properties and
 * placing an icon. Each field has its own getter and setter, and nothing ties the fields together
 * or checks them, so any mix of fields may be filled in. The three String[] fields start as null.
 * Their indexed accessors therefore work only after the matching whole-array setter has stored an
 * array, and they never resize it. Every field is an int, a String or a String[], so the whole
 * object can go through Java serialization.
 */
package galrania.plugins.collaborate;

import java.io.Serializable;

public class RemoteCommand implements Serializable {
	
	 /**
	  * Like every int field here, this starts at 0, so a point that was never set reads as 0 and
	  * looks the same as a real zero coordinate.
	  */
	 private int cmdExePointX;
	   private int cmdExePointY;
	   private String shapeName;
	   private String modelType;
	   private String viewType;
	   private String iconType;
	   //Types of commands
	   private String command;
	   private String  modelPorjectName;
	   private String viewName;
	   //creat a shape command
	   private int firstHandlerPoint;
	   /**
	    * The String ids and names stay null until they are set; the getters return null, not an
	    * empty string.
	    */
	   private String shape1RootID; 
	   //creat an edge command
	   private int secondHandlerPoint;
	   private String shape2RootID;
	   // mv a shape command
	   private int mvOldX,mvOldY,mvNewX,mvNewY, mvStartX,mvStartY;
	   //changing properties
	   private String changPropertyType;
	   /**
	    * Null until setPropertyName(String[]) is called; the indexed accessors read and write
	    * slots of whatever array is stored here.
	    */
	   private String[] propertyName;
	   private String[] propertyValue;
	   //type properties
	   private String viewTypeObject;
	   private String rootID;
	   //put an icon
	   private String objectID;
	   private String[] visualProperties;
	   
	   
	   
		public int getCmdExePointX() {
			return cmdExePointX;
		}
		public void setCmdExePointX(int cmdExePointX) {
			this.cmdExePointX = cmdExePointX;
		}
		public int getCmdExePointY() {
			return cmdExePointY;
		}
		public void setCmdExePointY(int cmdExePointY) {
			this.cmdExePointY = cmdExePointY;
		}
		public String getCommand() {
			return command;
		}
		public void setCommand(String command) {
			this.command = command;
		}
		public String getViewName() {
			return viewName;
		}
		public void setViewName(String viewName) {
			this.viewName = viewName;
		}
		public String getShapeName() {
			return shapeName;
		}
		public void setShapeName(String shapeName) {
	 		this.shapeName = shapeName;
		}
		public String getRootID() {
			return rootID;
		}
		public void setRootID(String rootID) {
			this.rootID = rootID;
		}
		public String getModelPorjectName() {
			return modelPorjectName;
		}
		public void setModelPorjectName(String modelPorjectName) {
			this.modelPorjectName = modelPorjectName;
		}
		public String getModelType() {
			return modelType;
		}
		public void setModelType(String modelType) {
			this.modelType = modelType;
		}
		public String getViewType() {
			return viewType;
		}
		public void setViewType(String viewType) {
			this.viewType = viewType;
		}
		public String getIconType() {
			return iconType;
		}
		public void setIconType(String iconType) {
			this.iconType = iconType;
		}
		public int getFirstHandlerPoint() {
			return firstHandlerPoint;
		}
		public void setFirstHandlerPoint(int firstHandlerPoint) {
			this.firstHandlerPoint = firstHandlerPoint;
		}
		public String getShape1RootID() {
			return shape1RootID;
		}
		public void setShape1RootID(String shape1RootID) {
			this.shape1RootID = shape1RootID;
		}
		public int getSecondHandlerPoint() {
			return secondHandlerPoint;
		}
		public void setSecondHandlerPoint(int secondHandlerPoint) {
			this.secondHandlerPoint = secondHandlerPoint;
		}
		public String getShape2RootID() {
			return shape2RootID;
		}
		public void setShape2RootID(String shape2RootID) {
			this.shape2RootID = shape2RootID;
		}
		public int getMvOldX() {
			return mvOldX;
		}
		public void setMvOldX(int mvOldX) {
			this.mvOldX = mvOldX;
		}
		public int getMvOldY() {
			return mvOldY;
		}
		public void setMvOldY(int mvOldY) {
			this.mvOldY = mvOldY;
		}
		public int getMvNewX() {
			return mvNewX;
		}
		public void setMvNewX(int mvNewX) {
			this.mvNewX = mvNewX;
		}
		public int getMvNewY() {
			return mvNewY;
		}
		public void setMvNewY(int mvNewY) {
			this.mvNewY = mvNewY;
		}
		public int getMvStartX() {
			return mvStartX;
		}
		public void setMvStartX(int mvStartX) {
			this.mvStartX = mvStartX;
		}
		public int getMvStartY() {
			return mvStartY;
		}
		public void setMvStartY(int mvStartY) {
			this.mvStartY = mvStartY;
		}
		public String getChangPropertyType() {
			return changPropertyType;
		}
		public void setChangPropertyType(String changPropertyType) {
			this.changPropertyType = changPropertyType;
		}
		/**
		 * Throws NullPointerException while no array is stored, and ArrayIndexOutOfBoundsException
		 * for i outside 0..length-1; with a 2-element array, i = 2 fails.
		 */
		public String getPropertyName(int i) {
			return propertyName[i];
		}
		/**
		 * Returns the stored array itself, so a caller that changes its elements changes this
		 * command's data.
		 */
		public String []getPropertyName() {
			return propertyName;
		}
		/**
		 * Writes one slot in place and never grows the array; for example, after
		 * setPropertyName(new String[3]), only i = 0, 1 or 2 works.
		 */
		public void setPropertyName(int i, String propertyName) {
			this.propertyName[i] = propertyName;
		}
		/**
		 * Stores the caller's reference, so later changes the caller makes to that array show up
		 * here.
		 */
		public void setPropertyName(String[] propertyName) {
			this.propertyName = propertyName;
		}
		/**
		 * Fails the same way as getPropertyName(int): on a null array or an index out of range.
		 */
		public String getPropertyValue(int i) {
			return propertyValue[i];
		}
		public String[] getPropertyValue() {
			return propertyValue;
		}
		/**
		 * A whole array must be set first with setPropertyValue(String[]), otherwise this throws
		 * NullPointerException.
		 */
		public void setPropertyValue(int i, String propertyValue) {
			this.propertyValue[i] = propertyValue;
		}
		public void setPropertyValue(String[] propertyValue) {
			this.propertyValue = propertyValue;
		}
		public String getViewTypeObject() {
			return viewTypeObject;
		}
		public void setViewTypeObject(String viewTypeObject) {
			this.viewTypeObject = viewTypeObject;
		}
		public String getObjectID() {
			return objectID;
		}
		public void setObjectID(String objectID) {
			this.objectID = objectID;
		}
		/**
		 * Same rules as the other indexed getters: it needs a stored array and an index below its
		 * length.
		 */
		public String getVisualProperties(int i) {
			return visualProperties[i];
		}
		public String[] getVisualProperties() {
			return visualProperties;
		}
		/**
		 * Needs setVisualProperties(String[]) to have stored an array first; the index must be
		 * inside that array's length.
		 */
		public void setVisualProperties(int i, String visualProperties) {
			this.visualProperties[i] = visualProperties;
		}
		public void setVisualProperties(String[] visualProperties) {
			this.visualProperties = visualProperties;
		}
	   
		

}
