/*
 * Converts a GalraniaIF_getLoggedInUsers_ResponseStruct to and from SOAP-encoded XML holding at
 * most one child, the result Hashtable. initialize fetches the map serializer that both directions
 * use, so it must run first. If the map cannot be finished while reading, a lazily created builder
 * is registered with its state, and that state is returned in place of the struct.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.Hashtable;

import javax.xml.namespace.QName;

public class GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {    
    private CombinedSerializer ns4_myns4_hashtable__MapSerializer;
    
    /**
     * The type name is used only for the registry lookup; the member is written as the unqualified
     * element result.
     */
    private static final QName ns4_hashtable_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_HASHTABLE;
    private static final QName ns1_result_QNAME = new QName("", "result");

    private final static int myRESULT_INDEX = 0;

    public GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myns4_hashtable__MapSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Hashtable.class, ns4_hashtable_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_getLoggedInUsers_ResponseStruct instance = new GalraniaIF_getLoggedInUsers_ResponseStruct();
        Object member = null;
        GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Steps to the first child or to the end tag; an immediate end tag skips the block below
        // and leaves result null.
        reader.nextElementContent();
        // the single member is read without checking its element name
        if (reader.getState() == XMLReader.START) {
                member = ns4_myns4_hashtable__MapSerializer.deserialize(null, reader, context);
                // A pending state registers the member under index 0 with a new builder and makes
                // the method return the state.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myRESULT_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setResult((Hashtable)member);
                }
                // Moves past the map, so the end check sees either the struct's end tag or a
                // second child.
                reader.nextElementContent();
        }
        
        reader.getName();
        // A second child element, or anything other than the end tag, makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GalraniaIF_getLoggedInUsers_ResponseStruct instance = (GalraniaIF_getLoggedInUsers_ResponseStruct)obj;

        // Always writes one result element, even when the field is null.
        ns4_myns4_hashtable__MapSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);

    }

    /**
     * Empty override: neither the reader nor the expected name is examined.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

}
