/*
 * Has no fields; it stands for an empty logout request.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_logout_RequestStruct {
}
