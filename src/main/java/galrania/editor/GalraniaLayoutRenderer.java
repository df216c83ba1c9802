package galrania.editor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import galrania.visualcomp.VerticalFlowLayout;

/**
 * Layout kind plus the fields that kind uses: alignment for FlowLayout, rows and columns for
 * GridLayout, hgap and vgap for all but VerticalFlowLayout. Invalid numbers or arguments make
 * getLayoutParameters throw, and the specifier then skips the property.
 */
public class GalraniaLayoutRenderer extends JPanel{
	// "other" stands for a layout (or null) none of the listed kinds describes and keeps it unchanged
	JComboBox kind = new JComboBox (new String [] {"BorderLayout", "FlowLayout", "GridLayout", "VerticalFlowLayout", "other"});
	GalraniaFlowLayoutHorizontalAlignmentRenderer alignment = new GalraniaFlowLayoutHorizontalAlignmentRenderer ();
	JTextField rows = new JTextField ("1", 4);
	JTextField columns = new JTextField ("0", 4);
	JTextField hgap = new JTextField ("0", 4);
	JTextField vgap = new JTextField ("0", 4);
	LayoutManager value;

	public GalraniaLayoutRenderer(){
		// Two columns pair each label with its field; zero rows lets the grid add a row per pair.
		super (new GridLayout (0, 2));
		add (new JLabel ("layout"));
		add (kind);
		add (new JLabel ("alignment"));
		add (alignment);
		add (new JLabel ("rows"));
		add (rows);
		add (new JLabel ("columns"));
		add (columns);
		add (new JLabel ("hgap"));
		add (hgap);
		add (new JLabel ("vgap"));
		add (vgap);
	}
	/**
	 * A BorderLayout given to setLayoutParameters is changed in place rather than replaced, since
	 * it holds each child's position. VerticalFlowLayout is only known to have a no-arg
	 * constructor, so its gaps cannot be edited: one that was set is returned as it was.
	 */
	public LayoutManager getLayoutParameters (){
		// Indexes follow the kind list: 0 BorderLayout, 1 FlowLayout, 2 GridLayout, 3
		// VerticalFlowLayout, 4 other.
		int index = kind.getSelectedIndex ();
		if (index == 4)
			return value;
		if (index == 3)
			return value instanceof VerticalFlowLayout ? value : new VerticalFlowLayout ();
		// A NumberFormatException here goes to the caller, which then skips the property.
		int h = Integer.parseInt (hgap.getText ().trim ());
		int v = Integer.parseInt (vgap.getText ().trim ());
		if (index == 0){
			if (!(value instanceof BorderLayout))
				return new BorderLayout (h, v);
			((BorderLayout)value).setHgap (h);
			((BorderLayout)value).setVgap (v);
			return value;
		}
		if (index == 1)
			return new FlowLayout (alignment.getHorizontalAlignment (), h, v);
		// Index 2; GridLayout's constructor throws IllegalArgumentException when rows and columns
		// are both 0.
		return new GridLayout (Integer.parseInt (rows.getText ().trim ()), Integer.parseInt (columns.getText ().trim ()), h, v);
	}
	public void setLayoutParameters (LayoutManager layout){
		// Kept so a BorderLayout or VerticalFlowLayout can be handed back as the same object, and
		// "other" returns it unchanged.
		value = layout;
		if (layout instanceof BorderLayout){
			kind.setSelectedIndex (0);
			hgap.setText (((BorderLayout)layout).getHgap () + "");
			vgap.setText (((BorderLayout)layout).getVgap () + "");
		} else if (layout instanceof FlowLayout){
			kind.setSelectedIndex (1);
			alignment.setHorizontalAlignment (((FlowLayout)layout).getAlignment ());
			hgap.setText (((FlowLayout)layout).getHgap () + "");
			vgap.setText (((FlowLayout)layout).getVgap () + "");
		} else if (layout instanceof GridLayout){
			kind.setSelectedIndex (2);
			rows.setText (((GridLayout)layout).getRows () + "");
			columns.setText (((GridLayout)layout).getColumns () + "");
			hgap.setText (((GridLayout)layout).getHgap () + "");
			vgap.setText (((GridLayout)layout).getVgap () + "");
		} else if (layout instanceof VerticalFlowLayout){
			kind.setSelectedIndex (3);
			// Only vgap is shown here; it is not read back for this kind, since the kept value is
			// returned.
			vgap.setText (((VerticalFlowLayout)layout).getVGap () + "");
		} else {
			// The fields keep what they showed before; getLayoutParameters then returns the kept
			// layout, null included.
			kind.setSelectedIndex (4);
		}
	}
}
