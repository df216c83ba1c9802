package galrania.command;

import java.util.Vector;

import javax.swing.JPanel;

import galrania.core.ModellerPanel;

/**
 * Command tied to one ModellerPanel; redo just runs excute again, so excute must be repeatable
 * after undo.
 */
public class ClearAll implements GalraniaCommand{
	ModellerPanel panel = null;
	Vector removedConnectors = new Vector();
	Vector removedShapes = new Vector();
	JPanel selectedShape = null;
	
	public ClearAll(ModellerPanel panel){
		this.panel = panel;

	}

	
	@Override
	public void excute() {

	}


	@Override
	public void undo() {
		
	}


	@Override
	public void redo() {
		excute();
	}

	@Override
	public String getDescription() {
		return "delete all shapes and connector on this drawing panel";
	}
}
