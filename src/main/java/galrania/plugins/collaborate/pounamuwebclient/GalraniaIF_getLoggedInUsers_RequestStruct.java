/*
 * Request body for getLoggedInUsers; the call takes no arguments.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_getLoggedInUsers_RequestStruct {

}
