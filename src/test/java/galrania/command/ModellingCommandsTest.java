/*
 * Drives the editor's undoable commands against a real EETool project. Each test starts from a new
 * window whose view Main holds an Entity shape at (20,30) and an Attribute shape at (300,40).
 * Commands run through the panel or directly, and tests check shapes, connectors, entities and
 * associations after each do, undo and redo. The events helper wraps a step in captured output and
 * turns the handlers' printed lines into counts of model and visual events. Later tests send raw
 * mouse events to the panel and reopen a saved project in a second window on the same home.
 */
package galrania.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.Hashtable;

import org.junit.Before;
import org.junit.Test;

import galrania.TestHome;
import galrania.core.Galrania;
import galrania.core.GalraniaManagerPanel;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaPanel;

/**
 * The commands of a view of an EETool model project, as the program builds it. Each event that
 * reaches the EETool's handlers makes 14 (model events) or 13 (visual events) of them print.
 */
public class ModellingCommandsTest {
	Galrania galrania;
	GalraniaManagerPanel manager;
	GalraniaModelProject project;
	ModellerPanel panel;
	GalraniaPanel customer;
	GalraniaPanel id;

	@Before
	public void setUp() throws Exception {
		galrania = TestHome.newGalrania();
		manager = galrania.getManager();
		manager.doOpenToolProject("EETool");
		project = manager.doCreateModelProject("EETool", "Shop");
		// undo and redo in the tests are called on this display panel.
		panel = (ModellerPanel) project.createNewModelView("EEView", "Main").getDisplayPanel();
		panel.doCommand(new AddNewShape(panel, "EntityShape", new GalraniaModelElement("entity", "Entity", "Customer"), 20, 30));
		panel.doCommand(new AddNewShape(panel, "AttributeShape", new GalraniaModelElement("entity", "Attribute", "id"), 300, 40));
		// Index 0 is taken as Customer and 1 as id, the order they were added.
		customer = (GalraniaPanel) panel.getShapes().get(0);
		id = (GalraniaPanel) panel.getShapes().get(1);
	}

	/**
	 * Runs a step and checks how many model and visual events reached the handlers.
	 */
	void events(int model, int visual, Runnable step) {
		// One model event yields 14 'model event' lines and one visual event 13 handler lines, so
		// events(2, 2, ...) expects 28 and 26.
		String printed = TestHome.printed(step);
		assertEquals(model * 14, TestHome.count(printed, "model event"));
		assertEquals(visual * 13, TestHome.count(printed, "Visual event handler 0 works"));
	}

	GalraniaConnector connect() {
		// Connects Customer's handle 1 to id's handle 3; later tests expect exactly these handles
		// back after undo.
		panel.doCommand(new AddNewConnector(panel, "AttributeConnector", new GalraniaModelElement("association", "HasAttribute", "has"),
				customer.getHandlers()[1], id.getHandlers()[3]));
		// Assumes no connector existed before, so the new one is at index 0.
		return (GalraniaConnector) panel.getConnectors().get(0);
	}

	@Test
	public void addingAShapeAddsItsEntityAndUndoTakesBoth() {
		// Run directly rather than through doCommand, so undo and redo are called on the command
		// itself.
		final AddNewShape add = new AddNewShape(panel, "RelationshipShape", new GalraniaModelElement("entity", "Relationship", "buys"), 100, 200);
		events(1, 1, new Runnable() { public void run() { add.excute(); } });
		assertEquals(3, panel.getShapes().size());
		// At (100,200) the Relationship shape gets 110x70, unlike the 120x60 of an Entity.
		assertEquals(new Rectangle(100, 200, 110, 70), ((GalraniaPanel) panel.getShapes().get(2)).getBounds());
		events(1, 1, new Runnable() { public void run() { add.undo(); } });
		assertEquals(2, panel.getShapes().size());
		// getEntities is expected to return null, not an empty list, once the last entity of a
		// type is gone.
		assertNull(project.getEntities("Relationship"));
		events(1, 1, new Runnable() { public void run() { add.redo(); } });
		assertEquals("buys", ((GalraniaModelElement) project.getEntities("Relationship").get(0)).getName());
	}

