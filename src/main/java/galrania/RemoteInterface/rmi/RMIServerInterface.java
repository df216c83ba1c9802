/*
 * Declares the remote operations a thin client can call over RMI. A client registers a Notifier
 * callback and can fetch the server's RMIClient servant. It can list stored tools, open a tool,
 * and list, open or create model projects and their views. It can request GIF images as encoded
 * strings and query shapes and handles at x/y positions within a named view. Every method can fail
 * with RemoteException, so callers must handle transport errors as well as false or empty results.
 */
package galrania.RemoteInterface.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import galrania.plugins.ThinClientAccess.rmi.Notifier;
import galrania.plugins.ThinClientAccess.rmi.RMIClient;

public interface RMIServerInterface extends Remote {
  /**
   * The passed Notifier is a remote reference that the server keeps and calls back later, so the
   * client must stay exported for as long as it expects to be notified.
   */
  public abstract void register(Notifier notifierClient)
    throws RemoteException; // register。注册

  public abstract RMIClient getNotifierServant()
    throws RemoteException; 

 	public abstract String[] getStoredTools()
      throws RemoteException;
 	 
 	 public abstract boolean openTool(String toolName)
     throws RemoteException;
 	 
    public abstract String[] getModelProjectsUsingGivenTool(String toolName)
    throws RemoteException;

  public abstract String getProjectViews(String projectName)
  throws RemoteException;

	public abstract boolean openModelProject(String projectName, String toolName)
	  throws RemoteException;
	 
 	/**
 	 * Parameters here come project first and tool second; the implementation passes them to the
 	 * editor in the opposite order.
 	 */
 	public abstract boolean createNewModelProject(String projectName, String toolName)
 	  throws RemoteException;
 	 
 	 public abstract boolean createNewView(String viewType, String viewName, String projectName)
 	   throws RemoteException;
 	 
 	 /**
 	  * The image arrives as a String rather than bytes, so the client must decode it before
 	  * display.
 	  */
 	 public abstract String generateEncodedGifImageForView(String projectName, String viewType, String viewName, boolean lightweight, String selectedRootID)
 	    throws RemoteException;
 	 
 	 public abstract String generateEncodedGifImageForIcon(String toolTitle, String compName, String basicType)
 	    throws RemoteException;
 	 
 	 public abstract String[] getShapeID(int xVal, int yVal, String viewType, String projectName, String viewName)
 	      throws RemoteException;
  
  public abstract String getXYXml(int xVal, int yVal, String viewType, String projectName, String viewName)
  throws RemoteException;
  
  /**
   * Returns true only when the command caused a refresh, and only then are registered clients
   * notified.
   */
  public abstract boolean receiveCommandMsg(String performer, String msg)
  throws RemoteException;  
  
  public abstract String findProjectElements(String viewType, String projectName, String viewName, String modelElemType)
  throws RemoteException;
  
  public abstract String decideValidShapeHandler(int handle_x, int handle_y, String viewType, String projectName, String viewName)
  	throws RemoteException;
  
  public abstract String selectHandlerParent(int x, int y, String viewType, String projectName, String viewName)
	throws RemoteException;
} /* interface RMIServerInterface */
