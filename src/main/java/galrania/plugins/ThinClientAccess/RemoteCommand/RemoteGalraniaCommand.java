package galrania.plugins.ThinClientAccess.RemoteCommand;

/**
 * A change a thin client asked for, ready to be run on the opened model project.
 */
public interface RemoteGalraniaCommand {

	/**
	 * Does the change; the shown commands read the current state only now, not when they are
	 * built.
	 */
	public void execute();

}
