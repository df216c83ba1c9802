/*
 * Carries no data; its serializer reads and writes it as an empty element.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeAssociation_ResponseStruct {
}
