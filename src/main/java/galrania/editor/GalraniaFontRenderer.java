package galrania.editor;

import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Name, style and size fields for a Font. setFont and getFont carry the edited value rather than
 * the panel's own font; the panel draws no text, so painting is unaffected. While the look and
 * feel installs its font (also from the super constructor, before the fields exist) both fall
 * through to the super.
 */
public class GalraniaFontRenderer extends JPanel{
	JTextField fontName = new JTextField (8);
	// item index equals the style constant: PLAIN 0, BOLD 1, ITALIC 2, BOLD|ITALIC 3
	JComboBox style = new JComboBox (new String [] {"PLAIN", "BOLD", "ITALIC", "BOLD+ITALIC"});
	JTextField size = new JTextField (3);
	Font value;
	boolean installing;

	public GalraniaFontRenderer(){
		add (fontName);
		add (style);
		add (size);
		// super.getFont bypasses the override, so the look and feel font becomes the first edited
		// value and fills the fields.
		setFont (super.getFont ());
	}
	public void updateUI (){
		installing = true;
		super.updateUI ();
		installing = false;
	}
	/**
	 * Returns the font given to setFont while the fields still describe it, so fractional sizes and
	 * attributes survive; a size that is not an int also keeps that font. Swing calls this while
	 * painting, so it must not throw.
	 */
	public Font getFont (){
		if (size == null || installing)
			return super.getFont ();
		int s;
		try {
			s = Integer.parseInt (size.getText ().trim ());
		} catch (NumberFormatException e){
			return value;
		}
		// Font.getSize rounds down. A 12.5 point font shows as 12 and, left unchanged, comes back
		// as 12.5. The name is compared untrimmed.
		if (value != null && value.getName ().equals (fontName.getText ()) && value.getStyle () == style.getSelectedIndex ()
				&& value.getSize () == s)
			return value;
		return new Font (fontName.getText (), style.getSelectedIndex (), s);
	}
	/**
	 * A null font leaves the fields as they were.
	 */
	public void setFont (Font font){
		if (size == null || installing){
			super.setFont (font);
			return;
		}
		value = font;
		if (font == null)
			return;
		fontName.setText (font.getName ());
		style.setSelectedIndex (font.getStyle ());
		size.setText (font.getSize () + "");
	}
}
