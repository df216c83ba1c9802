package galrania.plugins.ThinClientAccess;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import galrania.command.MoveShape;
import galrania.core.Galrania;
import galrania.core.GalraniaManagerPanel;
import galrania.core.ModellerPanel;
import galrania.plugins.ThinClientAccess.RemoteCommand.RemoteGalraniaCommand;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * Builds a move of a shape from a shape group of the SVG a thin client sends back: the group's
 * id is the shape's root ID and its transform="translate(x,y)" the shape's new top-left corner.
 */
public class RemoteDragAndDropShapeDeserializer implements RemoteCommandDeserializer {

    Galrania galrania = null;
    GalraniaManagerPanel manager = null;
    ModellerPanel mp = null;

    public RemoteDragAndDropShapeDeserializer(Galrania galrania, ModellerPanel panel) {
        this.galrania = galrania;
        manager = galrania.getManager();
        mp = panel;
    }

    /**
     * @return a command moving the shape (through MoveShape, then saving the model project), or
     *         null when no shape has the id, the transform cannot be read or the shape is there
     *         already
     */
    public RemoteGalraniaCommand extractCommandFromXML(Node commandElement) {
        Element shapeElement = (Element) commandElement;
        GalraniaShape shape = mp.getShapeByID(shapeElement.getAttribute("id"));
        // A missing transform reads as the empty string and fails the prefix test.
        String transform = shapeElement.getAttribute("transform").trim();
        if (shape == null || !transform.startsWith("translate(") || !transform.endsWith(")"))
            return null;
        final int x, y;
        try {
            // The numbers are split on commas or whitespace and rounded: translate(12.6, 40) gives
            // (13, 40), and translate(12.6) gives (13, 0), the SVG default for a missing y.
            String[] xy = transform.substring("translate(".length(), transform.length() - 1).trim().split("[,\\s]+");
            x = (int) Math.round(Double.parseDouble(xy[0]));
            y = xy.length > 1 ? (int) Math.round(Double.parseDouble(xy[1])) : 0;
        } catch (RuntimeException e) {
            return null;
        }
        final GalraniaPanel body = shape.getBasePanel();
        // A group sent back unmoved gives no command.
        if (body.getX() == x && body.getY() == y)
            return null;
        // The old corner is read now, not when execute runs.
        final int oldX = body.getX();
        final int oldY = body.getY();
        return new RemoteGalraniaCommand() {
            public void execute() {
                MoveShape command = new MoveShape(mp, body, oldX, oldY, x, y);
                command.setRemoteFlag(true);
                command.excute();
            }
        };
    }

}
