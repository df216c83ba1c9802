package galrania.editor;

import java.awt.BasicStroke;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Fields for the BasicStroke constructor arguments; the dash array is written comma separated and
 * an empty dash field means a solid line. Invalid numbers or arguments make getBasicStroke throw,
 * and the specifier then skips the property.
 */
public class GalraniaBasicStrokeRenderer extends JPanel{
	JTextField lineWidth = new JTextField (4);
	// item index equals the constant: CAP_BUTT 0, CAP_ROUND 1, CAP_SQUARE 2
	JComboBox cap = new JComboBox (new String [] {"BUTT", "ROUND", "SQUARE"});
	// item index equals the constant: JOIN_MITER 0, JOIN_ROUND 1, JOIN_BEVEL 2
	JComboBox join = new JComboBox (new String [] {"MITER", "ROUND", "BEVEL"});
	JTextField miterLimit = new JTextField (4);
	JTextField dash = new JTextField (8);
	JTextField dashPhase = new JTextField (4);

	public GalraniaBasicStrokeRenderer(){
		super (new GridLayout (0, 2));
		add (new JLabel ("width"));
		add (lineWidth);
		add (new JLabel ("cap"));
		add (cap);
		add (new JLabel ("join"));
		add (join);
		add (new JLabel ("miter limit"));
		add (miterLimit);
		add (new JLabel ("dash"));
		add (dash);
		add (new JLabel ("dash phase"));
		add (dashPhase);
		// Starts from a default stroke so every field parses before the user edits anything.
		setBasicStroke (new BasicStroke ());
	}
	public BasicStroke getBasicStroke (){
		float dashArray [] = null;
		if (dash.getText ().trim ().length () > 0){
			// "10, 5" gives {10.0, 5.0}. An empty part, as in "10,,5", throws
			// NumberFormatException.
			String parts [] = dash.getText ().split (",");
			dashArray = new float [parts.length];
			for (int i=0; i<parts.length; i++)
				dashArray [i] = Float.parseFloat (parts [i].trim ());
		}
		// Cap and join pass the item index as the constant. BasicStroke itself throws
		// IllegalArgumentException for values such as a negative width, or a miter limit below 1
		// with MITER join.
		return new BasicStroke (Float.parseFloat (lineWidth.getText ().trim ()), cap.getSelectedIndex (), join.getSelectedIndex (),
				Float.parseFloat (miterLimit.getText ().trim ()), dashArray, Float.parseFloat (dashPhase.getText ().trim ()));
	}
	/**
	 * A null value leaves the fields as they were.
	 */
	public void setBasicStroke (BasicStroke stroke){
		if (stroke == null)
			return;
		lineWidth.setText (stroke.getLineWidth () + "");
		cap.setSelectedIndex (stroke.getEndCap ());
		join.setSelectedIndex (stroke.getLineJoin ());
		miterLimit.setText (stroke.getMiterLimit () + "");
		StringBuffer text = new StringBuffer ();
		float dashArray [] = stroke.getDashArray ();
		// A solid stroke leaves the dash field empty, and getBasicStroke reads that back as null.
		for (int i=0; dashArray != null && i<dashArray.length; i++){
			if (i > 0)
				text.append (",");
			text.append (dashArray [i]);
		}
		dash.setText (text.toString ());
		dashPhase.setText (stroke.getDashPhase () + "");
	}
}
