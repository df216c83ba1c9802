/*
 * Converts a request holding two strings, String_1 and String_2, to and from SOAP-encoded XML.
 * initialize must run first to fetch the string serializer from the registry. doDeserialize then
 * reads up to two child elements in either order, and doSerializeInstance writes them back in a
 * fixed order. When a child is an href whose target has not been read yet, the struct is handed to
 * a GalraniaIF_requestChanges_RequestStruct_SOAPBuilder through the deserialization state, and
 * that state is returned in place of the object.
 */
package galrania.plugins.collaborate.pounamuwebclient;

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

public class GalraniaIF_requestChanges_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  private static final javax.xml.namespace.QName STRING_1_QNAME = new javax.xml.namespace.QName("", "String_1");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs; both members use it for reading and for writing.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  private static final javax.xml.namespace.QName STRING_2_QNAME = new javax.xml.namespace.QName("", "String_2");

  /**
   * Member slots passed to registerWithMemberState; they must match the indexes the builder's
   * setMember switches on.
   */
  private static final int STRING_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public GalraniaIF_requestChanges_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                            String.class,
                                                                                            STRING_TYPE_QNAME );
  }

  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    GalraniaIF_requestChanges_RequestStruct instance = new GalraniaIF_requestChanges_RequestStruct();
    GalraniaIF_requestChanges_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;

    // Moves from the struct's start tag to its first child, or to its end tag when it has no
    // children.
    reader.nextElementContent();

    // Two passes cover both members in any order, and a third child is left unread, so the
    // end-state check below throws. Example: <String_2>b</String_2><String_1>a</String_1> sets
    // string_2 and then string_1, and the loop exits with the reader on the end tag.
    for (int i = 0; i < 2; ++i) {
      javax.xml.namespace.QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END) {
        //element is nil or has no content
        break;
      } else if (elementName.equals(STRING_1_QNAME)) {
        java.lang.Object member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);

        // A SOAPDeserializationState means the value is an unresolved href. The builder is created
        // once and shared by both members. Setting isComplete to false makes the method return the
        // state instead of the partly filled instance.
        if (member instanceof SOAPDeserializationState) {
          // member is an href
          if (builder == null) {
            builder = new GalraniaIF_requestChanges_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
          isComplete = false;
        } else {
          // member is not an href
          instance.setString_1((java.lang.String)member);
        }
        // Steps past the member just read, so the next pass sees the following sibling or the end
        // tag.
        reader.nextElementContent();
      } else if (elementName.equals(STRING_2_QNAME)) {
        java.lang.Object member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);

        if (member instanceof SOAPDeserializationState) {
          // member is an href
          if (builder == null) {
            builder = new GalraniaIF_requestChanges_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
          isComplete = false;
        } else {
          // member is not an href
          instance.setString_2((java.lang.String)member);
        }
        reader.nextElementContent();
      } else {
        // Any child other than the two members stops deserialization with an exception.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {STRING_2_QNAME, elementName});
      }
    }

    // Throws unless every child has been consumed and the reader sits on the struct's end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state ;
  }

  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
    GalraniaIF_requestChanges_RequestStruct instanceValue = (GalraniaIF_requestChanges_RequestStruct) instance;

    // Null members are still passed to the string serializer, which decides how to write them;
    // String_1 is always written before String_2.
    stringSerializer.serialize(instanceValue.getString_1(), STRING_1_QNAME, null, writer, context);

    stringSerializer.serialize(instanceValue.getString_2(), STRING_2_QNAME, null, writer, context);
  }
}
