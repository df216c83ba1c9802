/*
 * Converts a resizeShape request, a RemoteCommand plus a string, to and from SOAP-encoded XML.
 * initialize must run before any other call to look up one serializer for each member type.
 * doDeserialize reads up to two child elements in either order, and doSerializeInstance writes
 * RemoteCommand_1 and then String_2. A member that arrives as an unresolved href is registered
 * against the deserialization state with a GalraniaIF_resizeShape_RequestStruct_SOAPBuilder, which
 * later writes it into the struct by index; in that case the state is returned in place of the
 * instance.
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

public class GalraniaIF_resizeShape_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  private static final javax.xml.namespace.QName REMOTE_COMMAND_1_QNAME = new javax.xml.namespace.QName("", "RemoteCommand_1");
  /**
   * Schema type under which initialize asks the registry for the RemoteCommand serializer.
   */
  private static final javax.xml.namespace.QName REMOTE_COMMAND_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "RemoteCommand");
  private com.sun.xml.rpc.encoding.CombinedSerializer remoteCommandSerializer;

  private static final javax.xml.namespace.QName STRING_2_QNAME = new javax.xml.namespace.QName("", "String_2");
  private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

  /**
   * Slot numbers handed to registerWithMemberState; they must equal the builder's
   * REMOTE_COMMAND_1_INDEX and STRING_2_INDEX, because its setMember dispatches on them.
   */
  private static final int REMOTE_COMMAND_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public GalraniaIF_resizeShape_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Both serializers must be resolved here before use.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    remoteCommandSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                                   RemoteCommand.class,
                                                                                                   REMOTE_COMMAND_TYPE_QNAME );
    stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                            String.class,
                                                                                            STRING_TYPE_QNAME );
  }

  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    GalraniaIF_resizeShape_RequestStruct instance = new GalraniaIF_resizeShape_RequestStruct();
    GalraniaIF_resizeShape_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;

    // Moves from the struct's start tag onto its first child or, when the struct is empty, onto
    // its end tag.
    reader.nextElementContent();

    // At most two children are read, one per pass; a third is not consumed, and the end-state
    // check below then throws. Example: <RemoteCommand_1 href="#c"/><String_2>x</String_2>
    // registers index 0 with the builder, sets string_2 to "x", and returns the state rather than
    // the instance.
    for (int i = 0; i < 2; ++i) {
      javax.xml.namespace.QName elementName = reader.getName();
      // Reaching the element's own end tag means it is nil or empty; members not read stay null.
      if (reader.getState() == XMLReader.END) {
        //element is nil or has no content
        break;
      } else if (elementName.equals(REMOTE_COMMAND_1_QNAME)) {
        java.lang.Object member = remoteCommandSerializer.deserialize(REMOTE_COMMAND_1_QNAME, reader, context);

        // The builder is created lazily and reused, so both href members of one struct go through
        // the same builder.
        if (member instanceof SOAPDeserializationState) {
          // member is an href
          if (builder == null) {
            builder = new GalraniaIF_resizeShape_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, REMOTE_COMMAND_1_INDEX, builder);
          isComplete = false;
        } else {
          // member is not an href
          instance.setRemoteCommand_1((RemoteCommand)member);
        }
        // Advances to the next sibling or to the struct's end tag before the next pass.
        reader.nextElementContent();
      } else if (elementName.equals(STRING_2_QNAME)) {
        java.lang.Object member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);

        if (member instanceof SOAPDeserializationState) {
          // member is an href
          if (builder == null) {
            builder = new GalraniaIF_resizeShape_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
          isComplete = false;
        } else {
          // member is not an href
          instance.setString_2((java.lang.String)member);
        }
        reader.nextElementContent();
      } else {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] {STRING_2_QNAME, elementName});
      }
    }

    // Fails unless the reader sits on the struct's end tag after the loop.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state ;
  }

  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
    GalraniaIF_resizeShape_RequestStruct instanceValue = (GalraniaIF_resizeShape_RequestStruct) instance;

    // Members are written in fixed order, RemoteCommand_1 then String_2; null values go to the
    // member serializer unchanged.
    remoteCommandSerializer.serialize(instanceValue.getRemoteCommand_1(), REMOTE_COMMAND_1_QNAME, null, writer, context);

    stringSerializer.serialize(instanceValue.getString_2(), STRING_2_QNAME, null, writer, context);
  }
}
