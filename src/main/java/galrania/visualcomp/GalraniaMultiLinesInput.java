package galrania.visualcomp;

import java.util.Vector;

import javax.swing.JTextArea;

/**
 * A multi-line text part of a shape.
 */
public class GalraniaMultiLinesInput extends JTextArea {

	/**
	 * The text split at each newline, one String per line. Empty text gives one empty line, as
	 * getLineCount() counts it.
	 */
	public Vector getLines(){
		Vector lines=new Vector();
		// The limit -1 keeps trailing empty strings, so "a\n" gives two lines: "a" and "".
		String[] parts=getText().split("\n",-1);
		for(int i=0;i<parts.length;i++) lines.add(parts[i]);
		return lines;
	}
}