	@Test
	public void connectingTwoShapesAddsAnAssociation() {
		final GalraniaConnector[] connector = new GalraniaConnector[1];
		// The array lets the anonymous Runnable hand the connector back, since it can only capture
		// effectively final locals.
		events(1, 1, new Runnable() { public void run() { connector[0] = connect(); } });
		assertSame(id.getHandlers()[3], connector[0].getEndHandler());
		assertEquals(1, project.getAssociations("HasAttribute").size());
		// Undo is expected to fire as many events as the connect did.
		events(1, 1, new Runnable() { public void run() { panel.undo(); } });
		assertEquals(0, panel.getConnectors().size());
		assertNull(project.getAssociations("HasAttribute"));
		// Redo must bring back the same connector object, not a new one.
		panel.redo();
		assertSame(connector[0], panel.getConnectors().get(0));
	}

	@Test
	public void movingAndResizingAShapeAndMovingAConnectorEnd() {
		final GalraniaConnector connector = connect();
		// Moving gives a visual event only; the model has no change to report.
		events(0, 1, new Runnable() { public void run() { panel.doCommand(new MoveShape(panel, customer, 20, 30, 60, 90)); } });
		assertEquals(new Rectangle(60, 90, 120, 60), customer.getBounds());
		panel.undo();
		assertEquals(new Rectangle(20, 30, 120, 60), customer.getBounds());

		// the view is dragged live from (140,90) to (160,95), then the last step to (170,100)
		customer.setSize(140, 65);
		project.getManager().getManagerTree().clearSelection();
		// Per the comment above: live point (160,95), last step to (170,100), and the drag's start
		// (140,90), Customer's bottom-right corner at 20+120, 30+60. The hand-set 140x65 plus the
		// last step's 10x5 gives the expected 150x70.
		events(0, 1, new Runnable() { public void run() { panel.doCommand(new ResizeShape(panel, customer, 160, 95, 170, 100, 140, 90)); } });
		assertEquals(150, customer.getWidth());
		assertEquals(70, customer.getHeight());
		// Undo goes back to the size before the whole drag, 120x60, not to the 140x65 set by hand.
		panel.undo();
		assertEquals(new Rectangle(20, 30, 120, 60), customer.getBounds());
		panel.redo();
		assertEquals(150, customer.getWidth());

		// Moves the start onto Customer's handle 2 and the end onto id's handle 0.
		panel.doCommand(new MoveConnector(panel, connector, customer.getHandlers()[2], id.getHandlers()[0]));
		assertSame(customer.getHandlers()[2], connector.getStartHandler());
		// Undo restores both ends, start to handle 1 and end to handle 3.
		panel.undo();
		assertSame(customer.getHandlers()[1], connector.getStartHandler());
		assertSame(id.getHandlers()[3], connector.getEndHandler());
	}

	void mouse(int id, Point2D p) {
		// A press or release of button 1 with no modifiers and one click, handled by the panel on
		// this thread since dispatchEvent is synchronous.
		panel.dispatchEvent(new MouseEvent(panel, id, 0, 0, (int) p.getX(), (int) p.getY(), 1, false, MouseEvent.BUTTON1));
	}

	/**
	 * In the view: the connector is clicked, then its end is dragged onto a handle of another shape.
	 */
	@Test
	public void draggingTheEndOfTheSelectedConnectorOntoAnotherShapeMovesIt() {
		GalraniaConnector connector = connect();
		panel.doCommand(new AddNewShape(panel, "EntityShape", new GalraniaModelElement("entity", "Entity", "Order"), 20, 300));
		GalraniaPanel order = (GalraniaPanel) panel.getShapes().get(2);
		Point2D s = connector.getStartPoint(), e = connector.getEndPoint();
		// Midpoint of the two ends, which the test takes as a point on the connector.
		Point middle = new Point((int) (s.getX() + e.getX()) / 2, (int) (s.getY() + e.getY()) / 2);
		// A press and release in place selects the connector; only then does a press on its end
		// start dragging that end.
		mouse(MouseEvent.MOUSE_PRESSED, middle);
		mouse(MouseEvent.MOUSE_RELEASED, middle);
		mouse(MouseEvent.MOUSE_PRESSED, e);
		// Released on the middle of Order's handle 0, which should become the new end while the
		// start stays on Customer's handle 1.
		mouse(MouseEvent.MOUSE_RELEASED, order.getHandlers()[0].getAbsoluteMiddlePoint());
		assertSame(order.getHandlers()[0], connector.getEndHandler());
		assertSame(customer.getHandlers()[1], connector.getStartHandler());
		panel.undo();
		assertSame(id.getHandlers()[3], connector.getEndHandler());
		panel.redo();
		assertSame(order.getHandlers()[0], connector.getEndHandler());
	}

