/*
 * Reads and writes the empty addAssociation response. Deserializing expects the response element
 * to have no children, and serializing writes no child content. initialize looks nothing up
 * because there are no members.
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

public class GalraniaIF_addAssociation_ResponseStruct_SOAPSerializer
	extends ObjectSerializerBase
	implements Initializable {

	public GalraniaIF_addAssociation_ResponseStruct_SOAPSerializer(
		javax.xml.namespace.QName type,
		boolean encodeType,
		boolean isNullable,
		java.lang.String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
	}

	public Object doDeserialize(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context)
		throws Exception {
		GalraniaIF_addAssociation_ResponseStruct _instance =
			new GalraniaIF_addAssociation_ResponseStruct();

		boolean _completed = true;

		// Moves onto the first child or the end tag, so the check that follows throws if any child
		// element is present.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// _completed is never cleared in this method, so the new instance is what comes back.
		return _completed ? (Object) _instance : (Object) state;
	}

	/**
	 * Overridden with an empty body, so the response element's name is not compared.
	 */
	protected void verifyName(XMLReader reader, QName name) throws Exception {
	}

	public void doSerializeInstance(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		GalraniaIF_addAssociation_ResponseStruct _instance =
			(GalraniaIF_addAssociation_ResponseStruct) instance;
	}
}
