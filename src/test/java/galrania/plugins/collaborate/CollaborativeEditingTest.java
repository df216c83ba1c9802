/*
 * Runs two editors against one collaboration service and checks how edits travel between them.
 * Setup starts an RMI registry on the default port if none is running, starts the SOAP service in
 * this JVM on a free port, builds a temporary home for bob's editor and launches CollaborationPeer
 * there, then opens alice's editor here once the peer prints "ready". The peer is driven by text
 * commands on its stdin, and a daemon thread queues its stdout lines for awaitPeer. The tests
 * share the static plugin singleton and view, and only the last test adds shapes, so its shape
 * count starts from an empty view.
 */
package galrania.plugins.collaborate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import collaborationservice.CollaborationService;
import galrania.TestHome;
import galrania.command.AddNewShape;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.plugins.collaborate.pounamuwebclient.GalraniaClient;

/**
 * Two editors' model projects "Shared" on one machine, collaborating through the stand-in service:
 * alice's editor in this JVM (binding //localhost:1099/CollaborativeEditing), bob's in a child JVM
 * (CollaborationPeer, binding CollaborativeEditingB), whose project is registered with alice.
 * Bob's model is seen in the file his editor saves after each edit it receives.
 */
public class CollaborativeEditingTest {

	/**
	 * Non-null only when this class created the registry, so stop() unexports only a registry it
	 * started itself.
	 */
	static Registry createdRegistry;
	static String url;
	static Process peer;
	/**
	 * Filled by the reader thread with every stdout line of the peer; awaitPeer takes lines from
	 * it and drops the ones it is not waiting for.
	 */
	static BlockingQueue<String> peerOutput = new LinkedBlockingQueue<>();
	static PrintWriter peerInput;
	static File peerModel;
	static Galrania galrania;
	static GalraniaView view;
	static CollaborativeEditing editing = CollaborativeEditing.getCollabrativePluginInstance();

	@BeforeClass
	public static void startServiceAndBothEditors() throws Exception {
		try {
			// Port 1099 is the registry that both RMI URLs, //localhost:1099/CollaborativeEditing
			// and ...B, name.
			createdRegistry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
		} catch (ExportException e) {
			// a registry runs on this machine already
		}
		// Port 0 makes the OS pick a free port; the socket is closed before the service binds that
		// same port.
		try (ServerSocket free = new ServerSocket(0)) {
			url = "http://localhost:" + free.getLocalPort() + "/galrania-webser/pounamuservice";
			free.close();
			// main starts the HTTP server on its own executor threads and returns, so setup
			// carries on while it serves.
			CollaborationService.main(new String[] { "" + free.getLocalPort() });
		}

		// A separate working directory keeps bob's saved model and settings apart from alice's.
		Path home = Files.createTempDirectory("galraniaPeer");
		// Files.walk gives each directory before its contents and relative paths, so each
		// "tools/..." path is created under home with its parent directory already copied.
		try (Stream<Path> files = Files.walk(Paths.get("tools"))) {
			for (Path p : (Iterable<Path>) files::iterator)
				Files.copy(p, home.resolve(p.toString()));
		}
		Files.copy(Paths.get("galrania.policy"), home.resolve("galrania.policy"));
		// Gives bob's editor the RMI name CollaborativeEditingB, so the two editors on one
		// registry do not bind the same name.
		Path properties = home.resolve("galrania/plugins/collaborate/CollabrativeEditing.properties");
		Files.createDirectories(properties.getParent());
		Files.write(properties, "RmiServerUrl=//localhost:1099/CollaborativeEditingB\n".getBytes());
		// Where bob's editor saves the model it receives; the tests read this file to see his
		// model.
		peerModel = home.resolve("models/using_EETool/Shared/Shared.xml").toFile();
		String exports = "java.xml/com.sun.org.apache.xerces.internal.";
		// The peer gets the JDK-internal Xerces packages exported to classpath code, a security
		// manager allowed with galrania.policy, and the args URL, user "bob" and "alice", the user
		// it registers its project with; its stderr shows in the test output.
		peer = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"--add-exports", exports + "dom=ALL-UNNAMED", "--add-exports", exports + "jaxp=ALL-UNNAMED", "--add-exports", exports + "util=ALL-UNNAMED",
				"-Djava.security.manager=allow", "-Djava.security.policy=galrania.policy", "-cp", System.getProperty("java.class.path"),
				CollaborationPeer.class.getName(), url, "bob", "alice").directory(home.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Auto-flush makes each println reach the peer at once.
		peerInput = new PrintWriter(peer.getOutputStream(), true);
		// Daemon so it cannot keep the JVM alive; the loop ends when the peer's stdout closes.
		Thread reader = new Thread(() -> {
			for (Scanner lines = new Scanner(peer.getInputStream()); lines.hasNextLine();)
				peerOutput.add(lines.nextLine());
		});
		reader.setDaemon(true);
		reader.start();
		// The peer prints "ready" only after its login and registration finished on its event
		// thread.
		awaitPeer("ready");

		galrania = TestHome.newGalrania();
		SwingUtilities.invokeAndWait(() -> {
			galrania.setVisible(true);
			view = CollaborationPeer.sharedView(galrania);
		});
		editing.setCurrentManagerPanel(galrania.getManager());
	}

	@AfterClass
	public static void stop() throws Exception {
		// "quit" ends the peer's read loop and it exits; if that takes over 20 seconds the process
		// is destroyed.
		peerInput.println("quit");
		if (!peer.waitFor(20, TimeUnit.SECONDS))
			peer.destroy();
		SwingUtilities.invokeAndWait(() -> galrania.dispose());
		if (createdRegistry != null)
			UnicastRemoteObject.unexportObject(createdRegistry, true);
	}

