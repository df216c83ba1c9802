/*
 * Maps the argument-less getLoggedInUsers request to and from SOAP-encoded XML. Deserializing
 * insists on an element with no children and returns a new empty struct, never a pending state;
 * serializing writes no member content.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Nothing is looked up, since there are no member serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {}

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_getLoggedInUsers_RequestStruct instance = new GalraniaIF_getLoggedInUsers_RequestStruct();
        boolean isComplete = true;
        // A child element here instead of the end tag makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only casts; an object of the wrong type fails with ClassCastException.
        GalraniaIF_getLoggedInUsers_RequestStruct instance = (GalraniaIF_getLoggedInUsers_RequestStruct)obj;
    }
}
