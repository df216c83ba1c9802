/*
 * Completes an addAssociation request struct whose members the deserializer could not read at
 * once. When a member serializer hands back a SOAPDeserializationState, the serializer registers
 * this builder together with the struct instance. setMember is then how the resolved member is
 * stored, with index 0 for the RemoteCommand and 1 for the string, matching the serializer's
 * constants.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;

public class GalraniaIF_addAssociation_RequestStruct_SOAPBuilder
	implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

	private GalraniaIF_addAssociation_RequestStruct _instance;

	private RemoteCommand remoteCommand_1;

	private String string_2;

	private static final int REMOTE_COMMAND_1_INDEX = 0;

	private static final int STRING_2_INDEX = 1;

	public GalraniaIF_addAssociation_RequestStruct_SOAPBuilder() {
	}

	public void setRemoteCommand_1(RemoteCommand remoteCommand_1) {
		this.remoteCommand_1 = remoteCommand_1;
	}

	public void setString_2(String string_2) {
		this.string_2 = string_2;
	}

	/**
	 * Both members report the same gate type, and any index other than 0 or 1 throws
	 * IllegalArgumentException.
	 */
	public int memberGateType(int index) {
		switch (index) {
			case REMOTE_COMMAND_1_INDEX : {
				return 6;
			}
			case STRING_2_INDEX : {
				return 6;
			}
			default :
				throw new IllegalArgumentException();
		}
	}

	public void construct() {
	}

	/**
	 * Writes into the instance held from setInstance, so that must be set first. Runtime
	 * exceptions, such as a failed cast, pass through, and any checked exception is wrapped in a
	 * DeserializationException.
	 */
	public void setMember(int index, Object value) {
		try {
			switch (index) {
				case REMOTE_COMMAND_1_INDEX : {
					_instance.setRemoteCommand_1((RemoteCommand) value);
					break;
				}
				case STRING_2_INDEX : {
					_instance.setString_2((java.lang.String) value);
					break;
				}
				default :
					throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new DeserializationException(
				new com
					.sun
					.xml
					.rpc
					.util
					.exception
					.LocalizableExceptionAdapter(
					e));
		}
	}

	public void initialize() {
	}

	public void setInstance(Object instance) {
		_instance = (GalraniaIF_addAssociation_RequestStruct) instance;
	}

	public Object getInstance() {
		return _instance;
	}
}
