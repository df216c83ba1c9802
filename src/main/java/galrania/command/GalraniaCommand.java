package galrania.command;

/**
 * This interface provides definition of the command pattern required.
 */
public interface GalraniaCommand {

	/**
	 * Codes for the three operations every command supplies.
	 */
	public final static int EXCUTE = 0;
	public final static int UNDO = 1;
	public final static int REDO = 2;


	public void excute();

	public void undo();

	public void redo();


	public String getDescription();

}
