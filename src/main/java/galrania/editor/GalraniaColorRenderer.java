package galrania.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Button painted in the edited colour; pressing it opens a JColorChooser. Cancelling the chooser
 * keeps the colour.
 */
public class GalraniaColorRenderer extends JButton{
	Color color;

	public GalraniaColorRenderer(){
		setPreferredSize (new Dimension (60, 20));
		addActionListener (new ActionListener (){
			public void actionPerformed (ActionEvent e){
				// The current colour seeds the chooser.
				Color chosen = JColorChooser.showDialog (GalraniaColorRenderer.this, "Choose a color", color);
				if (chosen != null)
					setColor (chosen);
			}
		});
	}
	public Color getColor (){
		return color;
	}
	public void setColor (Color color){
		this.color = color;
		// Only the background shows the colour. A null colour makes the button take its parent's
		// background.
		setBackground (color);
	}
}
