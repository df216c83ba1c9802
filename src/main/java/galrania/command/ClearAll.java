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
		// Copies: removeConnector and removeShape change the panel's vectors.
		Vector connectors = new Vector(panel.getConnectors());
		for(int i = 0; i < connectors.size(); i++){
			galrania.visualcomp.GalraniaConnector connector = (galrania.visualcomp.GalraniaConnector)connectors.get(i);
			panel.removeConnector(connector);
			removedConnectors.add(connector);
			galrania.event.RemoveConnectorEvent event = new galrania.event.RemoveConnectorEvent(panel, connector);
			event.setElement((galrania.data.GalraniaModelElement)connector.getRelatedObject());
			panel.eventReceived(event);
		}
		Vector shapes = new Vector(panel.getShapes());
		for(int i = 0; i < shapes.size(); i++){
			galrania.visualcomp.GalraniaShape shape = ((galrania.visualcomp.GalraniaPanel)shapes.get(i)).getGalraniaShape();
			panel.removeShape(shape);
			removedShapes.add(shape);
			galrania.event.RemoveShapeEvent event = new galrania.event.RemoveShapeEvent(panel, shape);
			event.setElement((galrania.data.GalraniaModelElement)shape.getRelatedObject());
			panel.eventReceived(event);
		}
		panel.repaint();
	}


	@Override
	public void undo() {
		for(int i = 0; i < removedShapes.size(); i++){
			galrania.visualcomp.GalraniaShape shape = (galrania.visualcomp.GalraniaShape)removedShapes.get(i);
			panel.addShape(shape);
			panel.eventReceived(new galrania.event.NewShapeEvent(panel, shape));
		}
		for(int i = 0; i < removedConnectors.size(); i++){
			galrania.visualcomp.GalraniaConnector connector = (galrania.visualcomp.GalraniaConnector)removedConnectors.get(i);
			panel.addConnector(connector);
			galrania.event.NewConnectorEvent event = new galrania.event.NewConnectorEvent(panel, connector);
			event.setElement((galrania.data.GalraniaModelElement)connector.getRelatedObject());
			panel.eventReceived(event);
		}
		removedShapes.clear();
		removedConnectors.clear();
		panel.repaint();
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
