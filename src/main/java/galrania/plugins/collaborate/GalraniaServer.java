/*
 * Serves the Commands interface over Java RMI as a UnicastRemoteObject, reading its registry URL
 * from a properties file chosen by plugin name. Apart from register and getNotifierServant, each
 * remote call is forwarded unchanged to the GalraniaServerCommands delegate held in instance. That
 * delegate must be set before clients call in, either by the constructor for the thin-client
 * plugin or by registerInstance otherwise. setUpRMIInfrastructure binds the server under the
 * RmiServerUrl property and unRegisterRMIServer unbinds it, with RMIServerUp guarding both.
 * Clients that call register are kept in callers and receive each string passed to
 * notifyAllClients.
 */
package galrania.plugins.collaborate;

import java.io.FileInputStream;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import galrania.plugins.ThinClientAccess.ThinClientEditing;
import galrania.plugins.ThinClientAccess.rmi.Notifier;
import galrania.plugins.ThinClientAccess.rmi.RMIClient;

public class GalraniaServer extends UnicastRemoteObject implements Commands {
	

      /**
       * Created once in the constructor and returned as-is to every client that asks for it.
       */
      RMIClient notifierServant;
      /**
       * Vector's methods are synchronized, so register calls arriving on separate RMI threads each
       * add under the list's lock.
       */
      Vector callers = new Vector();
      private GalraniaServerCommands instance ;
      private Properties defaultProps;
      /**
       * True only between a successful rebind and a successful unbind; it blocks a second bind and
       * an unbind of a name never bound.
       */
      private boolean RMIServerUp = false;
      
      /**
       * The implicit UnicastRemoteObject constructor exports this object before the body runs,
       * which is why this constructor declares RemoteException.
       */
      public GalraniaServer(String pluginName) throws RemoteException {
         notifierServant = new RMIClient();
         try
        {
         	defaultProps = new Properties();
         	FileInputStream in = null;
         	// Only the exact name "ThinClientEditing" selects the thin-client properties and takes
         	// that plugin's instance as the delegate. Any other name reads the collaborative
         	// properties and leaves instance null for registerInstance to fill.
         	if(pluginName.equals("ThinClientEditing"))
         	{
         		in = new FileInputStream("./galrania/plugins/ThinClientAccess/ThinclientEditing.properties");
         		instance = ThinClientEditing.getThinClientPluginInstance();
         	}
         	else
         		in = new FileInputStream("./galrania/plugins/collaborate/CollabrativeEditing.properties");
			
			defaultProps.load(in);
			in.close();
       }
       catch(Exception e)
       {
       	System.out.println(e);
       	// Any failure here, such as a missing properties file, reaches the creator as a
       	// RemoteException naming the plugin.
       	throw new RemoteException("cannot read the properties of " + pluginName, e);
       }
     
      }

	public void addEntity(RemoteCommand command) {
		// This and the other forwarding methods call the delegate directly; while instance is
		// still null they fail with a NullPointerException.
		instance.addEntity(command);
		
	}

	public void removeEntity(RemoteCommand command) {
		instance.removeEntity(command);
	}

	public void addAssociation(RemoteCommand command) {
		instance.addAssociation(command);	
	}

	public void removeAssociation(RemoteCommand command) {
		instance.removeAssociation(command);
	}

	public void moveShape(RemoteCommand command) {
		instance.moveShape(command);
		
	}
	
	public void moveConnector(RemoteCommand command)
	{
		instance.moveConnector(command);
	}

	public void resizeShape(RemoteCommand command) {
		instance.resizeShape(command);
	}

	public void changeProperty(RemoteCommand command) {
		instance.changeProperty(command);
		
	}
	
	public void changeProperty(String property)
	{
		instance.changeProperty(property);
	}
	
	public void setUpRMIInfrastructure() 
	{
		
		if (!RMIServerUp)
		{
			// An RMISecurityManager is installed only when no security manager is set, so an
			// existing one is kept.
			if (System.getSecurityManager() == null) 
			{
				System.setSecurityManager(new RMISecurityManager());
			}

			try 
			{
	
	               // rebind replaces whatever is already bound under the name from RmiServerUrl.
	               // If binding throws, the error is printed and RMIServerUp stays false, so a
	               // later call tries again.
	               Naming.rebind(defaultProps.getProperty("RmiServerUrl"), this);
	               System.out.println("RMI Server is up");
	               RMIServerUp = true;
	        } 
			catch(Exception ex) 
			{
	               System.err.println(ex.getMessage());
	               ex.printStackTrace();
	        }
	
		}
	    
	}
	
	
	public void unRegisterRMIServer()
	{
		if(RMIServerUp)
		{
			try{
			
		    	 // If unbinding throws, RMIServerUp stays true, so a later call tries again.
		    	 Naming.unbind(defaultProps.getProperty("RmiServerUrl"));
		    	 System.out.println("RMI Server is unbound");
		    	 RMIServerUp = false;
		     }
		     catch(Exception ex)
		     {
		    	 System.err.println(ex.getMessage());
		    	 ex.printStackTrace();
		     }
		}
	}
	
