/*
 * Carries the two arguments of an addAssociation call to and from its SOAP serializer, which
 * writes them as the RemoteCommand_1 and String_2 elements.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_addAssociation_RequestStruct {

	protected RemoteCommand remoteCommand_1;

	protected String string_2;

	/**
	 * doDeserialize builds an empty instance with this constructor and then fills it through the
	 * setters.
	 */
	public GalraniaIF_addAssociation_RequestStruct() {
	}

	public GalraniaIF_addAssociation_RequestStruct(
		RemoteCommand remoteCommand_1,
		String string_2) {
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
