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
	 * @param peer
	 * @param command
	 */
	public boolean addRemoteEntity(String peer, RemoteCommand command) {
			// Remote failures are printed here and in every method below that returns a boolean,
			// and reported to the caller as false.
			try {
				galrania.addEntity(command, peer);
				return true;
			} catch (Exception ex) {
				ex.printStackTrace();
				return false;
			}
	}
	
	/**
	 * This method removes a node from a diagram
	 * 
	 * @param peer
	 * @param command
	 */
	public boolean removeRemoteEntity(String peer, RemoteCommand command) {
		try{
			galrania.removeEntity(command, peer);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * This method adds an association to an already existing diagram
	 * 
	 * @param peer
	 * @param command
	 */
	public boolean addAssociationRemote(String peer,
			RemoteCommand command) {
		try {
			galrania.addAssociation(command, peer);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	
	/**
	 * This method removes an association from an already existing diagram
	 * 
	 * @param peer
	 * @param command
	 */
	public boolean removeRemoteAssociation(String peer,
			RemoteCommand command) {
		try{
			galrania.removeAssociation(command, peer);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method move a node on an already existing diagram
	 * 
	 * @param peer
	 * @param command
	 */
	public boolean moveShape(String peer, RemoteCommand command) {
		try{
			galrania.moveShape(command, peer);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method resizes a node on an already existing diagram
	 * 
	 * @param peer
	 * @param command
	 */
	public boolean resizeShape(String peer, RemoteCommand command) {
		try {
			galrania.resizeShape(command, peer);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}
	
	
	public boolean requestChangeLocally(String projectName, String user){
		try{
			galrania.requestChanges(user, projectName);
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
	
	public boolean changeProperty(String peer, RemoteCommand command){
		try{
			galrania.changeProperty(command, peer);
			return true;
		}catch(Exception ex){
			System.out.println("Caught Exception");
			ex.printStackTrace();
			return false;
		}
	}
	
	public boolean login(String user, String password, String rmiServerUrl){
		try{
			galrania.login(user, password, rmiServerUrl);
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