	/**
	 * Each poll waits up to 60 seconds; non-matching lines are discarded and restart the wait, so
	 * it fails only after 60 seconds with no line at all.
	 */
	static void awaitPeer(String line) throws InterruptedException {
		for (String got; (got = peerOutput.poll(60, TimeUnit.SECONDS)) != null;)
			if (got.equals(line))
				return;
		fail("the other editor did not answer " + line);
	}

	/**
	 * The peer prints "done <command>" after handling the command, so on return bob's editor has
	 * finished it.
	 */
	static void tellPeer(String command) throws InterruptedException {
		peerInput.println(command);
		awaitPeer("done " + command);
	}

	/**
	 * Rereads the whole file each call, so every assertion sees what bob's editor saved last.
	 */
	static String peerModel() throws Exception {
		return new String(Files.readAllBytes(peerModel.toPath()), "UTF-8");
	}

	static void addShape(String name, int x, int y) throws Exception {
		ModellerPanel panel = (ModellerPanel) view.getDisplayPanel();
		// invokeAndWait runs the command on the event thread and returns after it; the assertions
		// that follow read bob's file at once.
		SwingUtilities.invokeAndWait(() -> panel.doCommand(new AddNewShape(panel, "EntityShape", new GalraniaModelElement("entity", "Entity", name), x, y)));
	}

	@Test
	public void theLoginDialogHidesThePassword() {
		LoginDialog dialog = new LoginDialog(galrania, true, url);
		// Relies on the dialog's layout: the form is the content pane's second child and the
		// password field its fourth.
		JPanel form = (JPanel) dialog.getContentPane().getComponent(1);
		assertTrue(form.getComponent(3) instanceof JPasswordField);
		dialog.dispose();
	}

	/** A web service that cannot be reached: each call tells its caller that it failed. */
	@Test
	public void callsToAnUnreachableServiceFail() throws Exception {
		int port;
		// Closing the socket again leaves nothing listening on that port, so connections to it are
		// refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		GalraniaClient client = new GalraniaClient("http://localhost:" + port + "/galrania-webser/pounamuservice");
		// Each client call reports the failure as false rather than throwing.
		assertFalse(client.login("carol", "secret", "//localhost:1099/CollaborativeEditing"));
		assertFalse(client.addRemoteEntity("bob", new galrania.plugins.collaborate.pounamuwebclient.RemoteCommand()));
		assertFalse(client.setCachingInRemoteMachine("carol", true));
	}

	@Test
	public void theOtherLoggedInUsersAreListed() {
		editing.loginUserWithServer(url, "alice", "secret");
		// The list holds the other users only: alice, who just logged in, is left out.
		assertEquals(Arrays.asList("bob"), editing.loggedInUsers());
	}

	/** An edit sent back and forth would never end: the time-out makes it a failure. */
	@Test(timeout = 120000)
	public void editsReachTheOtherEditorAtOnceOrOnRequestUntilUnregistered() throws Exception {
		GalraniaModelProject project = (GalraniaModelProject) view.getGalraniaProject();
		editing.loginUserWithServer(url, "alice", "secret");
		editing.registerModelProject(project, true, true, "bob");
		addShape("Customer", 100, 100);
		// Bob's saved XML shows the element at the same position alice gave it.
		assertTrue(peerModel().contains("element=\"Customer\" x=\"100\" y=\"100\""));
		// bob's editor, registered with alice, does not send the edit it applied back
		assertEquals(1, ((ModellerPanel) view.getDisplayPanel()).getShapes().size());

		// bob edits asynchronously, caching locally: the service delivers at once, bob's editor
		// holds the edits until he asks for them, or until he leaves local caching
		tellPeer("async local");
		// The service runs in this JVM, so its delivery log is among the captured output;
		// addShape's checked exceptions are wrapped so they still fail the test.
		String log = TestHome.printed(() -> {
			try {
				addShape("Order", 400, 100);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		assertTrue(log.contains("delivered addEntity to bob"));
		// The service delivered the edit, yet bob's file lacks it, because bob's editor holds it.
		assertFalse(peerModel().contains("Order"));
		tellPeer("request");
		assertTrue(peerModel().contains("element=\"Order\""));
		addShape("Product", 250, 300);
		// After the request, new edits are held again while bob still caches locally.
		assertFalse(peerModel().contains("Product"));

		// caching remotely: the service holds the edits for bob until he asks for them
		tellPeer("async remote");
		// Leaving local caching releases the edit bob's editor held, so Product is saved now.
		assertTrue(peerModel().contains("element=\"Product\""));
		addShape("Item", 400, 300);
		// Now the service holds the edit, and the request below fetches it.
		assertFalse(peerModel().contains("Item"));
		tellPeer("request");
		assertTrue(peerModel().contains("element=\"Item\""));

		// unregistered (alice's last project): alice logs out and her edits go nowhere
		editing.unRegisterModelProject(project);
		// Alice is unregistered, so this shape goes to nobody and bob's request below gets
		// nothing.
		addShape("Invoice", 100, 300);
		tellPeer("request");
		assertFalse(peerModel().contains("Invoice"));
		// A fresh client asks the service directly; only bob is still logged in.
		assertEquals(Arrays.asList("bob"), new ArrayList<Object>(new GalraniaClient(url).getLoggedInUsers().keySet()));
	}
}
