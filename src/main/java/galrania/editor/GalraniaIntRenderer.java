package galrania.editor;

import javax.swing.JTextField;

/**
 * Plain text field for an int property. The specifier parses the text itself, so a non-numeric
 * entry makes it skip the property.
 */
public class GalraniaIntRenderer extends JTextField{
	public GalraniaIntRenderer(){
		// Starts at 0 so an untouched field still parses as an int.
		super ("0", 6);
	}
}
