/*
 * Stands for an operation response that carries no members.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_setCachingInRemoteMachine_ResponseStruct {
}
