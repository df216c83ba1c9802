/*
 * Reads and writes the removeAssociation response as an element with no children. initialize has
 * nothing to look up, deserializing only checks that the element is empty, and serializing writes
 * no content.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer  extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable  {
    public GalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
    }
    
    /**
     * Steps past the start tag and requires the end tag next, so any child element makes
     * verifyReaderState fail; isComplete never changes, so the new empty struct is always
     * returned.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {

        boolean isComplete = true;
        galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_ResponseStruct instance = new galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_ResponseStruct();

        reader.nextElementContent();

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

        return isComplete ? (java.lang.Object)instance : state;
    }

    /**
     * Only casts the instance, so a value of another type raises ClassCastException; no child
     * elements are written.
     */
    public void doSerializeInstance(java.lang.Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 

        galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_ResponseStruct instanceValue = (galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_ResponseStruct)instance;
    
    }
    
    
    // The element name is not checked for this struct.
    protected void verifyName(com.sun.xml.rpc.streaming.XMLReader reader, javax.xml.namespace.QName expectedName)
        throws java.lang.Exception {
    }
}
