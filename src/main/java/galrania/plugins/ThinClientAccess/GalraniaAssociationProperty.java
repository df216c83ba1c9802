package galrania.plugins.ThinClientAccess;

import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaView;
import galrania.visualcomp.GalraniaConnector;

/**
 * The property page of an association shown by a connector in a view. Its XML is that of
 * GalraniaEntityProperty with category="Association" and these visual properties: lineColor and
 * textColor (Color), basicStroke (BasicStroke), startShape and endShape (ArrowShape: none,
 * fullopen, halfopen, fullclosedempty, fullclosedfill, halfclosedempty, halfclosedfill,
 * diamondempty, diamondfill), startLabel, middleLabel and endLabel (String), each value in a
 * simplevalue element or as PropertyPage writes its kind. New values are given by these names,
 * as objects or strings ("red,green,blue", a line width, the text).
 */
public class GalraniaAssociationProperty extends PropertyPage {

	GalraniaConnector connector = null;
	GalraniaView view = null;

	public GalraniaAssociationProperty(GalraniaConnector connector, GalraniaView view) {
		this.connector = connector;
		this.view = view;
	}

	public String getElementPropertyXML() {
		// The related object must be a GalraniaModelElement; anything else throws
		// ClassCastException.
		GalraniaModelElement element = (GalraniaModelElement) connector.getRelatedObject();
		StringBuffer temp = new StringBuffer();
		String tab = "    ";
		temp.append("<?xml version=\"1.0\" standalone=\"yes\" ?>\n");
		// Attribute values are escaped so quotes, ampersands and angle brackets in names keep the
		// XML well formed.
		temp.append("<elementproperty category=\"Association\" rootID=\"" + GalraniaEntityProperty.escape(connector.getRootID()) + "\" project=\""
				+ GalraniaEntityProperty.escape(view.getGalraniaProject().getName()) + "\" viewType=\"" + GalraniaEntityProperty.escape(view.getType())
				+ "\" viewName=\"" + GalraniaEntityProperty.escape(view.getName()) + "\">\n");
		GalraniaEntityProperty.saveModelProperties(this, element, tab, temp);
		temp.append(tab + "<visualproperties>\n");
		GalraniaEntityProperty.openProperty("lineColor", "Color", tab + tab, temp);
		saveColorValue(connector.getLineColor(), tab + tab + tab, temp);
		GalraniaEntityProperty.closeProperty(tab + tab, temp);
		GalraniaEntityProperty.openProperty("textColor", "Color", tab + tab, temp);
		saveColorValue(connector.getTextColor(), tab + tab + tab, temp);
		GalraniaEntityProperty.closeProperty(tab + tab, temp);
		GalraniaEntityProperty.openProperty("basicStroke", "BasicStroke", tab + tab, temp);
		saveBasicStrokeValue(connector.getBasicStroke(), tab + tab + tab, temp);
		GalraniaEntityProperty.closeProperty(tab + tab, temp);
		// names and types are parallel arrays; entry i of one belongs with entry i of the other.
		String[] names = { "startShape", "endShape", "startLabel", "middleLabel", "endLabel" };
		String[] types = { "ArrowShape", "ArrowShape", "String", "String", "String" };
		for (int i = 0; i < names.length; i++) {
			GalraniaEntityProperty.openProperty(names[i], types[i], tab + tab, temp);
			// Because of the cast, these five properties must hold Strings; escape writes a null
			// one as an empty value.
			saveStringValue(GalraniaEntityProperty.escape((String) connector.getProperty(names[i])), tab + tab + tab, temp);
			GalraniaEntityProperty.closeProperty(tab + tab, temp);
		}
		temp.append(tab + "</visualproperties>\n");
		temp.append("</elementproperty>\n");
		return temp.toString();
	}

	/**
	 * As for an entity; a middle label that showed the old name shows the new one.
	 */
	public void setNewModelProperties(String[] name, Object[] value) {
		GalraniaModelElement element = (GalraniaModelElement) connector.getRelatedObject();
		for (int i = 0; i < name.length; i++) {
			String oldValue = GalraniaEntityProperty.setModelProperty((GalraniaModelProject) view.getGalraniaProject(), element, name[i], value[i]);
			// oldValue is null when setModelProperty set nothing, so the label is only compared
			// after a real rename.
			if (name[i].equals("name") && oldValue != null && oldValue.equals(connector.getMiddleLabel()))
				connector.setMiddleLabel(element.getName());
		}
	}

	public void setNewVisualProperties(String[] name, Object[] value) {
		for (int i = 0; i < name.length; i++) {
			// A bad value is printed and skipped, so the remaining properties are still set.
			try {
				if (name[i].equals("lineColor") || name[i].equals("textColor"))
					connector.setProperty(name[i], GalraniaEntityProperty.toColor(value[i]));
				else if (name[i].equals("basicStroke"))
					connector.setBasicStroke(GalraniaEntityProperty.toStroke(value[i], connector.getBasicStroke()));
				else if (name[i].equals("startShape") || name[i].equals("endShape") || name[i].equals("startLabel")
						|| name[i].equals("middleLabel") || name[i].equals("endLabel"))
					connector.setProperty(name[i], value[i] == null ? "" : value[i].toString());
			} catch (RuntimeException e) {
				System.out.println("cannot set " + name[i] + " to " + value[i] + ": " + e);
			}
		}
		// Repainted once, after all properties have been applied.
		view.getDisplayPanel().repaint();
	}
}
