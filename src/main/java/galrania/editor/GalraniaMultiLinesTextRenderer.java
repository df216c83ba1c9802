package galrania.editor;

import java.util.Vector;

import javax.swing.JTextArea;

/**
 * Text area holding one element of the Vector per line. An empty text gives an empty Vector, so a
 * Vector holding a single empty line does not survive the round trip.
 */
public class GalraniaMultiLinesTextRenderer extends JTextArea{
	public GalraniaMultiLinesTextRenderer(){
		super (4, 15);
	}
	public Vector getMultiLinesText (){
		Vector lines = new Vector ();
		if (getText ().length () == 0)
			return lines;
		// Limit -1 keeps trailing empty strings, so "a\n" gives two elements, "a" and "".
		String parts [] = getText ().split ("\n", -1);
		for (int i=0; i<parts.length; i++)
			lines.add (parts [i]);
		return lines;
	}
	public void setMultiLinesText (Vector lines){
		StringBuffer text = new StringBuffer ();
		// A null Vector clears the text, as an empty one does.
		for (int i=0; lines != null && i<lines.size (); i++){
			if (i > 0)
				text.append ("\n");
			text.append (lines.elementAt (i));
		}
		setText (text.toString ());
	}
}
