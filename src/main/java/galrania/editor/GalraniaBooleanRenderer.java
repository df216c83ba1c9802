package galrania.editor;

import javax.swing.JCheckBox;

/**
 * Check box whose selected state is the property value.
 */
public class GalraniaBooleanRenderer extends JCheckBox{
	public GalraniaBooleanRenderer(){
		// The label is fixed. The check mark carries the value, not the text.
		super ("true");
	}
	public boolean getBooleanValue (){
		return isSelected ();
	}
	public void setBooleanValue (boolean value){
		setSelected (value);
	}
}
