package galrania.editor;

import javax.swing.JTextField;

/**
 * Plain text field; the specifier also casts the renderer of every type it does not list to this
 * class.
 */
public class GalraniaStringRenderer extends JTextField{
	public GalraniaStringRenderer(){
		// Starts empty, with a preferred width of about ten columns.
		super ("", 10);
	}
}
