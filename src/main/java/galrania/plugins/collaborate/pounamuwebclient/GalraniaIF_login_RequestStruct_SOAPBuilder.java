/*
 * Sets, one value at a time through setMember, the three String members, indexed 0 to 2, of a
 * GalraniaIF_login_RequestStruct supplied through setInstance; it serves as the
 * SOAPInstanceBuilder for that struct.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GalraniaIF_login_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private GalraniaIF_login_RequestStruct _instance;
    private String string_1;
    private String string_2;
    private String string_3;
    /**
     * Indices 0, 1 and 2 map to string_1, string_2 and string_3 in both switches below, so a
     * caller's index must follow this numbering.
     */
    private final static int mySTRING_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    private final static int mySTRING_3_INDEX = 2;

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }

    public void setString_3(String string_3) {
        this.string_3 = string_3;
    }

    /**
     * Returns 6 for each of the three indices; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case mySTRING_1_INDEX:
                return 6;
            case mySTRING_2_INDEX:
                return 6;
            case mySTRING_3_INDEX:
                return 6;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Nothing is built here; the struct is supplied from outside through setInstance.
     */
    public void construct() {
    }

    /**
     * Call setInstance first. For example, index 1 with a String stores it via setString_2, while
     * a non-String value fails with ClassCastException. That exception passes through unchanged
     * like other runtime exceptions, whereas checked ones become DeserializationException.
     */
    public void setMember(int memberIndex, Object value) {
        try {
            switch (memberIndex) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String)value);
                    break;
                case mySTRING_2_INDEX:
                    _instance.setString_2((String)value);
                    break;
                case mySTRING_3_INDEX:
                    _instance.setString_3((String)value);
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
        _instance = (GalraniaIF_login_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
