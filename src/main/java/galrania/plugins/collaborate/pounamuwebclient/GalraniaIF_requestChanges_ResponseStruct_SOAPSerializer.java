/*
 * Reads and writes the empty requestChanges response, which has no member elements. initialize
 * fetches nothing because no nested serializer is needed. Serialization writes no children, and
 * deserialization only checks that the element has no content.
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

public class GalraniaIF_requestChanges_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

  public GalraniaIF_requestChanges_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
  }

  public Object doDeserialize(SOAPDeserializationState state,
                              XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    GalraniaIF_requestChanges_ResponseStruct instance = new GalraniaIF_requestChanges_ResponseStruct();
    boolean isComplete = true;

    // Advances past the start tag; the next check requires the reader to be on the end tag, so any
    // child element causes an exception.
    reader.nextElementContent();

    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    // isComplete is never cleared here, so a new empty instance is always returned.
    return isComplete ? instance : state ;
  }

  public void doSerializeInstance(Object instance,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
    GalraniaIF_requestChanges_ResponseStruct instanceValue = (GalraniaIF_requestChanges_ResponseStruct) instance;

  }

  /**
   * Empty override, so no check of the incoming element's name is made here.
   */
  protected void verifyName(XMLReader reader, javax.xml.namespace.QName serializerName) throws Exception {
  }

}
