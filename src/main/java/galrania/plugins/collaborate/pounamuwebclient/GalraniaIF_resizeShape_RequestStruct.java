/*
 * Plain data holder for the resizeShape request: a RemoteCommand and a string. They are set
 * through the two-argument constructor or the setters without validation, so either field may stay
 * null.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_resizeShape_RequestStruct {
    protected RemoteCommand remoteCommand_1;
    protected java.lang.String string_2;

    public GalraniaIF_resizeShape_RequestStruct() {
    }

    public GalraniaIF_resizeShape_RequestStruct(RemoteCommand remoteCommand_1, java.lang.String string_2) {
        this.remoteCommand_1 = remoteCommand_1;
        this.string_2 = string_2;
    }

    public RemoteCommand getRemoteCommand_1() {
        return remoteCommand_1;
    }

    public void setRemoteCommand_1(RemoteCommand remoteCommand_1) {
        this.remoteCommand_1 = remoteCommand_1;
    }

    public java.lang.String getString_2() {
        return string_2;
    }

    public void setString_2(java.lang.String string_2) {
        this.string_2 = string_2;
    }
}
