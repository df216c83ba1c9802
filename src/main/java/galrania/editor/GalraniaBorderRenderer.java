package galrania.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

/**
 * Combo box choosing a plain border. setBorder and getBorder carry the edited value; only while
 * the look and feel installs itself (also from the super constructor, before the combo exists) do
 * they reach the panel's own border, and paintBorder paints that own border only.
 */
public class GalraniaBorderRenderer extends JPanel{
	// "other" stands for a border none of the plain kinds describes and keeps it unchanged
	JComboBox kind = new JComboBox (new String [] {"none", "line", "etched", "bevel raised", "bevel lowered", "other"});
	Border value;
	int valueIndex;
	boolean installing;

	public GalraniaBorderRenderer(){
		super (new BorderLayout ());
		add (kind, BorderLayout.CENTER);
	}
	public void updateUI (){
		// Set around super.updateUI so the look and feel's border reaches the panel itself and is
		// not taken as the edited value.
		installing = true;
		super.updateUI ();
		installing = false;
	}
	/**
	 * Returns the border given to setBorder while its kind is still selected (or "other" is);
	 * otherwise a new border of the selected kind.
	 */
	public Border getBorder (){
		if (kind == null || installing)
			return super.getBorder ();
		int index = kind.getSelectedIndex ();
		// Index 5 is "other". A red LineBorder that was set comes back unchanged while "line"
		// stays selected. Choosing "line" afresh gives a new black one.
		if (index == valueIndex || index == 5)
			return value;
		if (index == 1)
			return BorderFactory.createLineBorder (Color.black);
		if (index == 2)
			return BorderFactory.createEtchedBorder ();
		if (index == 3)
			return BorderFactory.createRaisedBevelBorder ();
		if (index == 4)
			return BorderFactory.createLoweredBevelBorder ();
		// "none", or no selection, means no border.
		return null;
	}
	public void setBorder (Border border){
		if (kind == null || installing){
			super.setBorder (border);
			return;
		}
		value = border;
		if (border == null)
			valueIndex = 0;
		else if (border instanceof LineBorder)
			valueIndex = 1;
		else if (border instanceof EtchedBorder)
			valueIndex = 2;
		else if (border instanceof BevelBorder)
			valueIndex = ((BevelBorder)border).getBevelType () == BevelBorder.RAISED ? 3 : 4;
		else
			valueIndex = 5;
		// value and valueIndex are stored first, so getBorder returns that border once the kind is
		// selected.
		kind.setSelectedIndex (valueIndex);
	}
	protected void paintBorder (Graphics g){
		// super.getBorder bypasses the override, which would return the edited value.
		Border own = super.getBorder ();
		if (own != null)
			own.paintBorder (this, g, 0, 0, getWidth (), getHeight ());
	}
}
