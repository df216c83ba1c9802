package galrania.editor;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One field per GridBagConstraints field, with the insets edited by a GalraniaInsetsRenderer.
 * A number field that does not parse makes getGridBagConstraints throw, and the specifier then
 * skips the property.
 */
public class GalraniaGridBagConstraintsRenderer extends JPanel{
	JTextField gridx = new JTextField (4);
	JTextField gridy = new JTextField (4);
	JTextField gridwidth = new JTextField (4);
	JTextField gridheight = new JTextField (4);
	JTextField weightx = new JTextField (4);
	JTextField weighty = new JTextField (4);
	// item index equals the constant: NONE 0, BOTH 1, HORIZONTAL 2, VERTICAL 3
	JComboBox fill = new JComboBox (new String [] {"NONE", "BOTH", "HORIZONTAL", "VERTICAL"});
	// item index plus 10 is the constant: CENTER 10, NORTH 11, ... NORTHWEST 18
	JComboBox anchor = new JComboBox (new String [] {"CENTER", "NORTH", "NORTHEAST", "EAST", "SOUTHEAST", "SOUTH", "SOUTHWEST", "WEST", "NORTHWEST"});
	JTextField ipadx = new JTextField (4);
	JTextField ipady = new JTextField (4);
	GalraniaInsetsRenderer insetsRenderer = new GalraniaInsetsRenderer ();
	GridBagConstraints value;

	public GalraniaGridBagConstraintsRenderer(){
		super (new BorderLayout ());
		JPanel fields = new JPanel (new GridLayout (0, 2));
		fields.add (new JLabel ("gridx"));
		fields.add (gridx);
		fields.add (new JLabel ("gridy"));
		fields.add (gridy);
		fields.add (new JLabel ("gridwidth"));
		fields.add (gridwidth);
		fields.add (new JLabel ("gridheight"));
		fields.add (gridheight);
		fields.add (new JLabel ("weightx"));
		fields.add (weightx);
		fields.add (new JLabel ("weighty"));
		fields.add (weighty);
		fields.add (new JLabel ("fill"));
		fields.add (fill);
		fields.add (new JLabel ("anchor"));
		fields.add (anchor);
		fields.add (new JLabel ("ipadx"));
		fields.add (ipadx);
		fields.add (new JLabel ("ipady"));
		fields.add (ipady);
		add (fields, BorderLayout.CENTER);
		add (insetsRenderer, BorderLayout.SOUTH);
		// Defaults fill the fields and set value. setGridBagConstraints ignores null, so value is
		// never null afterwards.
		setGridBagConstraints (new GridBagConstraints ());
	}
	/**
	 * Returns a copy of the constraints last set with the edited fields written over it; a fill or
	 * anchor with no selected item (an unlisted value was set) keeps the value that was set.
	 */
	public GridBagConstraints getGridBagConstraints (){
		// Works on a copy, so the constraints passed to setGridBagConstraints are not changed
		// here.
		GridBagConstraints c = (GridBagConstraints) value.clone ();
		c.gridx = Integer.parseInt (gridx.getText ().trim ());
		c.gridy = Integer.parseInt (gridy.getText ().trim ());
		c.gridwidth = Integer.parseInt (gridwidth.getText ().trim ());
		c.gridheight = Integer.parseInt (gridheight.getText ().trim ());
		c.weightx = Double.parseDouble (weightx.getText ().trim ());
		c.weighty = Double.parseDouble (weighty.getText ().trim ());
		if (fill.getSelectedIndex () >= 0)
			c.fill = fill.getSelectedIndex ();
		if (anchor.getSelectedIndex () >= 0)
			c.anchor = anchor.getSelectedIndex () + GridBagConstraints.CENTER;
		// Never throws. A bad inset field keeps the insets last set instead of skipping the
		// property.
		c.insets = insetsRenderer.getInsets ();
		c.ipadx = Integer.parseInt (ipadx.getText ().trim ());
		c.ipady = Integer.parseInt (ipady.getText ().trim ());
		return c;
	}
	/**
	 * A null value leaves the fields as they were.
	 */
	public void setGridBagConstraints (GridBagConstraints c){
		if (c == null)
			return;
		value = c;
		// A new GridBagConstraints shows gridx and gridy as -1 (RELATIVE) and gridwidth as 1.
		gridx.setText (c.gridx + "");
		gridy.setText (c.gridy + "");
		gridwidth.setText (c.gridwidth + "");
		gridheight.setText (c.gridheight + "");
		weightx.setText (c.weightx + "");
		weighty.setText (c.weighty + "");
		// Values outside the list, such as the page-relative anchor PAGE_START (19), clear the
		// selection. getGridBagConstraints then keeps the set value.
		fill.setSelectedIndex (c.fill >= GridBagConstraints.NONE && c.fill <= GridBagConstraints.VERTICAL ? c.fill : -1);
		anchor.setSelectedIndex (c.anchor >= GridBagConstraints.CENTER && c.anchor <= GridBagConstraints.NORTHWEST ? c.anchor - GridBagConstraints.CENTER : -1);
		insetsRenderer.setInsets (c.insets);
		ipadx.setText (c.ipadx + "");
		ipady.setText (c.ipady + "");
	}
}
