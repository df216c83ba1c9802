/*
 * Reads and writes the empty moveShape response struct in SOAP encoding. doDeserialize makes one
 * step past the start tag and then insists on the end tag, so a response with children is an
 * error. isComplete is never cleared, so the freshly made instance is always returned.
 * Serialization only casts the object, throwing ClassCastException for another type, and writes no
 * members. initialize is empty because nothing needs looking up.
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

import javax.xml.namespace.QName;

public class GalraniaIF_moveShape_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GalraniaIF_moveShape_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
	    String encodingStyle) {

	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
	    throws Exception {

	GalraniaIF_moveShape_ResponseStruct instance = new GalraniaIF_moveShape_ResponseStruct();
	boolean isComplete = true;
	reader.nextElementContent();
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? instance
		: state;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
	    throws Exception {

	GalraniaIF_moveShape_ResponseStruct instanceCast = (GalraniaIF_moveShape_ResponseStruct) instance;
    }

    /**
     * The empty override replaces the inherited element name check, so the response element may
     * have any name.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
