/*
 * Maps the empty changeProperty response struct to and from SOAP-encoded XML. Reading requires the
 * element to have no children and returns a new empty struct; writing emits no member content.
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

public class GalraniaIF_changeProperty_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GalraniaIF_changeProperty_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * There are no members, so no serializers are fetched from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }
    
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_changeProperty_ResponseStruct instance = new GalraniaIF_changeProperty_ResponseStruct();
        boolean isComplete = true;
        // Steps to the next element or end tag; verifyReaderState throws unless it is the struct's
        // end tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GalraniaIF_changeProperty_ResponseStruct instance = (GalraniaIF_changeProperty_ResponseStruct)obj;

    }

    /**
     * Empty override: neither the reader nor the expected name is examined, so no name check
     * happens here.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    
    }
    

}
