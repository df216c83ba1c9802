package galrania.editor;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * Shape type names as they are stored. A name not in the list leaves the selection unchanged.
 */
public class GalraniaShapeTypeRenderer extends JComboBox{
	public GalraniaShapeTypeRenderer(){
		// These strings are the stored names; saved values must match one exactly to be selected.
		super (new String [] {"Rectangle", "RoundRectangle", "Oval", "Rhomb", "Trapezium", "Parallelogram", "Pentagon", "Hexagon"});
		setPreferredSize (new Dimension (120, 20));
	}
	public String getShapeType (){
		return (String) getSelectedItem ();
	}
	public void setShapeType (String shapeType){
		setSelectedItem (shapeType);
	}
}
