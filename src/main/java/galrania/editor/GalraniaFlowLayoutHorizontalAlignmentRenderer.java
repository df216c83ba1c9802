/*
 * Combo box that edits a FlowLayout alignment, mapping list positions 0 to 4 to CENTER, LEFT,
 * RIGHT, LEADING and TRAILING in both directions.
 */
package galrania.editor;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComboBox;

public class GalraniaFlowLayoutHorizontalAlignmentRenderer extends JComboBox{
	public GalraniaFlowLayoutHorizontalAlignmentRenderer(){
		super (new String [] {"CENTER", "LEFT", "RIGHT", "LEADING", "TRAILING"});
		setPreferredSize (new Dimension (120, 20));
	}
	/**
	 * Any index other than 0 to 3, including -1 when nothing is selected, reads back as TRAILING.
	 */
	public int getHorizontalAlignment (){
		if (getSelectedIndex () == 0)
			return FlowLayout.CENTER;
		if (getSelectedIndex () == 1)
			return FlowLayout.LEFT;
		if (getSelectedIndex () == 2)
			return FlowLayout.RIGHT;
		if (getSelectedIndex () == 3)
			return FlowLayout.LEADING;
		return FlowLayout.TRAILING;
	}
	/**
	 * An unrecognised value selects TRAILING, so a later read returns TRAILING rather than the
	 * value passed in.
	 */
	public void setHorizontalAlignment (int align){
		if (align == FlowLayout.CENTER)
			setSelectedIndex (0);
		else if (align == FlowLayout.LEFT)
			setSelectedIndex (1);
		else if (align == FlowLayout.RIGHT)
			setSelectedIndex (2);
		else if (align == FlowLayout.LEADING)
			setSelectedIndex (3);
		else
			setSelectedIndex (4);
	}
}
