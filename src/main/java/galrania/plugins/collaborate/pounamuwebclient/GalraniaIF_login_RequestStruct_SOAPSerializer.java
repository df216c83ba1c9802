/*
 * Converts a login request struct of three strings to and from SOAP-encoded XML. initialize
 * fetches one string serializer from the type mapping registry. doSerializeInstance and
 * doDeserialize hand every member to that serializer under the element names String_1, String_2
 * and String_3. Reading accepts the members in any order and fills a new
 * GalraniaIF_login_RequestStruct. When a member value is not resolved yet, the struct is
 * registered against the deserialization state with a member builder, and that state is returned
 * in place of the instance.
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

public class GalraniaIF_login_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member names use an empty namespace, so only unqualified child elements match them in
     * QName.equals.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    private static final QName string2QName = new QName("",
	    "String_2");

    private static final QName string3QName = new QName("",
	    "String_3");

    /**
     * These member positions are passed to registerWithMemberState and tell the builder which
     * field a pending value belongs to.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;

    public GalraniaIF_login_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
	    String encodingStyle) {

	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

	// This must run before any serialize or deserialize call, or stringSerializer is
	// still null.
	stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
		String.class, stringTypeQName);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
	    throws Exception {

	GalraniaIF_login_RequestStruct instance = new GalraniaIF_login_RequestStruct();

	Object member = null;
	QName elementName;
	GalraniaIF_login_RequestStruct_SOAPBuilder memberBuilder = null;

	// Turns false once any member is deferred, and the method then returns the state instead of
	// the instance.
	boolean isComplete = true;
	// Moves from the struct's start tag to its first child, or to its end tag when there are no
	// children.
	reader.nextElementContent();
	// At most three children are read. With String_2 then String_1, both are set and the third
	// pass breaks at the end tag. A repeated name also uses up a pass, and its later value
	// overwrites the earlier one.
	for (int i = 0; i < 3; i += 1) {
	    elementName = reader.getName();
	    // A struct with fewer than three members reaches its end tag and stops
	    // here, and the missing fields stay null.
	    if (reader.getState() == XMLReader.END) {
		break;
	    }

	    if (elementName.equals(string1QName)) {
		member = stringSerializer.deserialize(string1QName, reader, context);

		// A SOAPDeserializationState result means the string is not available yet. The struct is
		// linked to it at STRING_1_INDEX so the field can be set once it resolves.
		if (member instanceof SOAPDeserializationState) {
		    if (memberBuilder == null) {
			memberBuilder = new GalraniaIF_login_RequestStruct_SOAPBuilder();
		    }

		    state = registerWithMemberState(instance, state, member, STRING_1_INDEX, memberBuilder);
		    isComplete = false;
		} else {
		    instance.setString_1((java.lang.String) member);
		}

		// Steps past the member just read to the next child or to the struct's end tag.
		reader.nextElementContent();
	    } else if (elementName.equals(string2QName)) {
		member = stringSerializer.deserialize(string2QName, reader, context);

		if (member instanceof SOAPDeserializationState) {
		    if (memberBuilder == null) {
			memberBuilder = new GalraniaIF_login_RequestStruct_SOAPBuilder();
		    }

		    state = registerWithMemberState(instance, state, member, STRING_2_INDEX, memberBuilder);
		    isComplete = false;
		} else {
		    instance.setString_2((java.lang.String) member);
		}

		reader.nextElementContent();
	    } else if (elementName.equals(string3QName)) {
		member = stringSerializer.deserialize(string3QName, reader, context);

		if (member instanceof SOAPDeserializationState) {
		    if (memberBuilder == null) {
			memberBuilder = new GalraniaIF_login_RequestStruct_SOAPBuilder();
		    }

		    state = registerWithMemberState(instance, state, member, STRING_3_INDEX, memberBuilder);
		    isComplete = false;
		} else {
		    instance.setString_3((java.lang.String) member);
		}

		reader.nextElementContent();
	    } else {
		// A child with any other name stops deserialization with an error that carries the name
		// found.
		throw new DeserializationException(
			"soap.unexpectedElementName",
			new Object[] {
				string3QName,
				elementName
			}
		);
	    }
	}

	// Fails unless the reader sits on the struct's end tag, for example when a fourth child
	// follows the three the loop read.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? instance
		: state;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
	    throws Exception {

	GalraniaIF_login_RequestStruct instanceCast = (GalraniaIF_login_RequestStruct) instance;

	// Members are always written in the fixed order String_1, String_2, String_3, whatever order
	// they were read in.
	stringSerializer.serialize(instanceCast.getString_1(), string1QName, null, writer, context);

	stringSerializer.serialize(instanceCast.getString_2(), string2QName, null, writer, context);

	stringSerializer.serialize(instanceCast.getString_3(), string3QName, null, writer, context);
    }

}
