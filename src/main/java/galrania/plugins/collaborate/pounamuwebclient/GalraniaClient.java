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
	public boolean addRemoteEntity(String information, RemoteCommand command) {
			// Remote failures are printed here and in every method below that returns a boolean,
			// and reported to the caller as false.
			try {
				galrania.addEntity(command, information);
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
				return false;
			}
	}
	
	/**
	 * This method removes a node from a diagram
	 * 
	 * @param information
	 * @param command
	 */
	public boolean removeRemoteEntity(String information, RemoteCommand command) {
		try{
			galrania.removeEntity(command, information);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * This method adds an association to an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public boolean addAssociationRemote(String information,
			RemoteCommand command) {
		try {
			galrania.addAssociation(command, information);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	
	/**
	 * This method removes an association from an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public boolean removeRemoteAssociation(String information,
			RemoteCommand command) {
		try{
			galrania.removeAssociation(command, information);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method move a node on an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public boolean moveShape(String information, RemoteCommand command) {
		try{
			galrania.moveShape(command, information);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method resizes a node on an already existing diagram
	 * 
	 * @param information
	 * @param command
	 */
	public boolean resizeShape(String information, RemoteCommand command) {
		try {
			galrania.resizeShape(command, information);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	
	public boolean requestChangeLocally(String information, String user){
		try{
			galrania.requestChanges(user, information);
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	
	public boolean setCachingInRemoteMachine(String user, boolean caching){
		try{
			galrania.setCachingInRemoteMachine(caching, user);
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	public boolean changeProperty(String information, RemoteCommand command){
		try{
			galrania.changeProperty(command, information);
			return true;
		}catch(Exception ex){
			System.out.println("Caught Exception");
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean login(String user, String project, String hash){
		try{
			galrania.login(user, project, hash);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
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
