/*
 * Builds a GalraniaConnectorSpecifier for a connector and drives it through its maps. rendererComp
 * gives each property's editor component, and exportRadio and radioTextField give each property's
 * export choice and name. ok_pressed writes the edits back to the connector. The tests check shown
 * values, applied values, exported names and that an export without a name is refused.
 */
package galrania.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.Test;

import galrania.TestHome;
import galrania.core.GalraniaManagerPanel;
import galrania.data.GalraniaToolProject;
import galrania.visualcomp.GalraniaConnector;

public class GalraniaConnectorSpecifierTest {

	void export(GalraniaConnectorSpecifier specifier, String property, String name) {
		// exportRadio maps a property name to its radio button, and radioTextField maps that
		// button to the field holding the exported name.
		JRadioButton radio = (JRadioButton) specifier.exportRadio.get(property);
		radio.setSelected(true);
		((JTextField) specifier.radioTextField.get(radio)).setText(name);
	}

	@Test
	public void theSpecifierShowsEditsAndExportsAConnectorsProperties() throws Exception {
		GalraniaManagerPanel manager = TestHome.newGalrania().getManager();
		manager.doOpenToolProject("EETool");
		// An AttributeConnector from the opened EETool, named c1, with no related element.
		GalraniaConnector connector = ((GalraniaToolProject) manager.getRegisteredTools().get("EETool")).createConnector("AttributeConnector", "c1", null);
		final GalraniaConnectorSpecifier specifier = new GalraniaConnectorSpecifier(connector);

		GalraniaArrowShapeRenderer endShape = (GalraniaArrowShapeRenderer) specifier.rendererComp.get("endShape");
		// Initial values come from the connector's own properties.
		assertEquals("fullopen", endShape.getArrowShape());
		assertEquals(new Color(0, 0, 128), ((GalraniaColorRenderer) specifier.rendererComp.get("lineColor")).getColor());

		endShape.setArrowShape("diamondfill");
		((GalraniaStringRenderer) specifier.rendererComp.get("middleLabel")).setText("has");
		((GalraniaColorRenderer) specifier.rendererComp.get("textColor")).setColor(Color.red);
		export(specifier, "middleLabel", "relation");
		// Applies every renderer's value and the selected export in one step.
		specifier.ok_pressed();
		assertEquals("diamondfill", connector.getEndShape());
		assertEquals("has", connector.getMiddleLabel());
		assertEquals(Color.red, connector.getTextColor());
		assertArrayEquals(new String[] { "relation" }, connector.getExportedPropertyNames());
		// The exported name and the property it came from are kept as parallel arrays.
		assertArrayEquals(new String[] { "middleLabel" }, connector.getExportedPropertyOldNames());

		// an export without a name is refused with a message, and the old export stays
		export(specifier, "startLabel", "");
		// ok_pressed shows a modal message for the empty name and blocks until it closes, so it
		// runs on its own thread while this one finds and closes the dialog.
		Thread ok = new Thread(new Runnable() {
			public void run() {
				specifier.ok_pressed();
			}
		});
		ok.start();
		JDialog message = null;
		// Polls every 50 ms, up to 200 times, for any showing JDialog.
		for (int i = 0; i < 200 && message == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					message = (JDialog) w;
		}
		message.dispose();
		// Waits at most 5 s for ok_pressed to return once the dialog is gone.
		ok.join(5000);
		assertArrayEquals(new String[] { "relation" }, connector.getExportedPropertyNames());
	}

	@Test
	public void aLayoutManagerPropertyIsShownAndApplied() {
		// A connector whose only property is layout, of type LayoutManager and flagged visual, so
		// the specifier builds a layout renderer for it.
		GalraniaConnector connector = new GalraniaConnector() {
			public String[] propertyNameList() {
				return new String[] { "layout" };
			}

			public String[] propertyTypeList() {
				return new String[] { "LayoutManager" };
			}

			public String[] propertyFlagList() {
				return new String[] { "visual" };
			}
		};
		connector.setLayout(new GridLayout(2, 3));
		GalraniaConnectorSpecifier specifier = new GalraniaConnectorSpecifier(connector);
		GalraniaLayoutRenderer layout = (GalraniaLayoutRenderer) specifier.rendererComp.get("layout");
		// The renderer shows the GridLayout's 2 rows; after changing the text to 4 and pressing
		// OK, the connector's layout reports 4 rows.
		assertEquals("2", layout.rows.getText());
		layout.rows.setText("4");
		specifier.ok_pressed();
		assertEquals(4, ((GridLayout) connector.getLayout()).getRows());
	}
}
