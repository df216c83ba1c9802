/*
 * Empty result of an addAssociation call, which returns no value.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_addAssociation_ResponseStruct {

	public GalraniaIF_addAssociation_ResponseStruct() {
	}
}
