/*
 * Reads and writes the resizeShape response, which carries no members. initialize looks up
 * nothing, serialization emits no child elements, and deserialization accepts only an element with
 * no children. Deserialization always yields a fresh empty instance.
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

public class GalraniaIF_resizeShape_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  public GalraniaIF_resizeShape_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    GalraniaIF_resizeShape_ResponseStruct instance = new GalraniaIF_resizeShape_ResponseStruct();
    boolean isComplete = true;

    // After the reader steps past the start tag, it must be on the end tag, or verifyReaderState
    // throws.
    reader.nextElementContent();

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return isComplete ? instance : state ;
  }

  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
    // The cast throws ClassCastException for any other type; nothing else is written.
    GalraniaIF_resizeShape_ResponseStruct instanceValue = (GalraniaIF_resizeShape_ResponseStruct) instance;

  }

  /**
   * No-op override, so this serializer does not compare the incoming element name with an expected
   * one.
   */
  protected void verifyName(XMLReader reader, javax.xml.namespace.QName serializerName) throws Exception {
  }

}
