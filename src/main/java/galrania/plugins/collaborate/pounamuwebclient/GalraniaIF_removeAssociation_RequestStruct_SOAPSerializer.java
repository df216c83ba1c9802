/*
 * Converts the removeAssociation request struct to and from SOAP-encoded XML with two child
 * elements, RemoteCommand_1 and String_2. initialize must run first to fetch the member
 * serializers from the registry. doDeserialize then reads the children in either order and returns
 * the finished struct. When a member value is not yet available, it registers that member with a
 * builder and returns the pending deserialization state instead. doSerializeInstance writes both
 * members in a fixed order.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeAssociation_RequestStruct_SOAPSerializer  extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable  {
    /**
     * Child element names have an empty namespace, so they must appear unqualified in the XML.
     */
    private final static javax.xml.namespace.QName ns1_RemoteCommand_1_QNAME = new javax.xml.namespace.QName("", "RemoteCommand_1");
    private final static javax.xml.namespace.QName ns2_RemoteCommand_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "RemoteCommand");
    /**
     * Stays null until initialize runs; doDeserialize and doSerializeInstance use it without a
     * check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myRemoteCommand_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_String_2_QNAME = new javax.xml.namespace.QName("", "String_2");
    private final static javax.xml.namespace.QName ns3_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    
    /**
     * Member indexes must match the builder's constants, because registerWithMemberState hands
     * them on to the builder's setMember.
     */
    private final static int myREMOTECOMMAND_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    
    public GalraniaIF_removeAssociation_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up each member serializer by the SOAP encoding URI, the Java class and the XML type
     * name.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        ns2_myRemoteCommand_SOAPSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
          registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            RemoteCommand.class,
            ns2_RemoteCommand_TYPE_QNAME);
        ns3_myns3_string__java_lang_String_String_Serializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)
          registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", 
            String.class,
            ns3_string_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state, 
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {

        // Created only once a member comes back unresolved; one builder then serves both members.
        galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct instance = new galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct();
        java.lang.Object member;
        javax.xml.namespace.QName elementName;

        // Moves from the struct's start tag to its first child, or to its end tag if it has none.
        reader.nextElementContent();

        // Runs at most twice, once per member; the name test inside lets the children come in
        // either order, e.g. String_2 then RemoteCommand_1 fills both and leaves the reader at
        // END.
        for (int i = 0;
             i < 2;
             ++i) {
            elementName = reader.getName();

            // Stop at the end of the struct element
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            }
            
            if (elementName.equals(ns1_RemoteCommand_1_QNAME)) {
                // A SOAPDeserializationState in place of a value means the member cannot be set
                // yet, so the instance, member index and builder are recorded for a later set, and
                // the method will return the state rather than the instance.
                member =  ns2_myRemoteCommand_SOAPSerializer.deserialize(ns1_RemoteCommand_1_QNAME, reader, context);                          if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct_SOAPBuilder();
                    }
                    state = com.sun.xml.rpc.encoding.ObjectSerializerBase.registerWithMemberState(instance, state, member, myREMOTECOMMAND_1_INDEX,
                        builder);
                    isComplete = false;
                } else {
                    instance.setRemoteCommand_1((galrania.plugins.collaborate.pounamuwebclient.RemoteCommand)member);
                }
                // Advances past the member just read so the next pass sees the following child or
                // the end tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_String_2_QNAME)) {
                member =  ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, reader, context);                          if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct_SOAPBuilder();
                    }
                    state = com.sun.xml.rpc.encoding.ObjectSerializerBase.registerWithMemberState(instance, state, member, mySTRING_2_INDEX,
                        builder);
                    isComplete = false;
                } else {
                    instance.setString_2((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                // Any other child name fails at once; the error always reports String_2 as the
                // expected name.
                throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new java.lang.Object[] {ns1_String_2_QNAME, elementName});
            }
        }

        // A third child element fails here, since after two members the reader must sit on the
        // struct's end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

        // Returns the filled struct, or the state when any member is still pending.
        return isComplete ? (java.lang.Object)instance : state;
    }

    /**
     * Writes RemoteCommand_1 then String_2, each through its registered serializer under its
     * unqualified element name; an instance of another type fails the cast.
     */
    public void doSerializeInstance(java.lang.Object instance, 
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 

        galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct instanceValue = (galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct)instance;
    
        ns2_myRemoteCommand_SOAPSerializer.serialize(instanceValue.getRemoteCommand_1(), ns1_RemoteCommand_1_QNAME, null, 
            writer, context);
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instanceValue.getString_2(), ns1_String_2_QNAME, null, 
            writer, context);
    }
}
