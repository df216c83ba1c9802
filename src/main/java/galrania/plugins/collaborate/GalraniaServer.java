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
	

      RMIClient notifierServant;
      Vector callers = new Vector();
      private GalraniaServerCommands instance ;
      private Properties defaultProps;
      private boolean RMIServerUp = false;
      
      public GalraniaServer(String pluginName) throws RemoteException {
         notifierServant = new RMIClient();
         try
        {
         	defaultProps = new Properties();
         	FileInputStream in = null;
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
       	throw new RemoteException("cannot read the properties of " + pluginName, e);
       }
     
      }

	public void addEntity(RemoteCommand command) {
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
			if (System.getSecurityManager() == null) 
			{
				System.setSecurityManager(new RMISecurityManager());
			}

			try 
			{
	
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
		this.instance = instance;
	}
	
	public void setLocalCahing(boolean cache)
	{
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

	public boolean openTool(String toolLocation) {
		
		return instance.openTool(toolLocation);
	}

	public String[] getModelProjectsUsingGivenTool(String toolLocation) {
		
		return instance.getModelProjectsUsingGivenTool(toolLocation);
	}

	public String getProjectViews(String findBy) {
	
		return instance.getModelProjectViews(findBy);
	}

	public boolean openModelProject(String projectLocation,String projectType) {
		
		return instance.openModelProject(projectLocation,projectType);
	}

	public boolean createNewModelProject(String projectLocation,String projectType) {
		
		return instance.createNewModelProject(projectLocation, projectType);
	}
	
	public boolean createNewView(String viewName, String projectName, String projectType)
	{
		return instance.createNewView(viewName, projectName, projectType);
	}
	public String generateEncodedGifImageForView(String viewName, String projectName,String projectType , boolean showBg, String selectedShapeHandleId)
	{
		return instance.generateEncodedGifImageForView( viewName,projectName, projectType, showBg, selectedShapeHandleId);
	}
	
	
	public String generateEncodedGifImageForIcon(String xml,String componentName,String projectName, String projectType)
	{
		return instance.generateEncodedGifImageForIcon( xml,componentName,projectName, projectType);
	}
	
	public String generateEncodedSVGTemplateForIcon(String xml,String componentName,String projectName, String projectType)
	{
		return instance.generateEncodedSVGTemplateForIcon( xml,componentName,projectName, projectType);
	}
	
	public String generateEncodedSVGTemplateForView(String viewName, String projectName, String selectedShapeHandleId)
	{
		return instance.generateEncodedSVGTemplateForView( viewName, projectName, selectedShapeHandleId);
	}

	public String[] getShapeID(int cursorX,int cursorY, String viewName,String projectName,String tool)
	{
		return instance.getShapeID( cursorX, cursorY, viewName, projectName, tool);
		
		
	}
	
	public String getXYXml(int cursorX,int cursorY, String viewName,String projectName,String tool)
	{
		return instance.getXYXml( cursorX, cursorY, viewName, projectName, tool);
	}
	
	
	public String getModelElementXml(String diagramId, String viewName, String projectName, String tool, String showInView)
	{
		
		
		return instance.getModelElementXml( diagramId, viewName, projectName, tool, showInView);
	}
	
	public void receiveBufferedDragAndDrops(byte[] bufferedDragAndDrop)
	{
		instance.receiveBufferedDragAndDrops(bufferedDragAndDrop);
		
	}
	
	public String findProjectElements(String viewName, String xml, String diagramId,String tool)
	{
	
		
		return instance.findProjectElements(viewName, xml, diagramId, tool);
	}
	
	public String[] decideValidShapeHandle(int cursorX,int cursorY, String viewName,String projectName,String tool)
	{
		return instance.decideValidShapeHandle(cursorX, cursorY, viewName, projectName, tool);
	}
	
	public String[] selectHandleParent(int cursorX,int cursorY, String viewName,String projectName,String tool)
	{
		return instance.selectHandleParent(cursorX, cursorY, viewName, projectName, tool);
	}

}
