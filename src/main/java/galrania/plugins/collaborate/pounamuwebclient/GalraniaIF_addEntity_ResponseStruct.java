/*
 * Empty result of an addEntity call, which returns no value.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_addEntity_ResponseStruct {

	public GalraniaIF_addEntity_ResponseStruct() {
	}
}
