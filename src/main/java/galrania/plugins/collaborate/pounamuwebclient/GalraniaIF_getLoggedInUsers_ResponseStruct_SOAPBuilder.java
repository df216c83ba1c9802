/*
 * Completes a GalraniaIF_getLoggedInUsers_ResponseStruct whose Hashtable member was still pending
 * when its serializer read it. The struct arrives through setInstance, and the resolved value is
 * stored through setMember under index 0, the only index the serializer registers.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.Hashtable;

public class GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private GalraniaIF_getLoggedInUsers_ResponseStruct _instance;
    private Hashtable result;
    private final static int myRESULT_INDEX = 0;

    public void setResult(Hashtable result) {
        this.result = result;
    }

    /**
     * Returns 6 for index 0 and rejects any other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myRESULT_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Call setInstance first. Runtime failures, such as a wrong index or a value that is not a
     * Hashtable, propagate unchanged; checked exceptions are wrapped in DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case myRESULT_INDEX:
                    _instance.setResult((Hashtable)value);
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
        _instance = (GalraniaIF_getLoggedInUsers_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
