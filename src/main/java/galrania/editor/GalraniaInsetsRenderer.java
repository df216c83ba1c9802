package galrania.editor;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Top, left, bottom and right fields for an Insets value. getInsets returns the edited value, which
 * layout managers would read as this panel's own insets, so the panel has no layout manager and
 * lays out its single child itself, ignoring insets.
 */
public class GalraniaInsetsRenderer extends JPanel{
	JTextField top = new JTextField ("0", 3);
	JTextField left = new JTextField ("0", 3);
	JTextField bottom = new JTextField ("0", 3);
	JTextField right = new JTextField ("0", 3);
	JPanel fields = new JPanel (new GridLayout (2, 4));
	Insets value = new Insets (0, 0, 0, 0);

	public GalraniaInsetsRenderer(){
		// A null layout means no layout manager reads the overridden getInsets as this panel's
		// padding.
		super (null);
		fields.add (new JLabel ("top"));
		fields.add (new JLabel ("left"));
		fields.add (new JLabel ("bottom"));
		fields.add (new JLabel ("right"));
		fields.add (top);
		fields.add (left);
		fields.add (bottom);
		fields.add (right);
		add (fields);
	}
	public void doLayout (){
		fields.setBounds (0, 0, getWidth (), getHeight ());
	}
	/**
	 * With no layout manager, the preferred size would not follow the fields, so theirs is used.
	 */
	public Dimension getPreferredSize (){
		return fields.getPreferredSize ();
	}
	/**
	 * A field that is not an int keeps the value last given to setInsets.
	 */
	public Insets getInsets (){
		// right is the last of the four fields initialised, so non-null means all four exist.
		// Calls made from the JPanel constructor come earlier.
		if (right == null)
			return super.getInsets ();
		try {
			return new Insets (Integer.parseInt (top.getText ().trim ()), Integer.parseInt (left.getText ().trim ()),
					Integer.parseInt (bottom.getText ().trim ()), Integer.parseInt (right.getText ().trim ()));
		} catch (NumberFormatException e){
			// One bad field, as in "4", "x", returns the whole last value, not a partly applied
			// one.
			return value;
		}
	}
	/**
	 * A null value leaves the fields as they were.
	 */
	public void setInsets (Insets insets){
		if (insets == null)
			return;
		// Keeps the given object, which getInsets returns when a field does not parse.
		value = insets;
		top.setText (insets.top + "");
		left.setText (insets.left + "");
		bottom.setText (insets.bottom + "");
		right.setText (insets.right + "");
	}
}
