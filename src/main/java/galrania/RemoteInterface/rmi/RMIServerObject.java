/*
 * Publishes the editor over RMI. The constructor stores the RemoteGalraniaEditor, creates the
 * RMIClient servant and then binds this object in the registry under //localhost/RMIServer. Most
 * remote methods pass straight through to the editor, often reordering arguments so the project
 * name comes first. Registered Notifier callbacks collect in a shared Vector and are sent the
 * performer string after a command reports a refresh.
 */
package galrania.RemoteInterface.rmi;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Vector;

import galrania.RemoteInterface.RemoteGalraniaEditor;
import galrania.plugins.ThinClientAccess.rmi.Notifier;
import galrania.plugins.ThinClientAccess.rmi.RMIClient;

/**
 
 * RMIServerObject is responsible
 * for registering notification clients and broadcasting
 * all posted messages to them.
 */
public class RMIServerObject extends UnicastRemoteObject
  implements RMIServerInterface {
  RemoteGalraniaEditor editorInstance;
  RMIClient notifierServant;
  /**
   * register only appends to this list, so a Notifier registered twice is called twice on each
   * broadcast.
   */
  Vector callers = new Vector();
  
  public RMIServerObject(RemoteGalraniaEditor editorIn) throws RemoteException {
    super();
    editorInstance = editorIn;
    notifierServant = new RMIClient();
    // Binding comes last so that the editor and servant fields are already set before any remote
    // call can arrive.
    bindObject();
  } /* RMIServerObject */
  
  public void bindObject() {
    try {
      /* host = localhost, server name=RMIServer
       */
      Naming.rebind("//localhost/RMIServer", this);
      System.out.println("RMIServer bound in registry");
    } catch (Exception e) {
      System.out.println("RMIServer err: " + e.getMessage());
      e.printStackTrace();
    }
  } /* bindObject */
  
  public void register(Notifier caller) {
    callers.add(caller);
  } /* register */
  
  public RMIClient getNotifierServant() {
	return notifierServant;
  }
  
  /**
   * Sends each registered client the same string in registration order, calling them one after
   * another on the caller's thread.
   */
  public void notifyAllClients(String msg) {
    Enumeration e = callers.elements();  // enumeration of callers
    while(e.hasMoreElements()) {
      Notifier notifier = (Notifier) e.nextElement();
      try {
    	  notifier.notify(msg);
      } catch (RemoteException remoteExc) {
        System.out.println(remoteExc);
      }
    }
  } /* notifyAllClients */
  
  public String[] getModelProjectsUsingGivenTool(String toolName) {
	  return editorInstance.getModelProjectsUsingGivenTool(toolName);
	} 
  
  public String getProjectViews(String projectName) {
	    return editorInstance.getModelProjectViews(projectName);
	}
 	  
  public boolean openModelProject(String projectName, String toolName) {
	  // Arguments are swapped: openModelProject("p", "t") calls the editor with ("t", "p").
	  return editorInstance.openModelProject(toolName, projectName);
 }
  
  public boolean createNewModelProject(String projectName, String toolName) {
	  return editorInstance.createNewModelProject(toolName, projectName);
 }
  
  public boolean createNewView(String viewType, String viewName, String projectName) {
	  // The arguments are reordered from (viewType, viewName, projectName) to the editor's
	  // (projectName, viewType, viewName).
	  return editorInstance.createNewView(projectName, viewType, viewName);
 }
  
  public String generateEncodedGifImageForView(String projectName, String viewType, String viewName, boolean lightweight, String selectedRootID) {
	  return editorInstance.generateEncodedGifImageForView(projectName, viewType, viewName, lightweight, selectedRootID);
 }
  
  public String generateEncodedGifImageForIcon(String toolTitle, String compName, String basicType) {
	  return editorInstance.generateEncodedGifImageForIcon(toolTitle, compName, basicType);
 }
   
  public String[] getShapeID(int xVal, int yVal, String viewType, String projectName, String viewName) {
	  // The coordinates stay first, and projectName moves ahead of viewType for the editor.
	  return editorInstance.getShapeID(xVal, yVal, projectName, viewType, viewName);
 }
  
  public String getXYXml(int xVal, int yVal, String viewType, String projectName, String viewName) {
	  return editorInstance.getXYXml(xVal, yVal, projectName, viewType, viewName);
 }

  // Only the message goes to the editor; the performer is broadcast when it refreshed.
 public boolean receiveCommandMsg(String performer, String msg) {
	    boolean foundRefresh = editorInstance.receiveCommandMsg(msg);
	    if (foundRefresh) {
	    	notifyAllClients(performer);
	    }
	    return foundRefresh;
}
 
 public String[] getStoredTools() {
	  return editorInstance.getStoredTools();
}
 
 public boolean openTool(String toolName) {
	  return editorInstance.openTool(toolName);
}
 
 
 public String findProjectElements(String viewType, String projectName, String viewName, String modelElemType) {
	  // Delegates to the editor's allowed-types lookup, again with the project name moved first.
	  return editorInstance.findModelViewAllowedMetaModelTypes(projectName, viewType, viewName, modelElemType);
}
 
 public String decideValidShapeHandler(int handle_x, int handle_y, String viewType, String projectName, String viewName) {
	  // The result is the editor's String answer and not a boolean, despite the method name.
	  return editorInstance.isValidShapeHandle(handle_x, handle_y, projectName, viewType, viewName);
}
 
 public String selectHandlerParent(int x, int y, String viewType, String projectName, String viewName) {
	  // Same reordering as getShapeID, with the editor resolving the parent of the handle at (x,
	  // y).
	  return editorInstance.getHandleParent(x, y, projectName, viewType, viewName);
}
 
} /* class RMIServerObject */
