/*
 * Builds the client-side table that tells the SOAP runtime how to write and read each type the
 * service exchanges. getRegistry starts from the library's standard registry, takes its SOAP 1.1
 * encoding mapping, and adds 26 entries to it: a request and a response wrapper for each of 12
 * operations, a string array type and RemoteCommand. Each entry pairs a Java class with an XML
 * type name in the "urn:Foo" namespace and one serializer object, which registerSerializer
 * installs for both writing and reading. Nothing is cached between calls, so callers that want one
 * shared table must keep the returned registry themselves.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Builds the client type mapping for the service. Each call to getRegistry returns a new registry
 * with new serializer instances.
 */
public class GalraniaService_SerializerRegistry implements SerializerConstants {

    /**
     * Every type is registered under a pair: its Java class and its XML type QName. A class and a
     * QName that do not belong together make the runtime pick the wrong serializer. Adding a type
     * means adding a QName and a serializer here.
     */
    public TypeMappingRegistry getRegistry() {
        // Starting from the standard registry rather than an empty one keeps the built-in
        // encodings in place. The custom serializers below depend on them, for example the string
        // array's xsd:string elements.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All serializers are registered with the SOAP 1.1 encoding mapping
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        // Request wrappers are named after the operation alone, for example "getLoggedInUsers".
        // The matching response wrapper adds "Response", as in "getLoggedInUsersResponse" further
        // down. The one qName variable is reused for every entry, so each block must assign it
        // before building its serializer. The serializer and the register call then see the same
        // name.
        QName qName = new QName("urn:Foo","getLoggedInUsers");
        // The struct serializer gets the same QName it is registered under plus the SOAP 1.1
        // encoding URI. Every operation wrapper passes false, true for its two flags. The array
        // and RemoteCommand entries pass true, true.
        GalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer s1 = new GalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The struct serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1. The
        // wrapper, not the inner serializer, is what gets registered. Operation wrappers pass
        // false as its first argument, while the array and RemoteCommand pass true.
        ReferenceableSerializerImpl rs = new ReferenceableSerializerImpl(false, s1, SOAPVersion.SOAP_11);
        // Binds the request wrapper class to "getLoggedInUsers". A lookup by either the class
        // (when sending) or the QName (when reading) reaches rs.
        registerSerializer(mapping, GalraniaIF_getLoggedInUsers_RequestStruct.class, qName, rs);
        
        qName = new QName("urn:Foo","moveShape");
        GalraniaIF_moveShape_RequestStruct_SOAPSerializer s2 = new GalraniaIF_moveShape_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs2 = new ReferenceableSerializerImpl(false, s2, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_moveShape_RequestStruct.class, qName, rs2);
        
        // The array type is named "ArrayOfstring" and serves String[]. It is the only entry here
        // that uses the library's generic array serializer instead of a per-type one.
        qName = new QName("urn:Foo","ArrayOfstring");
        // Each array element is written as an unqualified "item" element of XML Schema type
        // string, read back into String objects. The encoding URI and SOAP version match every
        // other entry, so the whole mapping stays on SOAP 1.1 encoding.
        ObjectArraySerializer s3 = new ObjectArraySerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", new QName("", "item"), SchemaConstants.QNAME_TYPE_STRING, String.class, 1, null, SOAPVersion.SOAP_11);
        // Unlike the operation wrappers, the array serializer is wrapped with true as the first
        // argument, the same as RemoteCommand below.
        ReferenceableSerializerImpl rs3 = new ReferenceableSerializerImpl(true, s3, SOAPVersion.SOAP_11);
        registerSerializer(mapping, String[].class, qName, rs3);
        
        qName = new QName("urn:Foo","requestChanges");
        GalraniaIF_requestChanges_RequestStruct_SOAPSerializer s4 = new GalraniaIF_requestChanges_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs4 = new ReferenceableSerializerImpl(false, s4, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_requestChanges_RequestStruct.class, qName, rs4);
        
        // Response wrappers follow the same three steps as requests. Only the QName suffix and the
        // class differ, so a typo in either makes the runtime match the wrong serializer to an
        // incoming response.
        qName = new QName("urn:Foo","getLoggedInUsersResponse");
        GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer s5 = new GalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs5 = new ReferenceableSerializerImpl(false, s5, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_getLoggedInUsers_ResponseStruct.class, qName, rs5);
        
        qName = new QName("urn:Foo","loginResponse");
        GalraniaIF_login_ResponseStruct_SOAPSerializer s6 = new GalraniaIF_login_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs6 = new ReferenceableSerializerImpl(false, s6, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_login_ResponseStruct.class, qName, rs6);
        
        qName = new QName("urn:Foo","addAssociationResponse");
        GalraniaIF_addAssociation_ResponseStruct_SOAPSerializer s7 = new GalraniaIF_addAssociation_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs7 = new ReferenceableSerializerImpl(false, s7, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_addAssociation_ResponseStruct.class, qName, rs7);
        
        qName = new QName("urn:Foo","logoutResponse");
        GalraniaIF_logout_ResponseStruct_SOAPSerializer s8 = new GalraniaIF_logout_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs8 = new ReferenceableSerializerImpl(false, s8, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_logout_ResponseStruct.class, qName, rs8);
        
        // When adding an operation, it needs two blocks like this one and its
        // "changePropertyResponse" counterpart, each with its own serializer instance. Reusing an
        // instance across two entries would make both entries share one object.
        qName = new QName("urn:Foo","changeProperty");
        GalraniaIF_changeProperty_RequestStruct_SOAPSerializer s9 = new GalraniaIF_changeProperty_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs9 = new ReferenceableSerializerImpl(false, s9, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_changeProperty_RequestStruct.class, qName, rs9);
        
        qName = new QName("urn:Foo","moveShapeResponse");
        GalraniaIF_moveShape_ResponseStruct_SOAPSerializer s10 = new GalraniaIF_moveShape_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs10 = new ReferenceableSerializerImpl(false, s10, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_moveShape_ResponseStruct.class, qName, rs10);
        
        qName = new QName("urn:Foo","removeAssociationResponse");
        GalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer s11 = new GalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs11 = new ReferenceableSerializerImpl(false, s11, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_removeAssociation_ResponseStruct.class, qName, rs11);
        
        qName = new QName("urn:Foo","resizeShapeResponse");
        GalraniaIF_resizeShape_ResponseStruct_SOAPSerializer s12 = new GalraniaIF_resizeShape_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs12 = new ReferenceableSerializerImpl(false, s12, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_resizeShape_ResponseStruct.class, qName, rs12);
        
        qName = new QName("urn:Foo","addAssociation");
        GalraniaIF_addAssociation_RequestStruct_SOAPSerializer s13 = new GalraniaIF_addAssociation_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs13 = new ReferenceableSerializerImpl(false, s13, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_addAssociation_RequestStruct.class, qName, rs13);
        
        qName = new QName("urn:Foo","requestChangesResponse");
        GalraniaIF_requestChanges_ResponseStruct_SOAPSerializer s14 = new GalraniaIF_requestChanges_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs14 = new ReferenceableSerializerImpl(false, s14, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_requestChanges_ResponseStruct.class, qName, rs14);
        
        qName = new QName("urn:Foo","setCachingInRemoteMachine");
        GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer s15 = new GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs15 = new ReferenceableSerializerImpl(false, s15, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_setCachingInRemoteMachine_RequestStruct.class, qName, rs15);
        
        qName = new QName("urn:Foo","changePropertyResponse");
        GalraniaIF_changeProperty_ResponseStruct_SOAPSerializer s16 = new GalraniaIF_changeProperty_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs16 = new ReferenceableSerializerImpl(false, s16, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_changeProperty_ResponseStruct.class, qName, rs16);
        
        // RemoteCommand is the only non-array type registered under its own type name rather than
        // an operation name. Its serializer passes true for both flags, unlike the operation
        // wrappers.
        qName = new QName("urn:Foo","RemoteCommand");
        RemoteCommand_SOAPSerializer s17 = new RemoteCommand_SOAPSerializer(qName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Wrapped with true as the first argument, matching the array entry and differing from
        // every operation wrapper.
        ReferenceableSerializerImpl rs17 = new ReferenceableSerializerImpl(true, s17, SOAPVersion.SOAP_11);
        // RemoteCommand lives in this package without the GalraniaIF_ prefix that the operation
        // wrappers carry.
        registerSerializer(mapping, RemoteCommand.class, qName, rs17);
        
        // Like the other wrappers, the logout request pairs with the "logoutResponse" entry
        // registered earlier. Order among the blocks does not tie a request to its response; the
        // QName does.
        qName = new QName("urn:Foo","logout");
        GalraniaIF_logout_RequestStruct_SOAPSerializer s18 = new GalraniaIF_logout_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs18 = new ReferenceableSerializerImpl(false, s18, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_logout_RequestStruct.class, qName, rs18);
        
        qName = new QName("urn:Foo","resizeShape");
        GalraniaIF_resizeShape_RequestStruct_SOAPSerializer s19 = new GalraniaIF_resizeShape_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs19 = new ReferenceableSerializerImpl(false, s19, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_resizeShape_RequestStruct.class, qName, rs19);
        
        qName = new QName("urn:Foo","addEntity");
        GalraniaIF_addEntity_RequestStruct_SOAPSerializer s20 = new GalraniaIF_addEntity_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs20 = new ReferenceableSerializerImpl(false, s20, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_addEntity_RequestStruct.class, qName, rs20);
        
        // The login request and its "loginResponse" entry are registered far apart in this list.
        // Searching by operation name is the reliable way to find both halves of a pair.
        qName = new QName("urn:Foo","login");
        GalraniaIF_login_RequestStruct_SOAPSerializer s21 = new GalraniaIF_login_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs21 = new ReferenceableSerializerImpl(false, s21, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_login_RequestStruct.class, qName, rs21);
        
        qName = new QName("urn:Foo","removeEntityResponse");
        GalraniaIF_removeEntity_ResponseStruct_SOAPSerializer s22 = new GalraniaIF_removeEntity_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs22 = new ReferenceableSerializerImpl(false, s22, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_removeEntity_ResponseStruct.class, qName, rs22);
        
        qName = new QName("urn:Foo","addEntityResponse");
        GalraniaIF_addEntity_ResponseStruct_SOAPSerializer s23 = new GalraniaIF_addEntity_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs23 = new ReferenceableSerializerImpl(false, s23, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_addEntity_ResponseStruct.class, qName, rs23);
        
        qName = new QName("urn:Foo","removeEntity");
        GalraniaIF_removeEntity_RequestStruct_SOAPSerializer s24 = new GalraniaIF_removeEntity_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs24 = new ReferenceableSerializerImpl(false, s24, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_removeEntity_RequestStruct.class, qName, rs24);
        
        qName = new QName("urn:Foo","removeAssociation");
        GalraniaIF_removeAssociation_RequestStruct_SOAPSerializer s25 = new GalraniaIF_removeAssociation_RequestStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs25 = new ReferenceableSerializerImpl(false, s25, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_removeAssociation_RequestStruct.class, qName, rs25);
        
        // This last block completes the pair for setCachingInRemoteMachine, whose request was
        // registered earlier. With it, all 12 operations have both halves in the mapping.
        qName = new QName("urn:Foo","setCachingInRemoteMachineResponse");
        GalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer s26 = new GalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer(qName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl rs26 = new ReferenceableSerializerImpl(false, s26, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GalraniaIF_setCachingInRemoteMachine_ResponseStruct.class, qName, rs26);
        
        // The returned registry holds the standard mappings plus the 26 entries above. All of them
        // were added to the SOAP 1.1 mapping object taken from this same registry, so no separate
        // step is needed to attach them.
        return registry;
    }

    /**
     * Registers one object for both directions by passing it to a serializer factory and, after a
     * cast, to a deserializer factory. A serializer that does not also implement Deserializer
     * fails here with a ClassCastException. The failure happens while the registry is being built,
     * not later during a call.
     */
    private static void registerSerializer(TypeMapping mapping, Class type, QName xmlType, Serializer serializer) {
        // The singleton factories hand out the given instance itself. Every message that uses this
        // class and QName, outgoing or incoming, goes through the same serializer object created
        // in getRegistry.
        mapping.register(type, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
