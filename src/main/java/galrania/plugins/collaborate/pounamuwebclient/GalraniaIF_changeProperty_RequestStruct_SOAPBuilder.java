/*
 * Sets members, by index, on a GalraniaIF_changeProperty_RequestStruct whose values were not
 * available when its serializer first read them. The serializer creates it and registers it along
 * with a pending member's state; the struct is supplied through setInstance, and each resolved
 * value arrives through setMember.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GalraniaIF_changeProperty_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private GalraniaIF_changeProperty_RequestStruct _instance;
    private RemoteCommand remoteCommand_1;
    private String string_2;
    /**
     * These indices must match the serializer's own index constants, because the serializer
     * registers pending members by number.
     */
    private final static int myREMOTECOMMAND_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;

    public void setRemoteCommand_1(RemoteCommand remoteCommand_1) {
        this.remoteCommand_1 = remoteCommand_1;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }

    /**
     * Reports the same value, 6, for both known indices and rejects any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myREMOTECOMMAND_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Call setInstance first, because this writes straight into _instance; runtime exceptions such
     * as a bad index or a failed cast pass through unchanged, while checked ones are wrapped in
     * DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case myREMOTECOMMAND_1_INDEX:
                    _instance.setRemoteCommand_1((RemoteCommand)value);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String)value);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (GalraniaIF_changeProperty_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
