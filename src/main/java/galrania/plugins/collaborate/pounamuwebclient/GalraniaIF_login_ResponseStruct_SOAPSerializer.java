/*
 * Reads and writes the empty login response struct in SOAP encoding. doDeserialize steps once past
 * the start tag and then requires the end tag, so any child element makes the read fail.
 * isComplete never changes, so the new instance is always returned. Writing only casts the object,
 * which throws ClassCastException for another type, and emits no members. initialize has nothing
 * to look up.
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

public class GalraniaIF_login_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GalraniaIF_login_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
	    String encodingStyle) {

	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
	    throws Exception {

	GalraniaIF_login_ResponseStruct instance = new GalraniaIF_login_ResponseStruct();
	boolean isComplete = true;
	reader.nextElementContent();
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return isComplete ? instance
		: state;
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
	    throws Exception {

	GalraniaIF_login_ResponseStruct instanceCast = (GalraniaIF_login_ResponseStruct) instance;
    }

    /**
     * The empty override replaces the inherited name check, so the response is read whatever its
     * element is called.
     */
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }
}
