/*
 * Has no fields; it stands for an empty moveShape response.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_moveShape_ResponseStruct {
}
