/*
 * Tests thin-client editing through the Commands remote interface. Setup starts or reuses an RMI
 * registry, opens an editor window on a fresh home, ticks the first Plugins item to start the
 * server and looks it up on port 1099. Each test uses its own project name and builds projects,
 * views, entities and associations through Commands. It then checks query answers, images and SVG
 * templates, and the model file re-read from disk after each edit. Helpers build RemoteCommand
 * objects, parse the returned XML and pick out shapes, elements, groups and property values;
 * teardown unticks the item and disposes the window.
 */
package galrania.plugins.ThinClientAccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import galrania.TestHome;
import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.plugins.collaborate.Commands;
import galrania.plugins.collaborate.RemoteCommand;

/**
 * Thin-client editing as a thin client sees it: the editor's window with the plugin switched on
 * from its Plugins menu, and the editor's operations called over RMI through Commands (with the
 * argument order of ThinClientEditing).
 */
public class ThinClientEditingTest {

	static Galrania galrania;
	/**
	 * Non-null only when setup created the registry, so teardown unexports only a registry it
	 * started.
	 */
	static Registry createdRegistry;
	/**
	 * Remote stub for the ThinClientEditing binding; all tests share it, the server and the
	 * window.
	 */
	static Commands commands;

	@BeforeClass
	public static void switchOnThinClientEditing() throws Exception {
		try {
			createdRegistry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
		} catch (ExportException e) {
			// a registry runs on this machine already
		}
		galrania = TestHome.newGalrania();
		SwingUtilities.invokeAndWait(() -> {
			galrania.setVisible(true);
			// Clicking the check box item on the event thread switches the plugin on;
			// invokeAndWait returns after the click is handled, before the lookup.
			thinClientEditingItem().doClick();
		});
		// 1099 is the default registry port created or found above.
		commands = (Commands) Naming.lookup("//localhost:1099/ThinClientEditing");
	}

