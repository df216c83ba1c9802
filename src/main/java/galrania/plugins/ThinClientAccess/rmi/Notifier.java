package galrania.plugins.ThinClientAccess.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The call-back a client registers with an RMI server, to be told who changed the model.
 */
public interface Notifier extends Remote {
	/**
	 * Called remotely with who changed the model; any call can fail with RemoteException.
	 */
	public void notify(String message) throws RemoteException;
}
