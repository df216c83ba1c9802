/*
 * Holds the two arguments of a changeProperty request, a RemoteCommand and a String, as plain
 * mutable fields; either may stay null, for instance when deserializing finds no element for it.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_changeProperty_RequestStruct {
    protected RemoteCommand remoteCommand_1;
    protected String string_2;

    public GalraniaIF_changeProperty_RequestStruct() {
    }

    public GalraniaIF_changeProperty_RequestStruct(RemoteCommand remoteCommand_1, String string_2) {
        this.remoteCommand_1 = remoteCommand_1;
        this.string_2 = string_2;
    }

    public RemoteCommand getRemoteCommand_1() {
        return remoteCommand_1;
    }

    public void setRemoteCommand_1(RemoteCommand remoteCommand_1) {
        this.remoteCommand_1 = remoteCommand_1;
    }

    public String getString_2() {
        return string_2;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
}
