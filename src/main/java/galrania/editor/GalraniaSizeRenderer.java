package galrania.editor;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Width and height fields. The specifier edits a size through setMinimumSize and getMinimumSize,
 * so both carry the edited value instead of the panel's own minimum size; layout managers asking
 * for this panel's minimum size see that value too.
 */
public class GalraniaSizeRenderer extends JPanel{
	JTextField widthField = new JTextField ("0", 4);
	JTextField heightField = new JTextField ("0", 4);
	Dimension value = new Dimension (0, 0);

	public GalraniaSizeRenderer(){
		add (new JLabel ("width"));
		add (widthField);
		add (new JLabel ("height"));
		add (heightField);
	}
	/**
	 * A field that is not an int keeps the value last given to setMinimumSize.
	 */
	public Dimension getMinimumSize (){
		// The fields are still null while the JPanel constructor runs, so answer as a plain JPanel
		// until they exist.
		if (heightField == null)
			return super.getMinimumSize ();
		try {
			return new Dimension (Integer.parseInt (widthField.getText ().trim ()), Integer.parseInt (heightField.getText ().trim ()));
		} catch (NumberFormatException e){
			return new Dimension (value);
		}
	}
	/**
	 * A null value leaves the fields as they were.
	 */
	public void setMinimumSize (Dimension size){
		if (size == null)
			return;
		// Copied so that later changes to the caller's Dimension do not alter the fallback.
		value = new Dimension (size);
		widthField.setText (size.width + "");
		heightField.setText (size.height + "");
	}
}
