package galrania.plugins.ThinClientAccess;

import org.w3c.dom.Node;

import galrania.plugins.ThinClientAccess.RemoteCommand.RemoteGalraniaCommand;

/**
 * Defines an interface for classes that may need to deserialise a remote command
 * embedded in an XML DOM
 */
public interface RemoteCommandDeserializer {

    /**
     * Deserialise the command that is passed as the root element of the DOM
     * @param commandElement
     * @return the command that the element represents
     */
    public RemoteGalraniaCommand extractCommandFromXML(Node commandElement);

}