	public void registerInstance(GalraniaServerCommands instance)
	{
		// Replaces any delegate set earlier, including the thin-client instance taken in the
		// constructor.
		this.instance = instance;
	}
	
	public void setLocalCahing(boolean cache)
	{
		// Maps the remote setLocalCahing onto the delegate's setLocalCaching.
		this.instance.setLocalCaching(cache);
	}
	
	
	public void requestChangesLocally(String fileName)
	{
		instance.requestChangesLocally(fileName);
		
	}

	public void register(Notifier c) {
          callers.add(c);
     }
	
	public RMIClient getNotifierServant()
	 {
		return notifierServant;
	}


	public void notifyAllClients(String arg) {

		Enumeration elements = callers.elements();
		
		while (elements.hasMoreElements()) {
			Notifier caller = (Notifier) elements.nextElement();
			
			// A RemoteException from one Notifier is printed and the loop moves on, so one
			// unreachable client does not stop the others. That client stays in callers and is
			// tried again on the next notification.
			try {
				caller.notify(arg);
				

			} catch (RemoteException e) {
				System.out.println(e);
			}
		}

	}

	public String[] getStoredTools() {
		
		return instance.getStoredTools();
	}

	public boolean openTool(String toolName) {
		
		return instance.openTool(toolName);
	}

	public String[] getModelProjectsUsingGivenTool(String toolName) {
		
		return instance.getModelProjectsUsingGivenTool(toolName);
	}

	public String getProjectViews(String modelProjectName) {
	
		// The remote name getProjectViews is served by the delegate's getModelProjectViews.
		return instance.getModelProjectViews(modelProjectName);
	}

	public boolean openModelProject(String toolName,String modelProjectName) {
		
		return instance.openModelProject(toolName,modelProjectName);
	}

	public boolean createNewModelProject(String toolName,String modelProjectName) {
		
		return instance.createNewModelProject(toolName, modelProjectName);
	}
	
	public boolean createNewView(String modelProjectName, String viewType, String viewName)
	{
		return instance.createNewView(modelProjectName, viewType, viewName);
	}
	public String generateEncodedGifImageForView(String modelProjectName, String viewType,String viewName , boolean lightweight, String selectedRootID)
	{
		return instance.generateEncodedGifImageForView( modelProjectName,viewType, viewName, lightweight, selectedRootID);
	}
	
	
	public String generateEncodedGifImageForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType)
	{
		return instance.generateEncodedGifImageForIcon( modelProjectName,viewType,entityName, modelComponentType);
	}
	
	public String generateEncodedSVGTemplateForIcon(String modelProjectName,String viewType,String entityName, String modelComponentType)
	{
		return instance.generateEncodedSVGTemplateForIcon( modelProjectName,viewType,entityName, modelComponentType);
	}
	
	public String generateEncodedSVGTemplateForView(String modelProjectName, String viewType, String viewName)
	{
		return instance.generateEncodedSVGTemplateForView( modelProjectName, viewType, viewName);
	}

	public String[] getShapeID(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName)
	{
		return instance.getShapeID( cursorX, cursorY, modelProjectName, viewType, viewName);
		
		
	}
	
	public String getXYXml(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName)
	{
		return instance.getXYXml( cursorX, cursorY, modelProjectName, viewType, viewName);
	}
	
	
	public String getModelElementXml(String modelProjectName, String viewType, String viewName, String rootID, String modelElemType)
	{
		
		
		return instance.getModelElementXml( modelProjectName, viewType, viewName, rootID, modelElemType);
	}
	
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop)
	{
		instance.receiveBufferedDragAndDrops(bufferedDragAndDrop);
		
	}
	
	public String findProjectElements(String projectName, String viewType, String viewName,String modelElemType)
	{
	
		
		return instance.findProjectElements(projectName, viewType, viewName, modelElemType);
	}
	
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName)
	{
		return instance.decideValidShapeHandle(cursorX, cursorY, modelProjectName, viewType, viewName);
	}
	
	public String[] selectHandleParent(int cursorX,int cursorY, String modelProjectName,String viewType,String viewName)
	{
		return instance.selectHandleParent(cursorX, cursorY, modelProjectName, viewType, viewName);
	}

}
