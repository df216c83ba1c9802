package galrania.plugins.ThinClientAccess.rmi;

import java.io.Serializable;

/**
 * The notifier servant a server hands out by value (getNotifierServant): the client exports it
 * on its own side and registers it, and is then told of each change.
 */
public class RMIClient implements Notifier, Serializable {

	/**
	 * Runs where the object is exported, on the client, and only prints.
	 */
	public void notify(String message) {
		System.out.println("the model has been changed by " + message);
	}
}
