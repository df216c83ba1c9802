/*
 * Converts a GalraniaIF_changeProperty_RequestStruct to and from SOAP-encoded XML, with one child
 * element per field: RemoteCommand_1 and String_2. initialize fetches a serializer for each field
 * from the type registry, and both directions delegate to those serializers. When a field's value
 * cannot be finished on the spot, deserialization hands it to a lazily created
 * GalraniaIF_changeProperty_RequestStruct_SOAPBuilder and returns the pending state instead of the
 * struct.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GalraniaIF_changeProperty_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    
    private CombinedSerializer ns2_myRemoteCommand_SOAPSerializer;

    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
                                    
    /**
     * Type names used to look up the member serializers in initialize; the RemoteCommand type
     * lives in the urn:Foo namespace.
     */
    private static final QName ns2_RemoteCommand_TYPE_QNAME = new QName("urn:Foo","RemoteCommand");

    private static final QName ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * These element names carry an empty namespace, so the member elements are unqualified.
     */
    private static final QName ns1_RemoteCommand_1_QNAME = new QName("", "RemoteCommand_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");

    /**
     * Same numbering as the builder's switch, so a value registered under an index lands in the
     * matching field.
     */
    private final static int myREMOTECOMMAND_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;

    
    public GalraniaIF_changeProperty_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before any serialize or deserialize call, because both member serializers stay null
     * until then.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myRemoteCommand_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RemoteCommand.class, ns2_RemoteCommand_TYPE_QNAME);
        ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns3_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_changeProperty_RequestStruct instance = new GalraniaIF_changeProperty_RequestStruct();
        Object member = null;
        QName elementName = null;
        GalraniaIF_changeProperty_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        // Child order is not enforced: either name is accepted on either pass, and a repeated name
        // overwrites the earlier value. For example, two RemoteCommand_1 elements leave String_2
        // null.
        for (int i = 0; i < 2; ++i) {
            elementName = reader.getName();
            // Reaching the struct's end tag with fewer than two children ends the
            // loop early and leaves the missing fields null.
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(ns1_RemoteCommand_1_QNAME)) {
                member = ns2_myRemoteCommand_SOAPSerializer.deserialize(ns1_RemoteCommand_1_QNAME, reader, context);
                // A deserialization state means the value is not available yet. One builder is
                // shared by both members, the member is registered under its index, and the method
                // will return the state rather than the instance.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new GalraniaIF_changeProperty_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myREMOTECOMMAND_1_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setRemoteCommand_1((RemoteCommand)member);
                }
                // Moves past the member so that the next pass, or the final end check, sees the
                // following child or the end tag.
                reader.nextElementContent();
                continue;
            }

            if (elementName.equals(ns1_String_2_QNAME)) {
                member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new GalraniaIF_changeProperty_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, mySTRING_2_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setString_2((String)member);
                }
                reader.nextElementContent();
                continue;
            }

            // Any other element name aborts deserialization; the message reports String_2 as the
            // expected name, whatever the position.
            throw new DeserializationException("soap.unexpectedElementName", new Object[]{ns1_String_2_QNAME, elementName});
        }
        
        // After two members, a third child would leave the reader on a start tag, so this check
        // throws. For example, RemoteCommand_1, then String_2, then the end tag passes.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GalraniaIF_changeProperty_RequestStruct instance = (GalraniaIF_changeProperty_RequestStruct)obj;
        // Always writes both members, RemoteCommand_1 first, through the serializers fetched in
        // initialize.
        ns2_myRemoteCommand_SOAPSerializer.serialize(instance.getRemoteCommand_1(), ns1_RemoteCommand_1_QNAME, null, writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
}
