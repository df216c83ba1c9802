/*
 * Opens a two-tab editor on a target that must be both a GalraniaConnector and a Configurable,
 * reading its property names, type names and flags as three parallel arrays. The constructor tries
 * to build one renderer per property by reflection, fills each renderer from the target's is/get
 * getter, and restores the saved export settings from the Configurable side. Pressing OK runs the
 * reverse path: each renderer's value goes back through a reflected setter, the selected export
 * rows become four parallel arrays on the target, and the target is repainted. The Hashtables,
 * keyed by property name or by export radio button, are the only link between building the widgets
 * and reading them back.
 */
package galrania.editor;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

import galrania.visualcomp.Configurable;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.VerticalFlowLayout;

/**
 * Property editor for a GalraniaConnector: one tab edits each property through a renderer chosen by
 * type name, the other marks properties for export under a new name. The target must be both a
 * GalraniaConnector and a Configurable.
 */
public class GalraniaConnectorSpecifier extends JPanel{
	/**
	 * The edited object, kept untyped and cast to GalraniaConnector or Configurable at each use.
	 */
	Object target;
	/**
	 * properties[i], types[i] and flags[i] describe the same property, so the three arrays must
	 * share length and order; flags are only carried through to the export arrays.
	 */
	String properties [];
	String types [];
	String flags [];
	
	/**
	 * Type name to renderer simple class name, filled by initHashtables before initInterface reads
	 * it.
	 */
	Hashtable rendererType = new Hashtable ();
	/**
	 * Property name to its renderer component; a property whose renderer could not be created has
	 * no entry, so later lookups for it yield null.
	 */
	Hashtable rendererComp = new Hashtable ();
	/**
	 * exportRadio and exportTextField are keyed by property name, so saved exports can be restored
	 * by name.
	 */
	Hashtable exportRadio = new Hashtable ();
	Hashtable exportTextField = new Hashtable ();
	/**
	 * radioLabel and radioTextField are keyed by the radio button itself, so the button listener
	 * and setTargetExportedPropertis can find a row's widgets from its button.
	 */
	Hashtable radioLabel = new Hashtable ();
	Hashtable radioTextField = new Hashtable ();
	
	public GalraniaConnectorSpecifier (Object target){
		this.target = target;
		// These casts sit outside the try, so a target that is not a GalraniaConnector makes the
		// constructor itself throw ClassCastException.
		properties = ((GalraniaConnector)target).propertyNameList();
		types = ((GalraniaConnector)target).propertyTypeList ();
		flags = ((GalraniaConnector)target).propertyFlagList ();

 		// The steps must run in this order: initInterface needs rendererType, and both
 		// setProperties and setExportedProperties read the maps that initInterface fills. An
 		// exception that escapes a step skips the steps after it, leaving a partly filled panel.
 		try {
		  initHashtables ();
		  initInterface ();
		  setProperties ();
		  setExportedProperties ();
		} catch (Exception e) {
		  e.printStackTrace ();
		}
	}
	

    /**
     * Maps a property type name to the simple class name of its renderer in galrania.editor. A type
     * missing here makes the lookup yield null, so forName looks for the class
     * "galrania.editor.null", which fails.
     */
    private void initHashtables (){
		rendererType.put ("int", "GalraniaIntRenderer");
		rendererType.put ("float", "GalraniaFloatRenderer");
		rendererType.put ("boolean", "GalraniaBooleanRenderer");
		rendererType.put ("String", "GalraniaStringRenderer");
		rendererType.put ("Font", "GalraniaFontRenderer");
		rendererType.put ("Border", "GalraniaBorderRenderer");
		rendererType.put ("Color", "GalraniaColorRenderer");
		rendererType.put ("HorizontalAlignment", "GalraniaHorizontalAlignmentRenderer");
		rendererType.put ("VerticalAlignment", "GalraniaVerticalAlignmentRenderer");
		rendererType.put ("LayoutManager", "GalraniaLayoutRenderer");
		rendererType.put ("MultiLinesText", "GalraniaMultiLinesTextRenderer");	
		rendererType.put ("GridBagConstraints", "GalraniaGridBagConstraintsRenderer");
		rendererType.put ("Position", "GalraniaPositionRenderer");
		rendererType.put ("BasicStroke", "GalraniaBasicStrokeRenderer");
		rendererType.put ("Insets", "GalraniaInsetsRenderer");
		rendererType.put ("ShapeType", "GalraniaShapeTypeRenderer");
		rendererType.put ("Size", "GalraniaSizeRenderer");
		rendererType.put ("Location", "GalraniaLocationRenderer");
		rendererType.put ("ArrowShape", "GalraniaArrowShapeRenderer");
    }

