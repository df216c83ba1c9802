package galrania.editor;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * Arrow head names as they are stored. A name not in the list leaves the selection unchanged.
 */
public class GalraniaArrowShapeRenderer extends JComboBox{
	public GalraniaArrowShapeRenderer(){
		// The items are the stored strings themselves, and getArrowShape returns them as is.
		// createConnector passes "none" when a definition sets no head.
		super (new String [] {"none", "fullopen", "halfopen", "fullclosedempty", "fullclosedfill", "halfclosedempty", "halfclosedfill", "diamondempty", "diamondfill"});
		setPreferredSize (new Dimension (120, 20));
	}
	public String getArrowShape (){
		return (String) getSelectedItem ();
	}
	public void setArrowShape (String arrowShape){
		setSelectedItem (arrowShape);
	}
}
