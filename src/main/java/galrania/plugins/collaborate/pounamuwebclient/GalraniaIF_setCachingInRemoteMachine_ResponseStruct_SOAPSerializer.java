/*
 * Reads and writes the empty response struct, so initialize has nothing to look up. Deserializing
 * moves once and then requires the end tag, so any child element causes an exception. Serializing
 * writes no content. verifyName is overridden with an empty body, so this serializer makes no
 * check of the incoming element's name.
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

public class GalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public GalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer(QName name, boolean encodeType, boolean encodeMultiRefs, String encodingStyle) {
        super(name, encodeType, encodeMultiRefs, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_setCachingInRemoteMachine_ResponseStruct instance = new GalraniaIF_setCachingInRemoteMachine_ResponseStruct();
        // Never changes, so the new instance is always returned.
        boolean isComplete = true;

        reader.nextElementContent(); // The struct has no members; move to its end.

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? (Object) instance : (Object) state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast only checks the object's type; a different type throws ClassCastException, and
        // nothing is written either way.
        GalraniaIF_setCachingInRemoteMachine_ResponseStruct instance = (GalraniaIF_setCachingInRemoteMachine_ResponseStruct) obj;
    }

    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
