/*
 * Receives moveShape request members whose values are resolved after the struct was read.
 * setInstance must be called before setMember, because setMember writes straight into the stored
 * instance and that instance is what getInstance returns.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Completes a GalraniaIF_moveShape_RequestStruct whose members were only resolved after the struct
 * was read. Indexes 0 and 1 match the serializer's registration order.
 */
public class GalraniaIF_moveShape_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {

    private GalraniaIF_moveShape_RequestStruct instance;
    private RemoteCommand remoteCommand_1;
    private java.lang.String string_2;
    private static final int REMOTECOMMAND_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public void setRemoteCommand_1(RemoteCommand value) {
	remoteCommand_1 = value;
    }

    public void setString_2(java.lang.String value) {
	string_2 = value;
    }

    /**
     * Gives the same gate code for both members. Any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {

	switch (memberIndex) {
	case REMOTECOMMAND_1_INDEX:
	    return 6;
	case STRING_2_INDEX:
	    return 6;
	default:
	    throw new IllegalArgumentException();
	}
    }

    public void construct() {
    }

    /**
     * An unknown index throws IllegalArgumentException. Runtime errors, such as a failed cast of
     * memberValue, are rethrown unchanged, and any checked exception is wrapped in a
     * DeserializationException.
     */
    public void setMember(int memberIndex, Object memberValue) {

	try {
	    switch (memberIndex) {
	    case REMOTECOMMAND_1_INDEX:
		instance.setRemoteCommand_1((RemoteCommand) memberValue);
		break;
	    case STRING_2_INDEX:
		instance.setString_2((java.lang.String) memberValue);
		break;
	    default:
		throw new IllegalArgumentException();
	    }
	    return;
	} catch (RuntimeException e) {
	    throw e;
	} catch (Exception e) {
	    throw new DeserializationException(new LocalizableExceptionAdapter(e));
	}
    }

    public void initialize() {

    }

    public void setInstance(Object instance) {

	this.instance = (GalraniaIF_moveShape_RequestStruct) instance;
    }

    public Object getInstance() {

	return instance;
    }

}
