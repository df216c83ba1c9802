package galrania.visualcomp;

import javax.swing.JTextField;

/**
 * A one-line text part of a shape.
 */
public class GalraniaOneLineInput extends JTextField {
}
