/*
 * Converts an addAssociation request struct to and from SOAP-encoded XML. initialize fills in the
 * member serializers from the registry. doSerializeInstance writes RemoteCommand_1 followed by
 * String_2, and doDeserialize reads those two child elements in either order. When a member
 * serializer returns a SOAPDeserializationState instead of a value, the member is registered with
 * a SOAPBuilder to be set later, and doDeserialize returns that state rather than the instance.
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

public class GalraniaIF_addAssociation_RequestStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {

	/**
	 * Element names have an empty namespace and must be the same on the write and read paths.
	 */
	private static final javax
		.xml
		.namespace
		.QName REMOTE_COMMAND_1_QNAME =
		new javax.xml.namespace.QName("", "RemoteCommand_1");

	/**
	 * Used only in initialize, as the XML type under which the RemoteCommand serializer is looked
	 * up.
	 */
	private static final javax
		.xml
		.namespace
		.QName REMOTE_COMMAND_TYPE_QNAME =
		new javax.xml.namespace.QName("urn:Foo", "RemoteCommand");

	private CombinedSerializer remoteCommandSerializer;

	private static final javax
		.xml
		.namespace
		.QName STRING_2_QNAME =
		new javax.xml.namespace.QName("", "String_2");

	private static final javax
		.xml
		.namespace
		.QName STRING_TYPE_QNAME =
		SchemaConstants
			.QNAME_TYPE_STRING;

	private CombinedSerializer stringSerializer;

	/**
	 * These values must agree with the index constants in
	 * GalraniaIF_addAssociation_RequestStruct_SOAPBuilder, because its setMember switches on the
	 * same numbers.
	 */
	private static final int REMOTE_COMMAND_1_INDEX = 0;

	private static final int STRING_2_INDEX = 1;

	public GalraniaIF_addAssociation_RequestStruct_SOAPSerializer(
		javax.xml.namespace.QName type,
		boolean encodeType,
		boolean isNullable,
		java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Looks up the member serializers from the registry. This must run before any serialize or
	 * deserialize call, or those fields stay null.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		remoteCommandSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				RemoteCommand.class,
				REMOTE_COMMAND_TYPE_QNAME);
		stringSerializer =
			(CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/",
				String.class,
				STRING_TYPE_QNAME);
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		GalraniaIF_addAssociation_RequestStruct _instance =
			new GalraniaIF_addAssociation_RequestStruct();
		GalraniaIF_addAssociation_RequestStruct_SOAPBuilder _builder = null;

		// Stays true only if every member that was read came back as a finished value.
		boolean _completed = true;

		// Moves the reader from the struct's start tag onto its first child, or onto the end tag
		// if there is none.
		reader.nextElementContent();
		// At most two children are read. For example, String_2 then RemoteCommand_1 fills both
		// fields. An empty struct hits END at once and yields an instance with both fields null. A
		// repeated RemoteCommand_1 overwrites the first one, and a String_2 after it then fails
		// the END check below.
		for (int _memberIndex = 0; _memberIndex < 2; _memberIndex++) {
			javax.xml.namespace.QName elementName = reader.getName();
			// Stop at the end of the struct element
			if (reader.getState() == XMLReader.END)
				break;
			if (elementName.equals(REMOTE_COMMAND_1_QNAME)) {
				Object member_1 = null;
				member_1 =
					remoteCommandSerializer.deserialize(
						REMOTE_COMMAND_1_QNAME,
						reader,
						context);
				if (member_1 instanceof SOAPDeserializationState) {
					if (_builder == null)
						_builder =
							new GalraniaIF_addAssociation_RequestStruct_SOAPBuilder();
					// The returned state replaces the caller's, and the one builder is shared by
					// both members.
					state =
						registerWithMemberState(
							_instance,
							state,
							member_1,
							REMOTE_COMMAND_1_INDEX,
							_builder);
					_completed = false;
				} else {
					_instance.setRemoteCommand_1((RemoteCommand) member_1);
				}
				reader.nextElementContent();
				continue;
			}
			if (elementName.equals(STRING_2_QNAME)) {
				Object member_2 = null;
				member_2 =
					stringSerializer
						.deserialize(
						STRING_2_QNAME,
						reader,
						context);
				if (member_2 instanceof SOAPDeserializationState) {
					if (_builder == null)
						_builder =
							new GalraniaIF_addAssociation_RequestStruct_SOAPBuilder();
					state =
						registerWithMemberState(
							_instance,
							state,
							member_2,
							STRING_2_INDEX,
							_builder);
					_completed = false;
				} else {
					_instance.setString_2((java.lang.String) member_2);
				}
				reader.nextElementContent();
				continue;
			}
			// found nothing
			throw new DeserializationException(
				"soap.unexpectedElementName",
				new Object[] { STRING_2_QNAME, elementName });
		}
		// Throws unless the reader now sits on the struct's end tag, for instance when a third
		// child element follows.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return _completed ? (Object) _instance : (Object) state;
	}

	public void doSerializeInstance(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GalraniaIF_addAssociation_RequestStruct _instance =
			(GalraniaIF_addAssociation_RequestStruct) instance;
		// Always written in this order, which doDeserialize accepts along with the reverse.
		remoteCommandSerializer
			.serialize(_instance.getRemoteCommand_1(), REMOTE_COMMAND_1_QNAME, null, writer, context);
		stringSerializer
			.serialize(_instance.getString_2(), STRING_2_QNAME, null, writer, context);
	}
}