	private void initInterface (){
		JPanel p1 = new JPanel ();
		p1.setLayout (new VerticalFlowLayout ());
		p1.setBorder (BorderFactory.createTitledBorder ("Please specify properties here"));

		for (int i=0; i<properties.length; i++){
			String property = properties [i];
			String type = types [i];
			try {
				// The class is loaded by name and built with its public no-argument constructor;
				// for example type "Color" loads galrania.editor.GalraniaColorRenderer. A failure
				// is printed and skips only this property, which then gets no panel and no
				// rendererComp entry.
				Component comp =(Component) Class.forName ("galrania.editor."+ rendererType.get (type)).newInstance ();
				JPanel p11 = new JPanel ();
				p11.add (comp);
				// Each renderer gets its own panel so the titled border can show the property
				// name.
				p11.setBorder (BorderFactory.createTitledBorder (property));
				p1.add (p11);

				rendererComp.put (property, comp);
			} catch (Exception e){
				e.printStackTrace (System.out);
			}
		}

		JPanel p2 = new JPanel ();
		p2.setLayout (new VerticalFlowLayout ());
		p2.setBorder (BorderFactory.createTitledBorder ("Please export properties here"));
 		for (int i=0; i<properties.length; i++){
			// The buttons are not put in a ButtonGroup, so each toggles on its own and any number
			// of properties can be marked for export at once.
			JRadioButton exportRb = new JRadioButton (properties[i]);
			JLabel lb1 = new JLabel ("will be exported as", JLabel.CENTER);
			lb1.setEnabled (false);

			// Starts disabled and empty; setTargetExportedPropertis reads it only when its button
			// is selected.
			JTextField exportTf = new JTextField ("", 3);
			exportTf.setEnabled (false);

			JPanel pp = new JPanel ();
			pp.setLayout (new GridLayout (1, 2));
			pp.add (exportRb);
			pp.add (exportTf);
			p2.add (pp);

			// The same text field is stored under both the button and the property name, so either
			// lookup reaches it.
			radioLabel.put (exportRb, lb1);
			radioTextField.put (exportRb, exportTf);
			exportRadio.put (properties[i], exportRb);
			exportTextField.put (properties[i], exportTf);

			// The listener finds its row through the event source and mirrors the button's
			// selected state onto the label and text field. Only user clicks fire it; a
			// programmatic setSelected does not.
			exportRb.addActionListener (new ActionListener (){
				public void actionPerformed (ActionEvent e){
					JRadioButton rb = (JRadioButton) e.getSource ();
					if (rb.isSelected ()){
						((JLabel)radioLabel.get (rb)).setEnabled (true);
						((JTextField)radioTextField.get(rb)).setEnabled (true);
					} else {
						((JLabel)radioLabel.get (rb)).setEnabled (false);
						((JTextField)radioTextField.get (rb)).setEnabled (false);
					}
				}
			});
		}
		
		JPanel panel = new JPanel ();
		JButton ok = new JButton ("OK");
		panel.add (ok);
		// Nothing is written to the target until ok_pressed runs.
		ok.addActionListener (new ActionListener (){
			public void actionPerformed (ActionEvent ev){
				ok_pressed ();
			}
		});

		// The tabs go NORTH and the OK panel SOUTH of a BorderLayout, so both tabs share the one
		// OK button.
		JTabbedPane tabbedPane = new JTabbedPane ();
		setLayout (new BorderLayout ());

		// Each tab scrolls its column at a preferred 240 by 490 pixels.
		JScrollPane scr1 = new JScrollPane (p1);
		scr1.setPreferredSize (new Dimension (240, 490));
		JScrollPane scr2 = new JScrollPane (p2);
		scr2.setPreferredSize (new Dimension (240, 490));

		tabbedPane.add ("Properties", scr1);
		tabbedPane.add ("exported props", scr2);
		add (tabbedPane, BorderLayout.NORTH);
		add (panel, BorderLayout.SOUTH);
		validate ();
	}
	
