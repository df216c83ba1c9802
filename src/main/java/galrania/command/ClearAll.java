/*
 * Removes every connector and then every shape from a modeller panel as one undoable command,
 * sending the panel a remove event for each item and recording what was removed. Undo adds the
 * recorded shapes back first, then the connectors, with new-item events, and empties both records.
 * A later redo just runs the removal again and refills the records from whatever the panel holds
 * at that point.
 */
package galrania.command;

import java.util.Vector;

import javax.swing.JPanel;

import galrania.core.ModellerPanel;
import galrania.data.GalraniaModelElement;
import galrania.event.NewConnectorEvent;
import galrania.event.NewShapeEvent;
import galrania.event.RemoveConnectorEvent;
import galrania.event.RemoveShapeEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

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
		// Connectors are removed before shapes, and each connector's related object is passed as
		// the event element.
		for(int i = 0; i < connectors.size(); i++){
			GalraniaConnector connector = (GalraniaConnector)connectors.get(i);
			panel.removeConnector(connector);
			removedConnectors.add(connector);
			RemoveConnectorEvent event = new RemoveConnectorEvent(panel, connector);
			event.setElement((GalraniaModelElement)connector.getRelatedObject());
			panel.eventReceived(event);
		}
		Vector shapes = new Vector(panel.getShapes());
		for(int i = 0; i < shapes.size(); i++){
			// The panel's shape list holds GalraniaPanel wrappers, so the underlying shape is
			// fetched before it is removed and recorded.
			GalraniaShape shape = ((GalraniaPanel)shapes.get(i)).getGalraniaShape();
			panel.removeShape(shape);
			removedShapes.add(shape);
			RemoveShapeEvent event = new RemoveShapeEvent(panel, shape);
			event.setElement((GalraniaModelElement)shape.getRelatedObject());
			panel.eventReceived(event);
		}
		panel.repaint();
	}


	@Override
	public void undo() {
		// Shapes are restored before connectors, which reverses the removal order.
		for(int i = 0; i < removedShapes.size(); i++){
			GalraniaShape shape = (GalraniaShape)removedShapes.get(i);
			panel.addShape(shape);
			panel.eventReceived(new NewShapeEvent(panel, shape));
		}
		for(int i = 0; i < removedConnectors.size(); i++){
			GalraniaConnector connector = (GalraniaConnector)removedConnectors.get(i);
			panel.addConnector(connector);
			NewConnectorEvent event = new NewConnectorEvent(panel, connector);
			event.setElement((GalraniaModelElement)connector.getRelatedObject());
			panel.eventReceived(event);
		}
		// Clearing the records keeps a following redo from recording the same items twice.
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
