/*
 * Opens the shipped EETool and UMLTool in fresh windows and checks what loading a tool builds.
 * That covers the types each view allows, shape and connector types and their previews, and event
 * handlers and their routing. It also covers user handlers shown as menu items. Each call to open
 * starts a new window on its own home, so tests share no tool state.
 */
package galrania.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JMenuItem;

import org.junit.Test;

import galrania.TestHome;
import galrania.core.GalraniaHandler;
import galrania.core.GalraniaManagerPanel;
import galrania.core.GalraniaTabbedPane;
import galrania.core.IconDisplayPanel;
import galrania.event.NewEntityEvent;
import galrania.event.NewShapeEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaPanel;

public class GalraniaToolProjectTest {

	static GalraniaToolProject open(String toolName) throws Exception {
		GalraniaManagerPanel manager = TestHome.newGalrania().getManager();
		// Fails the test if the tool cannot be opened, then fetches the loaded project from the
		// registered tools.
		assertTrue(manager.doOpenToolProject(toolName));
		return (GalraniaToolProject) manager.getRegisteredTools().get(toolName);
	}

	@Test
	public void eachShippedToolOpensWithItsTypesShapesAndConnectors() throws Exception {
		GalraniaToolProject ee = open("EETool");
		// Allowed types are compared as ordered lists.
		assertEquals(Arrays.asList("Entity", "Attribute", "Relationship"), ee.getViewTypeAndAllowedEntityTypesMapping().get("EEView"));
		assertEquals(Arrays.asList("Participates", "HasAttribute"), ee.getViewTypeAndAllowedAssociationTypesMapping().get("EEView"));
		assertEquals("AttributeShape", ee.getShapeType("Attribute", "EEView"));
		assertEquals(55, ee.getHandlers().size());
		GalraniaTabbedPane shapeTabs = (GalraniaTabbedPane) ee.getNodeAndViewsTabMapping().get(ee.getShapeCreatorNode());
		assertEquals(3, shapeTabs.getTabCount());
		// The first leaf under the shape creator node previews a shape; for UMLTool below, the
		// connector creator node's first leaf previews a connector.
		IconDisplayPanel preview = (IconDisplayPanel) ee.getView(ee.getShapeCreatorNode().getFirstLeaf()).getDisplayPanel();
		assertTrue(preview.getTarget() instanceof GalraniaPanel);

		GalraniaToolProject uml = open("UMLTool");
		assertEquals(Arrays.asList("ClassDiagram", "NoteDiagram"), uml.getViewTypes());
		assertEquals("DependencyConnector", uml.getConnectorType("Dependency", "NoteDiagram"));
		// The base panel type comes from the tool's definition of InterfaceShape.
		assertEquals("RoundRectangle", uml.createShape("InterfaceShape", "x", null).getBasePanel().getType());
		assertEquals("fullclosedempty", uml.createConnector("GeneralizationConnector", "y", null).getEndShape());
		IconDisplayPanel connectorPreview = (IconDisplayPanel) uml.getView(uml.getConnectorCreatorNode().getFirstLeaf()).getDisplayPanel();
		assertTrue(connectorPreview.getTarget() instanceof GalraniaConnector);
		assertEquals(2, uml.getHandlers().size());
	}

	/**
	 * Of the EETool's event handlers, all but one of each kind print a line when they get an
	 * event they listen to.
	 */
	@Test
	public void anEventReachesExactlyTheEnabledHandlersThatListIt() throws Exception {
		final GalraniaToolProject ee = open("EETool");
		final GalraniaModelElement element = new GalraniaModelElement("entity", "Entity", "e");
		String printed = TestHome.printed(new Runnable() {
			public void run() {
				// An entity event: 14 handlers print a model event line and no visual handler
				// prints.
				ee.passEventToHandlers(new NewEntityEvent(ee, element));
			}
		});
		assertEquals(14, TestHome.count(printed, "model event"));
		assertEquals(0, TestHome.count(printed, "Visual event"));
		printed = TestHome.printed(new Runnable() {
			public void run() {
				// A shape event reaches 13 visual handlers and no model handler.
				ee.passEventToHandlers(new NewShapeEvent(ee, ee.createShape("EntityShape", "s", element)));
			}
		});
		assertEquals(13, TestHome.count(printed, "Visual event handler 0 works"));
		assertEquals(0, TestHome.count(printed, "model event"));

		Vector handlers = ee.getHandlers();
		// With every handler disabled, the same entity event prints nothing containing 'handler'.
		for (int i = 0; i < handlers.size(); i++)
			((GalraniaHandler) handlers.get(i)).setEnabled(false);
		printed = TestHome.printed(new Runnable() {
			public void run() {
				ee.passEventToHandlers(new NewEntityEvent(ee, element));
			}
		});
		assertFalse(printed.contains("handler"));
	}

	@Test
	public void aUserHandlerIsAMenuItemOfItsToolThatRunsIt() throws Exception {
		GalraniaToolProject ee = open("EETool");
		final Vector items = (Vector) ee.getNodeAndMenuItemsMapping().get(ee.getProjectNode());
		// The project node's menu items are the user handlers, 26 of them, the first titled model
		// user handler 0.
		assertEquals(26, items.size());
		final JMenuItem first = (JMenuItem) items.get(0);
		assertEquals("model user handler 0", first.getText());
		assertTrue(TestHome.printed(new Runnable() {
			public void run() {
				first.doClick();
			}
		}).contains("model user handler 0 works!"));
	}
}
