package galrania.plugins.ThinClientAccess.RemoteCommandValidator;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import galrania.core.Galrania;
import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelProject;
import galrania.plugins.ThinClientAccess.GalraniaAssociationProperty;
import galrania.plugins.ThinClientAccess.GalraniaEntityProperty;
import galrania.plugins.ThinClientAccess.PropertyPage;
import galrania.plugins.ThinClientAccess.RemoteCommand.RemoteChangeProperty;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaShape;

/**
 * Turns a remote change of properties into a RemoteChangeProperty. The XML (no DOCTYPE):
 * <pre>
 * &lt;changeproperty project="P" viewType="EEView" viewName="V" rootID="ID1" category="Entity"&gt;
 *   &lt;modelproperty name="name" value="Customer"/&gt;
 *   &lt;visualproperty name="fillColor" value="255,0,0"/&gt;
 * &lt;/changeproperty&gt;
 * </pre>
 * category is Entity (rootID names a shape) or Association (a connector); the names and value
 * forms are those of GalraniaEntityProperty and GalraniaAssociationProperty.
 */
public class ChangePropertyCommandValidator {

	Galrania galrania = null;
	String remoteXML = null;

	public ChangePropertyCommandValidator(Galrania galrania, String remoteXML) {
		this.galrania = galrania;
		this.remoteXML = remoteXML;
	}

	/**
	 * The command, or null when the XML cannot be read or the project, view or element is not
	 * there.
	 */
	public RemoteChangeProperty validate() {
		Element root = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Any DOCTYPE makes parsing fail, so no external entity or entity expansion is read;
			// such XML gives null.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(remoteXML))).getDocumentElement();
		} catch (Exception e) {
			System.out.println("cannot read the property change: " + e);
			return null;
		}
		// A missing attribute reads as the empty string, not null, so it passes the null checks
		// and is looked up as an empty name.
		ModellerPanel panel = AddShapeCommandValidator.findDrawingArea(galrania, root.getAttribute("project"), root.getAttribute("viewType"), root.getAttribute("viewName"));
		if (panel == null)
			return null;
		PropertyPage page = null;
		// Compared ignoring case; any other category leaves page null.
		if (root.getAttribute("category").equalsIgnoreCase("Entity")) {
			GalraniaShape shape = panel.getShapeByID(root.getAttribute("rootID"));
			if (shape != null)
				page = new GalraniaEntityProperty(shape, panel.getView());
		} else if (root.getAttribute("category").equalsIgnoreCase("Association")) {
			GalraniaConnector connector = panel.getConnectorByID(root.getAttribute("rootID"));
			if (connector != null)
				page = new GalraniaAssociationProperty(connector, panel.getView());
		}
		if (page == null)
			return null;
		// getElementsByTagName finds the elements at any depth, in document order. A missing value
		// attribute gives an empty string.
		NodeList model = root.getElementsByTagName("modelproperty");
		NodeList visual = root.getElementsByTagName("visualproperty");
		return new RemoteChangeProperty(page, (GalraniaModelProject) panel.getProject(), names(model), values(model), names(visual), values(visual));
	}

	/**
	 * names(list)[i] and values(list)[i] come from the same element, so the two arrays stay
	 * paired.
	 */
	private static String[] names(NodeList list) {
		String[] result = new String[list.getLength()];
		for (int i = 0; i < result.length; i++)
			result[i] = ((Element) list.item(i)).getAttribute("name");
		return result;
	}

	private static Object[] values(NodeList list) {
		Object[] result = new Object[list.getLength()];
		for (int i = 0; i < result.length; i++)
			result[i] = ((Element) list.item(i)).getAttribute("value");
		return result;
	}
}
