package galrania.plugins.ThinClientAccess;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import galrania.core.ModellerPanel;
import galrania.core.Galrania;
import galrania.core.GalraniaManagerPanel;
import galrania.plugins.ThinClientAccess.RemoteCommand.RemoteGalraniaCommand;
import galrania.plugins.ThinClientAccess.RemoteCommand.RemoteScriptMoveConnector;
import galrania.visualcomp.GalraniaConnector;

/**
 * Builds a RemoteScriptMoveConnector from a command element that carries the connector's root ID
 * and its start and end handler IDs.
 */
public class RemoteDragAndDropConnectorDeserializer implements RemoteCommandDeserializer {

    Galrania galrania = null;
    GalraniaManagerPanel manager = null;
    ModellerPanel mp = null;

    /**
     * The top-level class in the hierarchy needs to pass in the existing local galrania
     * instance.
     * @param galrania
     */
    public RemoteDragAndDropConnectorDeserializer(Galrania galrania, ModellerPanel panel) {
        this.galrania = galrania;
        manager = galrania.getManager();
        mp = panel;
    }

    /**
     * Extract the information appropriate to this class and create a new
     * <code>RemoteScriptMoveConnector</code> from the information.
     * @param commandElement root of the information unique to this class
     * @return the command, or null if no connector has the given id
     */
    public RemoteGalraniaCommand extractCommandFromXML(Node commandElement) {
        RemoteScriptMoveConnector command = null;
        // The node must be an Element, or this cast fails.
        Element commandConnectorElement = (Element) commandElement;
        String id = commandConnectorElement.getAttribute("id");
        String startHandleID = commandConnectorElement.getAttribute("startHandlerID");
        String endHandlerID = commandConnectorElement.getAttribute("endHandlerID");

        // A handler ID must contain "_", and the text before it, minus its first 7 characters,
        // must be an integer. For example, "abcdefg3_x" gives "abcdefg3", then "3", then 3. A
        // missing attribute comes back as "", so the substring throws, and a non-numeric remainder
        // throws NumberFormatException.
        String startHandlerName = startHandleID.substring(0, startHandleID.indexOf("_"));
        String startIndexText = startHandlerName.substring(7);

        String endHandlerName = endHandlerID.substring(0, endHandlerID.indexOf("_"));
        String endIndexText = endHandlerName.substring(7);


        int startIndex = (new Integer(startIndexText)).intValue();
        int endIndex = (new Integer(endIndexText)).intValue();
        GalraniaConnector conn = null;
        Vector connVector = mp.getConnectors();
        // The first connector whose root ID equals id is used. If none matches, the method returns
        // null.
        for (int i = 0; i < connVector.size(); i++) {
            GalraniaConnector conn_temp = (GalraniaConnector) connVector.get(i);
            if (conn_temp.getRootID().equals(id)) {
                conn = conn_temp;
                break;
            }
        }


        if (conn != null)
            command = new RemoteScriptMoveConnector(mp, conn, startIndex, endIndex);

        return command;
    }

}