	/**
	 * Copies each property's current value from the target into its renderer, one property at a
	 * time; a failure for one property is printed and the loop moves on to the next.
	 */
	private void setProperties (){
		for (int i=0; i<properties.length; i++){
			String property = properties [i];
			String type = types [i];
			String methodName = "";
			Class aClass = target.getClass ();
			// For example a boolean property "visible" is read with isVisible, and a Color
			// property "foreground" with getForeground.
			if (type.equals ("boolean")){
				methodName = "is" + capitalizeFirstLetter (property);
			} else {
				methodName = "get" + capitalizeFirstLetter (property);
			}
			try {
				// getMethod finds only public methods, inherited ones included; a missing getter
				// throws NoSuchMethodException, which is printed and leaves that renderer at its
				// default.
				Method method = aClass.getMethod (methodName);
				// invoke returns int and boolean results boxed, which is why the branches below
				// cast to Integer and Boolean.
				Object returnValue = method.invoke (target);

				// Null when the renderer could not be created; the cast then succeeds but the call
				// below throws NullPointerException, which the catch prints.
				Component comp = (Component) rendererComp.get (property);
				// These branches must stay in step with rendererType and with setTargetProperties.
				// Any type not listed falls to the final branch and is cast to
				// GalraniaStringRenderer.
				if (type.equals ("int")){
					((GalraniaIntRenderer)comp).setText (((Integer)returnValue).intValue ()+"");
				} else if (type.equals ("boolean")){
					((GalraniaBooleanRenderer)comp).setBooleanValue (((Boolean)returnValue).booleanValue ());
				} else if (type.equals ("Font")){
					((GalraniaFontRenderer)comp).setFont ((Font)returnValue);
				} else if (type.equals ("Border")){
					((GalraniaBorderRenderer)comp).setBorder ((Border)returnValue);
				} else if (type.equals ("Color")){
					((GalraniaColorRenderer)comp).setColor ((Color)returnValue);
				} else if (type.equals ("HorizontalAlignment")){
					((GalraniaHorizontalAlignmentRenderer)comp).setHorizontalAlignment (((Integer)returnValue).intValue ());
				} else if (type.equals ("VerticalAlignment")){
					((GalraniaVerticalAlignmentRenderer)comp).setVerticalAlignment (((Integer)returnValue).intValue ());
				} else if (type.equals ("LayoutManager")){
					((GalraniaLayoutRenderer)comp).setLayoutParameters ((LayoutManager)returnValue);
				} else if (type.equals ("MultiLinesText")){
					((GalraniaMultiLinesTextRenderer)comp).setMultiLinesText ((Vector)returnValue);
				} else if (type.equals ("GridBagConstraints")){
					((GalraniaGridBagConstraintsRenderer)comp).setGridBagConstraints ((GridBagConstraints)returnValue);
				} else if (type.equals ("Position")){
					((GalraniaPositionRenderer)comp).setPosition ((String)returnValue);
				} else if (type.equals ("BasicStroke")){
					((GalraniaBasicStrokeRenderer)comp).setBasicStroke ((BasicStroke)returnValue);
				} else if (type.equals ("Insets")){
					((GalraniaInsetsRenderer)comp).setInsets ((Insets)returnValue);
				} else if (type.equals ("ShapeType")){
					((GalraniaShapeTypeRenderer)comp).setShapeType ((String)returnValue);
				} else if (type.equals ("Size")){
					((GalraniaSizeRenderer)comp).setMinimumSize ((Dimension)returnValue);
				} else if (type.equals ("Location")){
					((GalraniaLocationRenderer)comp).setLocation ((Point)returnValue);
				} else if (type.equals ("ArrowShape")){
					((GalraniaArrowShapeRenderer)comp).setArrowShape ((String)returnValue);
				} else {
					((GalraniaStringRenderer)comp).setText ((String)returnValue);
				}
			} catch (Exception e){
				e.printStackTrace (System.out);
			}
		}
	}
	
