package galrania.editor;

import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * X and y fields. Only the Point forms of setLocation and getLocation are overridden to carry the
 * edited value; layout places the panel through setBounds and the int forms, which still move it.
 */
public class GalraniaLocationRenderer extends JPanel{
	JTextField xField = new JTextField ("0", 4);
	JTextField yField = new JTextField ("0", 4);
	Point value = new Point (0, 0);

	public GalraniaLocationRenderer(){
		add (new JLabel ("x"));
		add (xField);
		add (new JLabel ("y"));
		add (yField);
	}
	/**
	 * A field that is not an int keeps the value last given to setLocation.
	 */
	public Point getLocation (){
		// The fields are still null while the JPanel constructor runs, so answer as a plain JPanel
		// until they exist.
		if (yField == null)
			return super.getLocation ();
		try {
			return new Point (Integer.parseInt (xField.getText ().trim ()), Integer.parseInt (yField.getText ().trim ()));
		} catch (NumberFormatException e){
			return new Point (value);
		}
	}
	/**
	 * A null value leaves the fields as they were.
	 */
	public void setLocation (Point location){
		if (location == null)
			return;
		// Copied so that later changes to the caller's Point do not alter the fallback.
		value = new Point (location);
		xField.setText (location.x + "");
		yField.setText (location.y + "");
	}
}
