/*
 * Reads and writes a SOAP-encoded response struct that has no members. Deserializing accepts only
 * an element with no child content and returns a fresh empty GalraniaIF_addEntity_ResponseStruct,
 * while serializing emits no member elements.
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

public class GalraniaIF_addEntity_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    public GalraniaIF_addEntity_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * There are no member serializers, so nothing is looked up in the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_addEntity_ResponseStruct instance = new GalraniaIF_addEntity_ResponseStruct();
        boolean isComplete = true;
        // Moves to the next element or end tag; the check below throws if a child element appears
        // instead of the struct's end tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GalraniaIF_addEntity_ResponseStruct instance = (GalraniaIF_addEntity_ResponseStruct)obj;

    }

    /**
     * Empty override: neither the reader nor the expected name is examined here.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {        
        
    }

}
