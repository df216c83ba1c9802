/*
 * Has no fields; it stands for an empty logout response.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_logout_ResponseStruct {
}
