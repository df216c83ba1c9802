/*
 * Combo box that edits a SwingConstants horizontal alignment, which the connector editor loads for
 * the "HorizontalAlignment" type, mapping list positions 0 to 4 to CENTER, LEFT, RIGHT, LEADING
 * and TRAILING.
 */
package galrania.editor;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.SwingConstants;

public class GalraniaHorizontalAlignmentRenderer extends JComboBox{
	public GalraniaHorizontalAlignmentRenderer(){
		super (new String [] {"CENTER", "LEFT", "RIGHT", "LEADING", "TRAILING"});
		setPreferredSize (new Dimension (120, 20));
	}
	/**
	 * Any index other than 0 to 3, including -1 when nothing is selected, reads back as TRAILING.
	 */
	public int getHorizontalAlignment (){
		if (getSelectedIndex () == 0)
			return SwingConstants.CENTER;
		if (getSelectedIndex () == 1)
			return SwingConstants.LEFT;
		if (getSelectedIndex () == 2)
			return SwingConstants.RIGHT;
		if (getSelectedIndex () == 3)
			return SwingConstants.LEADING;
		return SwingConstants.TRAILING;
	}
	/**
	 * An unrecognised value selects TRAILING, so a later read returns TRAILING instead of the
	 * value passed in.
	 */
	public void setHorizontalAlignment (int align){
		if (align == SwingConstants.CENTER)
			setSelectedIndex (0);
		else if (align == SwingConstants.LEFT)
			setSelectedIndex (1);
		else if (align == SwingConstants.RIGHT)
			setSelectedIndex (2);
		else if (align == SwingConstants.LEADING)
			setSelectedIndex (3);
		else
			setSelectedIndex (4);
	}
}
