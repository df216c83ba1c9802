/*
 * Holds the two arguments of the removeEntity request, a RemoteCommand and a String, as plain
 * fields read and written through getters and setters.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeEntity_RequestStruct {
    protected galrania.plugins.collaborate.pounamuwebclient.RemoteCommand remoteCommand_1;
    protected java.lang.String string_2;

    /**
     * Used by the serializer, which creates an empty struct and then fills each member through its
     * setter.
     */
    public GalraniaIF_removeEntity_RequestStruct() {
    }

    public GalraniaIF_removeEntity_RequestStruct(galrania.plugins.collaborate.pounamuwebclient.RemoteCommand remoteCommand_1, 
        java.lang.String string_2) {
        this.remoteCommand_1 = remoteCommand_1;
        this.string_2 = string_2;
    }

    public galrania.plugins.collaborate.pounamuwebclient.RemoteCommand getRemoteCommand_1() {
        return remoteCommand_1;
    }

    public void setRemoteCommand_1(galrania.plugins.collaborate.pounamuwebclient.RemoteCommand remoteCommand_1) {
        this.remoteCommand_1 = remoteCommand_1;
    }

    public java.lang.String getString_2() {
        return string_2;
    }

    public void setString_2(java.lang.String string_2) {
        this.string_2 = string_2;
    }
}
