package galrania.plugins.collaborate;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.SwingUtilities;

import galrania.core.Galrania;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;

/**
 * The other editor of CollaborativeEditingTest, run in its own JVM with its home as working
 * directory: args = web service URL, user name, the user its project "Shared" is registered with
 * (synchronous editing). Then it reads commands, one a line: "async local", "async remote",
 * "request", "quit"; and
 * answers each with "done <command>".
 */
public class CollaborationPeer {

	/**
	 * Opens EETool, creates the model project "Shared" and shows its new EEView view "Main".
	 */
	static GalraniaView sharedView(Galrania galrania) {
		// The test's own editor calls this too, so both editors start from the same tool, project
		// name and view.
		galrania.getManager().doOpenToolProject("EETool");
		GalraniaView view = galrania.getManager().doCreateModelProject("EETool", "Shared").createNewModelView("EEView", "Main");
		galrania.showView(view);
		return view;
	}

	public static void main(String[] args) throws Exception {
		CollaborativeEditing editing = CollaborativeEditing.getCollabrativePluginInstance();
		// This is a one-element array so that the lambda, which may only capture effectively final
		// locals, can hand the project out.
		GalraniaModelProject[] project = new GalraniaModelProject[1];
		SwingUtilities.invokeAndWait(() -> {
			Galrania galrania = new Galrania(System.getProperty("user.dir"));
			galrania.setVisible(true);
			project[0] = (GalraniaModelProject) sharedView(galrania).getGalraniaProject();
			editing.setCurrentManagerPanel(galrania.getManager());
			editing.loginUserWithServer(args[0], args[1], "secret");
			editing.registerModelProject(project[0], true, true, args[2]);
		});
		// This is printed only after login and registration have finished on the event thread, so
		// the test starts alice's editor only once bob is registered.
		System.out.println("ready");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("quit");) {
			// The third argument is true only for "async local"; "async remote" passes false.
			if (line.startsWith("async"))
				editing.setPreferences(project[0], false, line.equals("async local"));
			else if (line.equals("request"))
				editing.requestChanges(project[0]);
			// Every line is answered, including unknown ones, because the test waits for exactly
			// "done <command>".
			System.out.println("done " + line);
		}
		// The shown window keeps the event thread, and with it the JVM, running, so leaving the
		// loop alone would not end the process.
		System.exit(0);
	}
}
