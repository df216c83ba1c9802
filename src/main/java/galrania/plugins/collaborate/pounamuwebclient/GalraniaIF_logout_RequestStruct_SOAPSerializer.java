/*
 * Reads and writes the empty logout request struct in SOAP encoding. No member serializers are
 * needed, so initialize does nothing. doSerializeInstance casts the object, which rejects other
 * types, and writes no children. Unlike the response serializers, this class keeps the inherited
 * verifyName.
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

public class GalraniaIF_logout_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GalraniaIF_logout_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
	    String encodingStyle) {

	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
	    throws Exception {

	GalraniaIF_logout_RequestStruct instance = new GalraniaIF_logout_RequestStruct();
	boolean isComplete = true;

	// After this single step the reader must be at the end tag. Any child element makes the next
	// check fail.
	reader.nextElementContent();

	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

	return isComplete ? instance
		: state;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
	    throws Exception {

	GalraniaIF_logout_RequestStruct instanceCast = (GalraniaIF_logout_RequestStruct) instance;
    }

}
