/*
 * Empty response type for requestChanges; it carries no data and has only a no-argument
 * constructor.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_requestChanges_ResponseStruct {
    public GalraniaIF_requestChanges_ResponseStruct() {
    }
}
