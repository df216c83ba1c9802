/*
 * Converts a request struct holding one boolean and one string to and from SOAP-encoded XML.
 * initialize must run first, because it looks up the boolean and string serializers that both
 * doDeserialize and doSerializeInstance hand each member to. When reading, members may come in
 * either order. The boolean is set at once, but a string whose value is not yet available comes
 * back as a SOAPDeserializationState; it is then registered through a builder, and the pending
 * state is returned in place of the instance. Writing emits boolean_1 first and String_2 second.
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

public class GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member names have an empty namespace, and QName equality compares both namespace and local
     * part, so only unqualified member elements match in doDeserialize.
     */
    private static final QName boolean1QName =
        new QName("", "boolean_1");
    private static final QName booleanTypeQName =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize runs, so initialize must be called before any serialize or deserialize
     * call.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName string2QName =
        new QName("", "String_2");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final int boolean1Index = 0;
    /**
     * Slot number given to registerWithMemberState so the builder knows which member to fill once
     * the pending string arrives.
     */
    private static final int string2Index = 1;

    public GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer(QName name, boolean encodeType, boolean encodeMultiRefs, String encodingStyle) {
        super(name, encodeType, encodeMultiRefs, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The serializer is looked up by SOAP encoding namespace, Java type and schema type;
        // Boolean.TYPE is the primitive boolean, which matches the primitive setter used later.
        booleanSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            java.lang.Boolean.TYPE, 
            booleanTypeQName);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            java.lang.String.class, 
            stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        GalraniaIF_setCachingInRemoteMachine_RequestStruct instance = new GalraniaIF_setCachingInRemoteMachine_RequestStruct();
        Object member = null;
        QName elementName;
        // Becomes false only when the string member is still pending, and it decides what the
        // method returns.
        boolean isComplete = true;

        // Created only for the first pending member and reused after that.
        GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPBuilder memberState = null;

        reader.nextElementContent(); // Move to the first member element.

        // Deserialize each member element.
        for (int i = 0; i < 2; i++) {
            elementName = reader.getName();

            // An empty struct breaks out on the first pass and returns an instance with false and
            // null.
            if (reader.getState() == XMLReader.END) {
                break;
            }

            // Dispatch based on expected member element names.
            if (elementName.equals(boolean1QName)) {
                // Cast straight to Boolean, because this member is never treated as pending.
                member =
                   booleanSerializer.deserialize(boolean1QName, reader, context);
                // Value type; not dependent upon other members.
                instance.setBoolean_1(((java.lang.Boolean) member).booleanValue());
                reader.nextElementContent(); // Move past this member.
                continue;
            }

            if (elementName.equals(string2QName)) {
                member =
                    stringSerializer.deserialize(string2QName, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    isComplete = false;
                    if (memberState == null) {
                        memberState = new GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPBuilder();
                    }
                    // The returned state is kept because it is what the method hands back when the
                    // struct is incomplete.
                    state = registerWithMemberState(instance, state, member, string2Index, memberState);
                } else {
                    // Value type; not dependent upon other members.
                    instance.setString_2((java.lang.String) member);
                }
                reader.nextElementContent(); // Move past this member.
                continue;
            }

            // Member element name does not correspond to any of the above.
            throw new DeserializationException(
                "soap.unexpectedElementName",
                new Object[] {string2QName, elementName});
        }

        // After at most two members the reader must be on the struct's end tag, so a third child
        // element raises an exception here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets either the finished struct or the state that completes it later.
        return (isComplete) ? (Object) instance : (Object) state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GalraniaIF_setCachingInRemoteMachine_RequestStruct instance = (GalraniaIF_setCachingInRemoteMachine_RequestStruct) obj;

        // The primitive is boxed so it can go through the generic serializer; the reading side
        // accepts members in either order, so this write order is not required for round trips.
        booleanSerializer.serialize(
            new java.lang.Boolean(instance.isBoolean_1()), boolean1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
    }
}
