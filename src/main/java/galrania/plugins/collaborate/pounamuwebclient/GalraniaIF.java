/*
 * Declares the remote calls that GalraniaClient makes through the port stub it casts to this type.
 * There are seven diagram edits, each taking a RemoteCommand and a string that GalraniaClient
 * fills with the peer, and five session calls. Only getLoggedInUsers returns data.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import java.util.Hashtable;

/**
 * The remote interface the stub implements. Every method can throw RemoteException, which
 * GalraniaClient catches and prints. Each diagram change sends a RemoteCommand together with a data
 * string.
 */
public interface GalraniaIF extends java.rmi.Remote {
	public void addEntity(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;

	public void changeProperty(RemoteCommand remoteCommand_1, String string_2) throws java.rmi.RemoteException;

	public void addAssociation(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;

	public void removeEntity(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;

	public void removeAssociation(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;

	public void moveShape(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;

	public void resizeShape(RemoteCommand remoteCommand, String data) throws java.rmi.RemoteException;
	
	/**
	 * GalraniaClient.requestChangeLocally passes the user as machineId and the project name as
	 * command.
	 */
	public void requestChanges(String machineId, String command) throws java.rmi.RemoteException;
	
	/**
	 * The boolean comes first here, while GalraniaClient.setCachingInRemoteMachine takes the user
	 * first and swaps the two when calling.
	 */
	public void setCachingInRemoteMachine(boolean caching, String machineId)throws java.rmi.RemoteException;
		
	public void login(String userName, String password, String projectTitle) throws java.rmi.RemoteException;
	
	public void logout() throws java.rmi.RemoteException;
	
	public Hashtable getLoggedInUsers() throws java.rmi.RemoteException;

}