	@AfterClass
	public static void switchOff() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The second click unticks the item, switching the plugin off before the window is
			// disposed.
			thinClientEditingItem().doClick();
			galrania.dispose();
		});
		if (createdRegistry != null)
			UnicastRemoteObject.unexportObject(createdRegistry, true);
	}

	/**
	 * Takes the first item of the Plugins menu as the plugin's switch; returns null if no menu is
	 * titled Plugins.
	 */
	static JCheckBoxMenuItem thinClientEditingItem() {
		JMenuBar bar = galrania.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			if (bar.getMenu(i).getText().equals("Plugins"))
				return (JCheckBoxMenuItem) bar.getMenu(i).getItem(0);
		return null;
	}

	@Test
	public void toolsAndModelProjectsAreListedOpenedAndCreated() throws Exception {
		List<String> tools = Arrays.asList(commands.getStoredTools());
		assertTrue(tools.contains("EETool") && tools.contains("UMLTool"));
		// Opening a known tool registers it in the window's manager, checked below; an unknown
		// name returns false.
		assertTrue(commands.openTool("EETool"));
		assertFalse(commands.openTool("NoSuchTool"));
		assertTrue(galrania.getManager().getRegisteredTools().containsKey("EETool"));

		// No UMLTool project exists yet, since only this test uses that tool.
		assertArrayEquals(new String[0], commands.getModelProjectsUsingGivenTool("UMLTool"));
		assertTrue(commands.createNewModelProject("UMLTool", "Library"));
		// A second create with the same name is refused.
		assertFalse(commands.createNewModelProject("UMLTool", "Library"));
		assertEquals(Arrays.asList("Library"), Arrays.asList(commands.getModelProjectsUsingGivenTool("UMLTool")));

		// a stored project, not opened yet, is listed, cannot be created again and opens
		File stored = TestHome.modelFile(galrania, "UMLTool", "Shelf");
		stored.getParentFile().mkdirs();
		// Written to disk without telling the server, so the listing, the refused create and the
		// open below must find it from the file. The ClassShape spans x 50 to 190 and y 60 to 150.
		Files.write(stored.toPath(), ("<modelproject name=\"Shelf\" tool=\"UMLTool\" description=\"\">"
				+ "<element category=\"entity\" type=\"Class\" name=\"Book\"/>"
				+ "<view type=\"ClassDiagram\" name=\"Classes\">"
				+ "<shape id=\"ID1\" shape=\"ClassShape\" type=\"Class\" element=\"Book\" x=\"50\" y=\"60\" width=\"140\" height=\"90\"/>"
				+ "</view></modelproject>").getBytes("UTF-8"));
		assertEquals(2, commands.getModelProjectsUsingGivenTool("UMLTool").length);
		assertFalse(commands.createNewModelProject("UMLTool", "Shelf"));
		// The refused create leaves the stored file's content in place.
		assertTrue(new String(Files.readAllBytes(stored.toPath()), "UTF-8").contains("Book"));
		// Commands takes (tool, project); a project with no file is refused.
		assertFalse(commands.openModelProject("UMLTool", "Nowhere"));
		assertTrue(commands.openModelProject("UMLTool", "Shelf"));
		// (100,100) lies inside the Book shape, giving name, type, root ID and category in that
		// order.
		assertArrayEquals(new String[] { "Book", "Class", "ID1", "Entity" }, commands.getShapeID(100, 100, "Shelf", "ClassDiagram", "Classes"));
	}

	@Test
	public void viewsAreCreatedAndListed() throws Exception {
		assertTrue(commands.createNewModelProject("EETool", "Zoo"));
		assertTrue(commands.createNewView("Zoo", "EEView", "Animals"));
		// A view name already in the project is refused.
		assertFalse(commands.createNewView("Zoo", "EEView", "Animals"));
		assertTrue(commands.createNewView("Zoo", "EEView", "Keepers"));

		// getProjectViews returns XML with the project's name, its view types and each view's name
		// and type.
		Element info = parse(commands.getProjectViews("Zoo"));
		assertEquals("Zoo", text(info, "name").get(0));
		assertEquals(Arrays.asList("EEView"), text(info, "inherentviewtype"));
		// Sorted so the comparison holds whatever order the server lists the views in.
		assertEquals(Arrays.asList("Animals", "Keepers"), sorted(text(info, "viewname")));
		assertEquals(Arrays.asList("EEView", "EEView"), text(info, "viewtype"));
	}

	@Test
	public void viewsAndIconsComeAsGifsAndSvgTemplates() throws Exception {
		newProjectWithView("Pictures");
		String customer = addEntity("Pictures", "Entity", "Customer", 100, 100);
		String order = addEntity("Pictures", "Entity", "Order", 400, 100);
		String places = addAssociation("Pictures", "places", customer, 1, order, 3);
		// the view is shown in the window, and stays there while its images are made
		GalraniaView shown = (GalraniaView) ((Hashtable) ((GalraniaModelProject) galrania.getManager().getOpenedModels().get("Pictures")).getOpenedModelViews().get("EEView")).get("Main");
		// Shown on the event thread so the view's panel sits in the window's scroll pane while
		// images are made.
		SwingUtilities.invokeAndWait(() -> galrania.showView(shown));
		ModellerPanel canvas = (ModellerPanel) shown.getDisplayPanel();

		// The last argument names the selected root ID: here the string null, below Customer's ID.
		BufferedImage view = gif(commands.generateEncodedGifImageForView("Pictures", "EEView", "Main", false, "null"), "viewbinaryimage");
		// The GIF of the view is 800 pixels wide.
		assertEquals(800, view.getWidth());
		// Making the image must leave the canvas inside its viewport; this is checked again after
		// the SVG.
		assertSame(canvas.getViewComponent().getViewport(), canvas.getParent());
		assertNotNull(gif(commands.generateEncodedGifImageForView("Pictures", "EEView", "Main", false, customer), "viewbinaryimage"));

		// The template opens with a rect carrying the view name as id and the project name, then
		// one group per shape or connector whose id is its root ID.
		Element svg = parse(commands.generateEncodedSVGTemplateForView("Pictures", "EEView", "Main"));
		Element rect = (Element) svg.getElementsByTagName("rect").item(0);
		assertEquals("Main", rect.getAttribute("id"));
		assertEquals("Pictures", rect.getAttribute("projectName"));
		Element shape = group(svg, customer);
		assertEquals("Entity", shape.getAttribute("modelCategory"));
		assertEquals("Customer", shape.getAttribute("modelName"));
		assertEquals("translate(100,100)", shape.getAttribute("transform"));
		Element connector = group(svg, places);
		assertEquals("Association", connector.getAttribute("modelCategory"));
		// Handler IDs read Handler<index>_<rootID>, matching handles 1 and 3 given to
		// addAssociation.
		assertEquals("Handler1_" + customer, connector.getAttribute("startHandlerID"));
		assertEquals("Handler3_" + order, connector.getAttribute("endHandlerID"));
		assertSame(canvas.getViewComponent().getViewport(), canvas.getParent());

		// Icons are requested by type and category for entity and association types alike; the
		// SVG's group is named previewIcon.
		assertNotNull(group(parse(commands.generateEncodedSVGTemplateForIcon("Pictures", "EEView", "Attribute", "Entity")), "previewIcon"));
		assertNotNull(group(parse(commands.generateEncodedSVGTemplateForIcon("Pictures", "EEView", "HasAttribute", "Association")), "previewIcon"));
		assertNotNull(gif(commands.generateEncodedGifImageForIcon("Pictures", "EEView", "Entity", "Entity"), "iconbinaryimage"));
		assertNotNull(gif(commands.generateEncodedGifImageForIcon("Pictures", "EEView", "Participates", "Association"), "iconbinaryimage"));
	}

	@Test
	public void elementsAreFoundAtAPointAndListed() throws Exception {
		newProjectWithView("Queries");
		String customer = addEntity("Queries", "Entity", "Customer", 100, 100);
		String order = addEntity("Queries", "Entity", "Order", 400, 100);
		String places = addAssociation("Queries", "places", customer, 1, order, 3);

		// the connector runs from (217,130), the east handle of Customer, to (403,130)
		assertArrayEquals(new String[] { "places", "Participates", places, "Association" }, commands.getShapeID(300, 131, "Queries", "EEView", "Main"));
		// An empty point gives four nulls, not null or an empty array.
		assertArrayEquals(new String[4], commands.getShapeID(300, 400, "Queries", "EEView", "Main"));

		// getXYXml describes the element at the point: category and rootID as attributes, each
		// property's values as child elements.
		Element properties = parse(commands.getXYXml(110, 110, "Queries", "EEView", "Main"));
		assertEquals("Entity", properties.getAttribute("category"));
		assertEquals(customer, properties.getAttribute("rootID"));
		assertEquals("Customer", propertyValue(properties, "name").get(0));
		assertEquals(Arrays.asList("100", "100"), propertyValue(properties, "location"));
		assertEquals(Arrays.asList("120", "60"), propertyValue(properties, "size"));
		// Nothing at the point gives null, as does an unknown root ID for getModelElementXml
		// below.
		assertNull(commands.getXYXml(300, 400, "Queries", "EEView", "Main"));
		Element association = parse(commands.getModelElementXml("Queries", "EEView", "Main", places, "Association"));
		assertEquals("Participates", propertyValue(association, "type").get(0));
		assertEquals("places", propertyValue(association, "middleLabel").get(0));
		assertNull(commands.getModelElementXml("Queries", "EEView", "Main", "ID99", "Entity"));

		// (403,130) is at Order's west edge, x 400, so the valid handle is Order's handle 3.
		assertArrayEquals(new String[] { order, "3" }, commands.decideValidShapeHandle(403, 130, "Queries", "EEView", "Main"));
		// (160,157) is just above the middle of Customer's bottom edge, handle 2; an empty point
		// gives two nulls.
		assertArrayEquals(new String[] { customer, "2" }, commands.selectHandleParent(160, 157, "Queries", "EEView", "Main"));
		assertArrayEquals(new String[] { null, null }, commands.selectHandleParent(300, 400, "Queries", "EEView", "Main"));

		// For the entity category, typename lists the types EEView allows and elementname the
		// project's elements of them.
		Element entities = parse(commands.findProjectElements("Queries", "EEView", "Main", "entity"));
		assertEquals(Arrays.asList("Entity", "Attribute", "Relationship"), text(entities, "typename"));
		assertTrue(text(entities, "elementname").containsAll(Arrays.asList("Customer", "Order")));
		Element associations = parse(commands.findProjectElements("Queries", "EEView", "Main", "association"));
		assertEquals(Arrays.asList("Participates", "HasAttribute"), text(associations, "typename"));
		assertEquals(Arrays.asList("places"), text(associations, "elementname"));
	}

	@Test
	public void editsChangeTheModelWhichIsSaved() throws Exception {
		newProjectWithView("Shop");
		String customer = addEntity("Shop", "Entity", "Customer", 100, 100);
		String order = addEntity("Shop", "Entity", "Order", 400, 100);
		// saved re-reads the file from disk, so each check shows an edit was saved, not just
		// applied.
		Element saved = saved("Shop");
		assertEquals("100", shape(saved, customer).getAttribute("x"));
		assertEquals("Order", shape(saved, order).getAttribute("element"));
		// a type the view does not allow, or a place outside the view, adds nothing
		RemoteCommand wrong = command("Shop");
		wrong.setModelType("Class");
		wrong.setShapeName("Wrong");
		commands.addEntity(wrong);
		wrong.setModelType("Entity");
		wrong.setCmdExePointX(-5);
		commands.addEntity(wrong);
		// a name the project has already is that element again
		String again = addEntity("Shop", "Entity", "Customer", 100, 400);
		saved = saved("Shop");
		assertEquals(3, saved.getElementsByTagName("shape").getLength());
		assertEquals(2, saved.getElementsByTagName("element").getLength());
		assertEquals("Customer", shape(saved, again).getAttribute("element"));

		// Customer's handle 1 to Order's handle 3; the saved connector records its element, ends
		// and handles.
		String places = addAssociation("Shop", "places", customer, 1, order, 3);
		Element connector = (Element) saved("Shop").getElementsByTagName("connector").item(0);
		assertEquals(places, connector.getAttribute("id"));
		assertEquals(customer, connector.getAttribute("start"));
		assertEquals("1", connector.getAttribute("startHandle"));
		assertEquals(order, connector.getAttribute("end"));

		RemoteCommand move = command("Shop");
		// Moves from the old place (100,100) to (150,200); the saved x and y follow.
		move.setRootID(customer);
		move.setMvOldX(100);
		move.setMvOldY(100);
		move.setMvNewX(150);
		move.setMvNewY(200);
		commands.moveShape(move);
		assertEquals("150", shape(saved("Shop"), customer).getAttribute("x"));
		assertEquals("200", shape(saved("Shop"), customer).getAttribute("y"));

		RemoteCommand resize = command("Shop");
		// Order spans 400 to 520 and 100 to 160. A drag from (517,157), near its bottom-right
		// corner, to (547,177) adds 30 and 20, so 120x60 becomes 150x80.
		resize.setRootID(order);
		resize.setMvStartX(517);
		resize.setMvStartY(157);
		resize.setMvOldX(517);
		resize.setMvOldY(157);
		resize.setMvNewX(547);
		resize.setMvNewY(177);
		commands.resizeShape(resize);
		assertEquals("150", shape(saved("Shop"), order).getAttribute("width"));
		assertEquals("80", shape(saved("Shop"), order).getAttribute("height"));

		RemoteCommand moveConnector = command("Shop");
		moveConnector.setRootID(places);
		moveConnector.setShape1RootID(customer);
		// The start moves to Customer's handle 2 and the end to Order's handle 0.
		moveConnector.setFirstHandlerPoint(2);
		moveConnector.setShape2RootID(order);
		moveConnector.setSecondHandlerPoint(0);
		commands.moveConnector(moveConnector);
		connector = (Element) saved("Shop").getElementsByTagName("connector").item(0);
		assertEquals("2", connector.getAttribute("startHandle"));
		assertEquals("0", connector.getAttribute("endHandle"));

		// name renames the element to Purchase, the note's &amp; reaches the file as a plain
		// ampersand, location moves the shape, and fillColor is stored as three values.
		commands.changeProperty("<changeproperty project=\"Shop\" viewType=\"EEView\" viewName=\"Main\" rootID=\"" + order + "\" category=\"Entity\">"
				+ "<modelproperty name=\"name\" value=\"Purchase\"/><modelproperty name=\"note\" value=\"paid &amp; sent\"/>"
				+ "<visualproperty name=\"location\" value=\"420,110\"/><visualproperty name=\"fillColor\" value=\"255,0,0\"/></changeproperty>");
		saved = saved("Shop");
		assertEquals("Purchase", shape(saved, order).getAttribute("element"));
		assertEquals("420", shape(saved, order).getAttribute("x"));
		Element purchase = element(saved, "Purchase");
		assertEquals("paid & sent", ((Element) purchase.getElementsByTagName("property").item(0)).getAttribute("value"));
		Element properties = parse(commands.getModelElementXml("Shop", "EEView", "Main", order, "Entity"));
		assertEquals(Arrays.asList("255", "0", "0"), propertyValue(properties, "fillColor"));

		// the thin client sends back the SVG of the view with a shape dragged and a connector end
		// moved; its backing rect is the "background", declared an ID in the document type
		String template = commands.generateEncodedSVGTemplateForView("Shop", "EEView", "Main");
		// Order's group moves from (420,110), where changeProperty put it, to (500,300), and the
		// connector's start moves from Customer's handle 2 to handle 1.
		String svg = template.replaceFirst("<!DOCTYPE[^>]*>", "<!DOCTYPE svg SYSTEM 'svg-20001102.dtd' [<!ATTLIST rect id ID #IMPLIED>]>")
				.replace("id=\"Main\"", "id=\"background\" viewName=\"Main\"")
				.replace("transform=\"translate(420,110)\"", "transform=\"translate(500,300)\"")
				.replace("startHandlerID=\"Handler2_" + customer + "\"", "startHandlerID=\"Handler1_" + customer + "\"");
		// Confirms the template held the replaced text, so the replacements above really changed
		// it.
		assertTrue(template.contains("translate(420,110)") && template.contains("Handler2_" + customer));
		// The edited SVG goes as UTF-8 bytes; the saved file then holds the new place and handle.
		commands.receiveBufferedDragAndDrops(svg.getBytes("UTF-8"));
		saved = saved("Shop");
		assertEquals("500", shape(saved, order).getAttribute("x"));
		assertEquals("300", shape(saved, order).getAttribute("y"));
		assertEquals("1", ((Element) saved.getElementsByTagName("connector").item(0)).getAttribute("startHandle"));

		RemoteCommand removeConnector = command("Shop");
		removeConnector.setRootID(places);
		// Removing the association drops both the connector and its places element.
		commands.removeAssociation(removeConnector);
		saved = saved("Shop");
		assertEquals(0, saved.getElementsByTagName("connector").getLength());
		assertNull(element(saved, "places"));

		RemoteCommand remove = command("Shop");
		remove.setRootID(order);
		// Removing Order drops its shape and the Purchase element, leaving Customer's two shapes.
		commands.removeEntity(remove);
		saved = saved("Shop");
		assertNull(shape(saved, order));
		assertNull(element(saved, "Purchase"));
		assertEquals(2, saved.getElementsByTagName("shape").getLength());
	}

	static void newProjectWithView(String project) throws Exception {
		// Each project gets one EEView named Main, the view the command helper targets.
		assertTrue(commands.createNewModelProject("EETool", project));
		assertTrue(commands.createNewView(project, "EEView", "Main"));
	}

	static RemoteCommand command(String project) {
		RemoteCommand command = new RemoteCommand();
		// Every command targets view Main of EEView in the given project; callers set the rest.
		command.setModelPorjectName(project);
		command.setViewType("EEView");
		command.setViewName("Main");
		return command;
	}

	/**
	 * Adds an entity through Commands and returns the root ID of its shape, found at that point.
	 */
	static String addEntity(String project, String type, String name, int x, int y) throws Exception {
		RemoteCommand command = command(project);
		command.setModelType(type);
		command.setShapeName(name);
		command.setCmdExePointX(x);
		command.setCmdExePointY(y);
		commands.addEntity(command);
		// Looks 10 pixels inside the new shape from its top-left corner; index 0 is the name and 2
		// the root ID.
		String[] found = commands.getShapeID(x + 10, y + 10, project, "EEView", "Main");
		assertEquals(name, found[0]);
		return found[2];
	}

	/**
	 * Adds a Participates association and returns the root ID of its connector.
	 */
	static String addAssociation(String project, String name, String start, int startHandle, String end, int endHandle) throws Exception {
		RemoteCommand command = command(project);
		command.setModelType("Participates");
		command.setShapeName(name);
		command.setShape1RootID(start);
		command.setFirstHandlerPoint(startHandle);
		command.setShape2RootID(end);
		command.setSecondHandlerPoint(endHandle);
		commands.addAssociation(command);
		// The root ID is read from the saved file, from the connector whose element attribute is
		// the name; null if none was saved.
		NodeList connectors = saved(project).getElementsByTagName("connector");
		for (int i = 0; i < connectors.getLength(); i++)
			if (((Element) connectors.item(i)).getAttribute("element").equals(name))
				return ((Element) connectors.item(i)).getAttribute("id");
		return null;
	}

	static Element saved(String project) throws Exception {
		// Always reads the project's EETool model file, so it suits EETool projects only.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(TestHome.modelFile(galrania, "EETool", project)).getDocumentElement();
	}

	static Element shape(Element saved, String rootID) {
		NodeList shapes = saved.getElementsByTagName("shape");
		for (int i = 0; i < shapes.getLength(); i++)
			if (((Element) shapes.item(i)).getAttribute("id").equals(rootID))
				return (Element) shapes.item(i);
		return null;
	}

	static Element element(Element saved, String name) {
		NodeList elements = saved.getElementsByTagName("element");
		for (int i = 0; i < elements.getLength(); i++)
			if (((Element) elements.item(i)).getAttribute("name").equals(name))
				return (Element) elements.item(i);
		return null;
	}

	/**
	 * Parses XML the server sends, without fetching the DTD the SVG names.
	 */
	static Element parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Turning this parser feature off keeps the parser from loading the external DTD named in
		// the SVG doctype.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		return document.getDocumentElement();
	}

	static List<String> text(Element root, String tag) {
		NodeList list = root.getElementsByTagName(tag);
		String[] texts = new String[list.getLength()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = list.item(i).getTextContent().trim();
		return Arrays.asList(texts);
	}

	/**
	 * The texts of the value elements of the named property of a property page's XML.
	 */
	static List<String> propertyValue(Element page, String name) {
		NodeList properties = page.getElementsByTagName("property");
		for (int i = 0; i < properties.getLength(); i++) {
			Element property = (Element) properties.item(i);
			if (property.getAttribute("name").equals(name)) {
				// All descendant elements of the property in document order, e.g. location gives
				// its two values 100 and 100.
				NodeList values = property.getElementsByTagName("*");
				String[] texts = new String[values.getLength()];
				for (int j = 0; j < texts.length; j++)
					texts[j] = values.item(j).getTextContent().trim();
				return Arrays.asList(texts);
			}
		}
		// null when no property has that name.
		return null;
	}

	static List<String> sorted(List<String> texts) {
		String[] array = texts.toArray(new String[0]);
		Arrays.sort(array);
		return Arrays.asList(array);
	}

	/**
	 * Finds the SVG group whose id matches; null when absent, as with shape and element.
	 */
	static Element group(Element svg, String id) {
		NodeList groups = svg.getElementsByTagName("g");
		for (int i = 0; i < groups.getLength(); i++)
			if (((Element) groups.item(i)).getAttribute("id").equals(id))
				return (Element) groups.item(i);
		return null;
	}

	static BufferedImage gif(String xml, String rootTag) throws Exception {
		Element root = parse(xml);
		assertEquals(rootTag, root.getTagName());
		// The MIME decoder skips line breaks in the encoded image data.
		byte[] bytes = Base64.getMimeDecoder().decode(text(root, "imagedata").get(0));
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		// ImageIO.read returns null for bytes it cannot read as an image, which fails the test
		// here.
		assertNotNull(image);
		return image;
	}
}
