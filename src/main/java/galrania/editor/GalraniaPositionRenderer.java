package galrania.editor;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * BorderLayout position names as they are stored ("Center", "North", ...). A name not in the list
 * leaves the selection unchanged.
 */
public class GalraniaPositionRenderer extends JComboBox{
	public GalraniaPositionRenderer(){
		super (new String [] {"Center", "North", "South", "East", "West"});
		setPreferredSize (new Dimension (120, 20));
	}
	public String getPosition (){
		return (String) getSelectedItem ();
	}
	public void setPosition (String position){
		// The combo box is not editable, so an item not in the list leaves the last selection in
		// place.
		setSelectedItem (position);
	}
}
