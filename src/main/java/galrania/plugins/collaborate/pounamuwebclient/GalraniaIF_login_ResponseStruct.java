/*
 * Has no fields; it stands for an empty login response.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_login_ResponseStruct {
}