	/**
	 * Restores the target's saved exports into the export tab. exportNames is read before the null
	 * check and must pair index by index with oldNames, being at least as long.
	 */
	private void setExportedProperties (){
		String[] oldNames = ((Configurable)target).getExportedPropertyOldNames ();
		String[] exportNames = ((Configurable)target).getExportedPropertyNames();

		if (oldNames == null)
			return;
		// Each old name must be one of the properties, or the lookup returns null and the
		// NullPointerException escapes to the constructor's catch, skipping the remaining entries.
		// setSelected does not fire the button's ActionListener, so the text field is enabled here
		// directly, while its label stays disabled.
		for (int i=0; i<oldNames.length; i++){
			((JRadioButton)exportRadio.get (oldNames [i])).setSelected (true);
			((JTextField)exportTextField.get (oldNames [i])).setText (exportNames [i]);
			((JTextField)exportTextField.get (oldNames [i])).setEnabled (true);
		}
	}

	/**
	 * If the export step returns early on a blank export name, the property values have already
	 * been written and the repaint still runs.
	 */
	public void ok_pressed (){ 
		setTargetProperties ();
		setTargetExportedPropertis ();
		((GalraniaConnector)target).repaint ();
	}

	/**
	 * Reverse of setProperties: each setter is named "set" plus the capitalized property and
	 * looked up with the exact parameter type the type name implies. A missing setter or a bad
	 * renderer value is printed and that property is left unchanged on the target.
	 */
	private void setTargetProperties (){
		for (int i=0; i<properties.length; i++){
			String property = properties [i];
			String type = types [i];
			Class aClass = target.getClass ();
			String methodName = "set" + capitalizeFirstLetter (property);
			Method method;

			Component comp = (Component)rendererComp.get (property);
			try {
				if (type.equals ("int")){
					// Integer.TYPE asks for a setter taking a primitive int; invoke unwraps the
					// Integer.
					method = aClass.getMethod (methodName, new Class [] {Integer.TYPE});
					// Text "12" becomes 12; text that is not a whole number throws
					// NumberFormatException, so the property keeps its old value.
					Integer value = new Integer (((GalraniaIntRenderer)comp).getText ());
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("boolean")){
					method = aClass.getMethod (methodName, new Class [] {Boolean.TYPE});
					Boolean value = new Boolean (((GalraniaBooleanRenderer)comp).getBooleanValue ());
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Font")){
					method = aClass.getMethod (methodName, new Class [] {Font.class});
					Font value = ((GalraniaFontRenderer)comp).getFont ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Border")){
					method = aClass.getMethod (methodName, new Class [] {Border.class});
					Border value = ((GalraniaBorderRenderer)comp).getBorder ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Color")){
					method = aClass.getMethod (methodName, new Class [] {Color.class});
					Color value = ((GalraniaColorRenderer)comp).getColor ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("HorizontalAlignment")){
					// Both alignment types pass the renderer's int constant to a primitive-int
					// setter.
					method = aClass.getMethod (methodName, new Class [] {Integer.TYPE});
					Integer value = new Integer (((GalraniaHorizontalAlignmentRenderer)comp).getHorizontalAlignment());
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("VerticalAlignment")){
					method = aClass.getMethod (methodName, new Class [] {Integer.TYPE});
					Integer value = new Integer (((GalraniaVerticalAlignmentRenderer)comp).getVerticalAlignment());
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("LayoutManager")){
					method = aClass.getMethod (methodName, new Class [] {LayoutManager.class});
					LayoutManager value = ((GalraniaLayoutRenderer)comp).getLayoutParameters ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("MultiLinesText")){
					method = aClass.getMethod (methodName, new Class [] {Vector.class});
					Vector value = ((GalraniaMultiLinesTextRenderer)comp).getMultiLinesText();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("GridBagConstraints")){
					method = aClass.getMethod (methodName, 
													new Class [] {GridBagConstraints.class});
					GridBagConstraints value = ((GalraniaGridBagConstraintsRenderer)comp).getGridBagConstraints();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Position")){
					method = aClass.getMethod (methodName, 
													new Class [] {String.class});
					String value = ((GalraniaPositionRenderer)comp).getPosition();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("BasicStroke")){
					method = aClass.getMethod (methodName, new Class [] {BasicStroke.class});
					BasicStroke value = ((GalraniaBasicStrokeRenderer)comp).getBasicStroke ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Insets")){
					method = aClass.getMethod (methodName, new Class [] {Insets.class});
					Insets value = ((GalraniaInsetsRenderer)comp).getInsets ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("ShapeType")){
					method = aClass.getMethod (methodName, new Class [] {String.class});
					String value = ((GalraniaShapeTypeRenderer)comp).getShapeType ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Size")){
					// Reads back the renderer's minimum size, the same value setProperties put
					// there.
					method = aClass.getMethod (methodName, new Class [] {Dimension.class});
					Dimension value = ((GalraniaSizeRenderer)comp).getMinimumSize ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("Location")){
					method = aClass.getMethod (methodName, new Class [] {Point.class});
					Point value = ((GalraniaLocationRenderer)comp).getLocation ();
					method.invoke (target, new Object [] {value});
				} else if (type.equals ("ArrowShape")){
					method = aClass.getMethod (methodName, new Class [] {String.class});
					String value = ((GalraniaArrowShapeRenderer)comp).getArrowShape ();
					method.invoke (target, new Object [] {value});
				} else {
					// Any type without its own branch uses a String setter and expects a
					// GalraniaStringRenderer.
					method = aClass.getMethod (methodName, new Class [] {String.class});
					String value = ((GalraniaStringRenderer)comp).getText ();
					method.invoke (target, new Object [] {value});
				} 
			} catch (Exception e){
				e.printStackTrace (System.out);
			}
		}
	}

