package galrania.plugins.collaborate.pounamuwebclient;

import java.util.Hashtable;

import javax.xml.rpc.Stub;

/**
 * Main class used to connect to Galrania's webservice
 * 
 *
 */
public class GalraniaClient {
	
	GalraniaIF galrania = null;
	
	/**
	 * Builds the JAX-RPC stub, points it at the given endpoint and turns on session maintenance,
	 * so calls made after login share one server session.
	 */
	public GalraniaClient(String eprString){
		Stub stub = createProxy();
		stub._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, eprString);
		// Without this setting each call would start a new HTTP session, and state the server
		// keeps per session would not carry from login to later calls.
		stub._setProperty(Stub.SESSION_MAINTAIN_PROPERTY, new Boolean(true));
		galrania = (GalraniaIF) stub;
		
	}
	
	/**
	 * This method adds a node to a diagram on the remote side
	 * 
	 * @param information
	 * @param command
	 */
	public void addRemoteEntity(String information, RemoteCommand command) {
			// Remote failures are printed and swallowed here and in every method below, so callers
			// get no signal when a change does not reach the server.
			try {
				galrania.addEntity(command, information);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	}
	
	/**
	 * This method removes a node from a diagram
	 * 
	 * @param information
	 * @param command
	 */
	public void removeRemoteEntity(String information, RemoteCommand command) {
		try{
			galrania.removeEntity(command, information);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * This method adds an association to an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public void addAssociationRemote(String information,
			RemoteCommand command) {
		try {
			galrania.addAssociation(command, information);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	
	/**
	 * This method removes an association from an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public void removeRemoteAssociation(String information,
			RemoteCommand command) {
		try{
			galrania.removeAssociation(command, information);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * This method move a node on an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public void moveShape(String information, RemoteCommand command) {
		try{
			galrania.moveShape(command, information);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * This method resizes a node on an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public void resizeShape(String information, RemoteCommand command) {
		try {
			galrania.resizeShape(command, information);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	public void requestChangeLocally(String information, String user){
		try{
			galrania.requestChanges(user, information);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	public void setCachingInRemoteMachine(String user, boolean caching){
		try{
			galrania.setCachingInRemoteMachine(caching, user);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void changeProperty(String information, RemoteCommand command){
		try{
			galrania.changeProperty(command, information);
		}catch(Exception ex){
			System.out.println("Caught Exception");
			ex.printStackTrace();
		}
	}
	
	public void login(String user, String project, String hash){
		try{
			galrania.login(user, project, hash);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	public void logout(){
		try{
			galrania.logout();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the call fails, so callers must check for null before using the table.
	 */
	public Hashtable getLoggedInUsers(){
		try{
		return galrania.getLoggedInUsers();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The port returned by the generated service is used both as the Stub, for setting properties,
	 * and as the GalraniaIF, for making calls.
	 */
	private static Stub createProxy() {
		return (Stub) (new GalraniaService_Impl().getGalraniaIFPort());
	}

}
