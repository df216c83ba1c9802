/*
 * Empty response type for resizeShape; it has no fields and only a no-argument constructor.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_resizeShape_ResponseStruct {
    public GalraniaIF_resizeShape_ResponseStruct() {
    }
}