	@Test
	public void removingAShapeTakesItsConnectorsAndElementsAndUndoPutsThemBack() {
		final GalraniaConnector connector = connect();
		// Removing id takes its shape and its connector, so two model and two visual events, and
		// the Attribute entity and HasAttribute association go with them.
		events(2, 2, new Runnable() { public void run() { panel.doCommand(new RemoveShape(panel, id.getGalraniaShape())); } });
		assertEquals(1, panel.getShapes().size());
		assertEquals(0, panel.getConnectors().size());
		assertNull(project.getEntities("Attribute"));
		assertNull(project.getAssociations("HasAttribute"));
		events(2, 2, new Runnable() { public void run() { panel.undo(); } });
		// Undo restores the same connector, attached again to the id shape.
		assertSame(connector, panel.getConnectors().get(0));
		assertSame(id, connector.getEndHandler().getParent());

		events(1, 1, new Runnable() { public void run() { panel.doCommand(new RemoveConnector(panel, connector)); } });
		assertEquals(2, panel.getShapes().size());
		assertEquals(0, panel.getConnectors().size());
		panel.undo();
		assertEquals(1, panel.getConnectors().size());
	}

	@Test
	public void clearAllEmptiesTheViewAndUndoRefillsIt() {
		connect();
		// Three visual events for two shapes and one connector, and none from the model.
		events(0, 3, new Runnable() { public void run() { panel.doCommand(new ClearAll(panel)); } });
		assertEquals(0, panel.getShapes().size());
		assertEquals(0, panel.getConnectors().size());
		panel.undo();
		assertEquals(2, panel.getShapes().size());
		assertSame(customer, panel.getShapes().get(0));
		assertEquals(1, panel.getConnectors().size());
		panel.redo();
		assertEquals(0, panel.getShapes().size());
	}

	@Test
	public void aSavedProjectReopensWithTheSameElementsShapesAndConnectors() {
		connect();
		// Bounds changed by hand before saving, to check that the saved place and size are read
		// back.
		customer.setBounds(25, 35, 130, 70);
		project.doSaveModelProject(project.getCorrespondingTreeNode());

		// A second window on the same home reads the saved file rather than sharing the open
		// project.
		Galrania other = new Galrania(galrania.getGalraniaHome());
		other.getManager().doOpenToolProject("EETool");
		GalraniaModelProject reopened = other.getManager().doOpenModelProject("EETool", "Shop");
		// Opened views are kept per view type, then per view name.
		GalraniaView view = (GalraniaView) ((Hashtable) reopened.getOpenedModelViews().get("EEView")).get("Main");
		ModellerPanel again = (ModellerPanel) view.getDisplayPanel();
		assertEquals(2, again.getShapes().size());
		assertEquals(new Rectangle(25, 35, 130, 70), ((GalraniaPanel) again.getShapes().get(0)).getBounds());
		assertEquals("Customer", ((GalraniaModelElement) reopened.getEntities("Entity").get(0)).getName());
		GalraniaConnector connector = (GalraniaConnector) again.getConnectors().get(0);
		// The reopened connector's end resolves to handle 3 of the second shape, the handle
		// connect() used.
		assertSame(((GalraniaPanel) again.getShapes().get(1)).getHandlers()[3], connector.getEndHandler());
		assertEquals("has", ((GalraniaModelElement) connector.getRelatedObject()).getName());
	}

	/**
	 * The remote form finds its shape by root ID in an open view, and saves after it runs.
	 */
	@Test
	public void theRemoteResizeFindsItsShapeAndSaves() throws Exception {
		String rootID = customer.getGalraniaShape().getRootID();
		// Remote form: no panel, the shape is named by its root ID in view Main of EEView. The
		// drag from (0,0) to (30,20) adds 30x20, so 120x60 becomes 150x80.
		ResizeShape resize = new ResizeShape(project, "EntityShape", "", "", "", "Main", "EEView", 0, 0, 30, 20, 0, 0, rootID);
		// Marked remote before excute; the test then expects the model file on disk to hold the
		// new size.
		resize.setRemoteFlag(true);
		resize.excute();
		assertEquals(new Rectangle(20, 30, 150, 80), customer.getBounds());
		String saved = new String(java.nio.file.Files.readAllBytes(TestHome.modelFile(galrania, "EETool", "Shop").toPath()));
		assertEquals(true, saved.contains("width=\"150\" height=\"80\""));
	}
}
