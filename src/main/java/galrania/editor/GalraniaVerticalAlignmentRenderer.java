package galrania.editor;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.SwingConstants;

/**
 * Vertical counterpart of GalraniaHorizontalAlignmentRenderer; item order must match both methods
 * below.
 */
public class GalraniaVerticalAlignmentRenderer extends JComboBox{
	public GalraniaVerticalAlignmentRenderer(){
		// Indexes 0, 1 and 2 stand for CENTER, TOP and BOTTOM in both methods below.
		super (new String [] {"CENTER", "TOP", "BOTTOM"});
		setPreferredSize (new Dimension (120, 20));
	}
	public int getVerticalAlignment (){
		if (getSelectedIndex () == 0)
			return SwingConstants.CENTER;
		if (getSelectedIndex () == 1)
			return SwingConstants.TOP;
		// Index 2 and any other index, including -1 when nothing is selected, give BOTTOM.
		return SwingConstants.BOTTOM;
	}
	/**
	 * Unrecognised values fall back to BOTTOM (index 2).
	 */
	public void setVerticalAlignment (int align){
		if (align == SwingConstants.CENTER)
			setSelectedIndex (0);
		else if (align == SwingConstants.TOP)
			setSelectedIndex (1);
		else
			setSelectedIndex (2);
	}
}