	/**
	 * Rebuilds the export list from the selected rows, in property order, into four vectors that
	 * grow together so index i in each refers to the same property.
	 */
	private void setTargetExportedPropertis (){
		Vector exportNames = new Vector ();
		Vector oldNames = new Vector ();
		Vector exportTypes = new Vector ();
		Vector exportFlags = new Vector ();

		for (int i=0; i<properties.length; i++){
			String property = properties [i];
			String type = types [i];
			String flag = flags [i];
			JRadioButton rb = (JRadioButton) exportRadio.get (property);
			if (rb.isSelected ()){
				String exportName =((JTextField)radioTextField.get (rb)).getText ();
				// A blank name on any selected row shows a dialog and returns before any setter
				// runs, so the target keeps its previous exports in full.
				if (exportName == null || exportName.equals ("")){
					JOptionPane.showMessageDialog (this, "Please input the export name for property "+property);
					return;
				}  else {
					exportNames.add (exportName);
					oldNames.add (property);
					exportTypes.add (type);
					exportFlags.add (flag);
				}
			}
		}
		// All four arrays are sized from exportNames since the vectors always have equal size;
		// with no row selected they are zero-length, not null, which setExportedProperties loops
		// over without change.
		String[] nameArray = new String [exportNames.size ()];
		String[] oldNameArray = new String [exportNames.size ()];
		String[] typeArray = new String [exportNames.size ()];
		String[] flagArray = new String [exportNames.size ()];
		// The four setters receive names, old names, types and flags aligned by index, the same
		// pairing setExportedProperties reads back.
		for (int i=0; i<exportNames.size (); i++){
			nameArray [i] = (String) exportNames.elementAt(i);
			oldNameArray [i] = (String) oldNames.elementAt(i);
			typeArray [i] = (String) exportTypes.elementAt(i);
			flagArray [i] = (String) exportFlags.elementAt(i);
		}
		((Configurable)target).setExportedPropertyNames(nameArray);
		((Configurable)target).setExportedPropertyOldNames(oldNameArray);
		((Configurable)target).setExportedPropertyTypes(typeArray);
		((Configurable)target).setExportedPropertyFlags(flagArray);
	}

	/**
	 * Uppercases only an ASCII lowercase first character: 'f' (102) minus 32 gives 'F' (70), so
	 * "foreground" becomes "Foreground"; any other first character is kept. An empty string throws
	 * ArrayIndexOutOfBoundsException at the first character.
	 */
	protected String capitalizeFirstLetter(String propertyName) {
		char[] chars = propertyName.toCharArray();

		if (chars[0] >= 'a' && chars[0] <= 'z')
			chars[0] -= 32;
		return new String(chars);
	}
}
