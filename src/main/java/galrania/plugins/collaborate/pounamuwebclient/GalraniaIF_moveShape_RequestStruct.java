/*
 * Holds a moveShape request: a RemoteCommand and one string. The serializer builds it with the
 * no-argument constructor and fills it through the setters. The two-argument constructor sets both
 * fields at once.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_moveShape_RequestStruct {

    protected RemoteCommand remoteCommand_1;
    protected java.lang.String string_2;

    public GalraniaIF_moveShape_RequestStruct() {
    }

    public GalraniaIF_moveShape_RequestStruct(RemoteCommand remoteCommand_1, java.lang.String string_2) {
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
