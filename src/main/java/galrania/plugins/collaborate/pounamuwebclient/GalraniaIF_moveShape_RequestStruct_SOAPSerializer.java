/*
 * Converts a moveShape request, a RemoteCommand plus a string, to and from SOAP-encoded XML.
 * initialize fetches one serializer for each member type from the registry, and reading and
 * writing delegate each child to the matching one. doDeserialize accepts the two children in
 * either order. If either child is still unresolved, it registers the struct with a
 * GalraniaIF_moveShape_RequestStruct_SOAPBuilder at that member's index and returns the state
 * instead of the struct.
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

public class GalraniaIF_moveShape_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName remoteCommand1QName = new QName("",
	    "RemoteCommand_1");

    /**
     * initialize looks up the RemoteCommand serializer by this type name together with
     * RemoteCommand.class.
     */
    private static final QName remoteCommandTypeQName = new QName("urn:Foo",
	    "RemoteCommand");
    private CombinedSerializer remoteCommandSerializer;

    private static final QName string2QName = new QName("",
	    "String_2");

    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    private static final int REMOTECOMMAND_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;

    public GalraniaIF_moveShape_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
	    String encodingStyle) {

	super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Must run before serializing or deserializing, because both member serializer fields start
     * out null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

	remoteCommandSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
		RemoteCommand.class, remoteCommandTypeQName);
	stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
		String.class, stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
	    throws Exception {

	GalraniaIF_moveShape_RequestStruct instance = new GalraniaIF_moveShape_RequestStruct();

	Object member = null;
	QName elementName;
	GalraniaIF_moveShape_RequestStruct_SOAPBuilder memberBuilder = null;

	boolean isComplete = true;

	// Moves from the start tag to the first child, or to the end tag for an empty struct.
	reader.nextElementContent();

	// Reads at most two children. A repeated RemoteCommand_1 uses both passes, and the second
	// value replaces the first.
	for (int i = 0; i < 2; i += 1) {
	    elementName = reader.getName();
	    // Stops early at the struct's end tag, so an omitted member is left null.
	    if (reader.getState() == XMLReader.END) {
		break;
	    }

	    if (elementName.equals(remoteCommand1QName)) {
		member = remoteCommandSerializer.deserialize(remoteCommand1QName, reader, context);

		// An unresolved member is recorded at REMOTECOMMAND_1_INDEX. The builder later calls
		// setRemoteCommand_1 on this same instance once the value resolves.
		if (member instanceof SOAPDeserializationState) {
		    if (memberBuilder == null) {
			memberBuilder = new GalraniaIF_moveShape_RequestStruct_SOAPBuilder();
		    }

		    state = registerWithMemberState(instance, state, member, REMOTECOMMAND_1_INDEX, memberBuilder);
		    // Makes the method return the state, so the caller receives the struct only after its
		    // pending members are set.
		    isComplete = false;
		} else {
		    instance.setRemoteCommand_1((RemoteCommand) member);
		}

		reader.nextElementContent();
	    } else if (elementName.equals(string2QName)) {
		member = stringSerializer.deserialize(string2QName, reader, context);

		if (member instanceof SOAPDeserializationState) {
		    if (memberBuilder == null) {
			memberBuilder = new GalraniaIF_moveShape_RequestStruct_SOAPBuilder();
		    }

		    state = registerWithMemberState(instance, state, member, STRING_2_INDEX, memberBuilder);
		    isComplete = false;
		} else {
		    instance.setString_2((java.lang.String) member);
		}

		reader.nextElementContent();
	    } else {
		// Any child named neither RemoteCommand_1 nor String_2 aborts with an error that reports
		// the element found.
		throw new DeserializationException(
			"soap.unexpectedElementName",
			new Object[] {
				string2QName,
				elementName
			}
		);
	    }
	}

	// Rejects a third child, because the loop stops after two and the reader would not be at the
	// end tag.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? instance
		: state;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
	    throws Exception {

	GalraniaIF_moveShape_RequestStruct instanceCast = (GalraniaIF_moveShape_RequestStruct) instance;

	// Writes RemoteCommand_1 first and String_2 second, in that fixed order.
	remoteCommandSerializer.serialize(instanceCast.getRemoteCommand_1(), remoteCommand1QName, null, writer, context);

	stringSerializer.serialize(instanceCast.getString_2(), string2QName, null, writer, context);
    }

}
