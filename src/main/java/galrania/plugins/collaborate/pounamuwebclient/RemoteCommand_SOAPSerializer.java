/*
 * Converts RemoteCommand objects to and from SOAP-encoded XML using the JAX-RPC encoding runtime.
 * The runtime calls initialize to fetch three sub-serializers: one for xsd string, one for xsd int
 * and one for an ArrayOfstring type. Both directions then hand each of the 26 members to one of
 * them. Reading walks the child elements in one fixed order, each one optional, and fills a fresh
 * RemoteCommand. If a string or array member comes back unresolved, it is registered with a
 * RemoteCommand_SOAPBuilder, and the state object is returned instead of the instance. Writing
 * emits the same members in the same order, so the two methods and the index constants must change
 * together.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 *  SOAP Serializer class for RemoteCommand
 */
public class RemoteCommand_SOAPSerializer extends ObjectSerializerBase implements Initializable
{

    

    
    /**
     * Every member QName here uses the empty namespace, so the child elements are unqualified. An
     * incoming element that carries a namespace will not equal these names and is never matched in
     * doDeserialize.
     */
    private static final javax.xml.namespace.QName ns1_changPropertyType_QNAME
        = new QName("", "changPropertyType");
    /**
     * The XML Schema string type QName is used only as the lookup key for stringSerializer in
     * initialize. It is never written by this class directly.
     */
    private static final javax.xml.namespace.QName ns3_string_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Sub-serializer for the 13 String members. It stays null until initialize runs, and both
     * doDeserialize and doSerializeInstance reach it first, so calling either method earlier
     * throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName ns1_cmdExePointX_QNAME
        = new QName("", "cmdExePointX");
    private static final javax.xml.namespace.QName ns3_int_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Sub-serializer for the 10 int members. Values cross it boxed as Integer in both directions:
     * doDeserialize unboxes the results and doSerializeInstance wraps the getter values.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName ns1_cmdExePointY_QNAME
        = new QName("", "cmdExePointY");
    private static final javax.xml.namespace.QName ns1_command_QNAME
        = new QName("", "command");
    private static final javax.xml.namespace.QName ns1_firstHandlerPoint_QNAME
        = new QName("", "firstHandlerPoint");
    private static final javax.xml.namespace.QName ns1_iconType_QNAME
        = new QName("", "iconType");
    private static final javax.xml.namespace.QName ns1_modelPorjectName_QNAME
        = new QName("", "modelPorjectName");
    private static final javax.xml.namespace.QName ns1_modelType_QNAME
        = new QName("", "modelType");
    private static final javax.xml.namespace.QName ns1_mvNewX_QNAME
        = new QName("", "mvNewX");
    private static final javax.xml.namespace.QName ns1_mvNewY_QNAME
        = new QName("", "mvNewY");
    private static final javax.xml.namespace.QName ns1_mvOldX_QNAME
        = new QName("", "mvOldX");
    private static final javax.xml.namespace.QName ns1_mvOldY_QNAME
        = new QName("", "mvOldY");
    private static final javax.xml.namespace.QName ns1_mvStartX_QNAME
        = new QName("", "mvStartX");
    private static final javax.xml.namespace.QName ns1_mvStartY_QNAME
        = new QName("", "mvStartY");
    private static final javax.xml.namespace.QName ns1_objectID_QNAME
        = new QName("", "objectID");
    private static final javax.xml.namespace.QName ns1_propertyName_QNAME
        = new QName("", "propertyName");
    /**
     * The array type lives in the urn:Foo namespace, not the schema namespace. initialize looks up
     * String[] under exactly this QName, so the registry entry must use the same namespace and
     * local name.
     */
    private static final javax.xml.namespace.QName ns2_ArrayOfstring_TYPE_QNAME
        = new QName("urn:Foo", "ArrayOfstring");
    /**
     * Sub-serializer for the three String[] members: propertyName, propertyValue and
     * visualProperties. Like the string members, they can come back deferred during reading.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringArraySerializer;
    private static final javax.xml.namespace.QName ns1_propertyValue_QNAME
        = new QName("", "propertyValue");
    private static final javax.xml.namespace.QName ns1_rootID_QNAME
        = new QName("", "rootID");
    private static final javax.xml.namespace.QName ns1_secondHandlerPoint_QNAME
        = new QName("", "secondHandlerPoint");
    private static final javax.xml.namespace.QName ns1_shape1RootID_QNAME
        = new QName("", "shape1RootID");
    private static final javax.xml.namespace.QName ns1_shape2RootID_QNAME
        = new QName("", "shape2RootID");
    private static final javax.xml.namespace.QName ns1_shapeName_QNAME
        = new QName("", "shapeName");
    private static final javax.xml.namespace.QName ns1_viewName_QNAME
        = new QName("", "viewName");
    private static final javax.xml.namespace.QName ns1_viewType_QNAME
        = new QName("", "viewType");
    private static final javax.xml.namespace.QName ns1_viewTypeObject_QNAME
        = new QName("", "viewTypeObject");
    private static final javax.xml.namespace.QName ns1_visualProperties_QNAME
        = new QName("", "visualProperties");
    /**
     * Indices 0 to 25 follow the order in which doDeserialize reads the elements, which is also
     * the order doSerializeInstance writes them. When a member's value is still pending, its index
     * goes to registerWithMemberState together with the builder to say which member that value
     * belongs to.
     */
    private static final int myCHANGPROPERTYTYPE_INDEX = 0;
    private static final int myCMDEXEPOINTX_INDEX = 1;
    private static final int myCMDEXEPOINTY_INDEX = 2;
    private static final int myCOMMAND_INDEX = 3;
    private static final int myFIRSTHANDLERPOINT_INDEX = 4;
    private static final int myICONTYPE_INDEX = 5;
    private static final int myMODELPORJECTNAME_INDEX = 6;
    private static final int myMODELTYPE_INDEX = 7;
    private static final int myMVNEWX_INDEX = 8;
    private static final int myMVNEWY_INDEX = 9;
    private static final int myMVOLDX_INDEX = 10;
    private static final int myMVOLDY_INDEX = 11;
    private static final int myMVSTARTX_INDEX = 12;
    private static final int myMVSTARTY_INDEX = 13;
    private static final int myOBJECTID_INDEX = 14;
    private static final int myPROPERTYNAME_INDEX = 15;
    private static final int myPROPERTYVALUE_INDEX = 16;
    private static final int myROOTID_INDEX = 17;
    private static final int mySECONDHANDLERPOINT_INDEX = 18;
    private static final int mySHAPE1ROOTID_INDEX = 19;
    private static final int mySHAPE2ROOTID_INDEX = 20;
    private static final int mySHAPENAME_INDEX = 21;
    private static final int myVIEWNAME_INDEX = 22;
    private static final int myVIEWTYPE_INDEX = 23;
    private static final int myVIEWTYPEOBJECT_INDEX = 24;
    private static final int myVISUALPROPERTIES_INDEX = 25;

    /**
     *  Constructor
     */
    public RemoteCommand_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType,
                                          boolean isNullable, String encodingStyle)
    {
        // All four settings go unchanged to ObjectSerializerBase. This class keeps no other state
        // apart from the three sub-serializers that initialize fills in.
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     *  initialize sub-serializers using model info
     *  @param registry The type mapping registry to use
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // Each lookup passes the SOAP 1.1 encoding namespace, a Java class and an XML type. Each
        // result is cast to CombinedSerializer, so a registry entry of another kind throws
        // ClassCastException here, before any message is processed.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class,
            ns3_string_TYPE_QNAME);
        // The key is the primitive int.class, not Integer.class. That matches the boxed Integer
        // values that doDeserialize unboxes and doSerializeInstance creates.
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            int.class,
            ns3_int_TYPE_QNAME);
        // String[].class is paired with the urn:Foo ArrayOfstring type rather than a schema type.
        // Only a registry holding a serializer under that pair gives this field a usable value.
        stringArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String[].class,
            ns2_ArrayOfstring_TYPE_QNAME);
    }

    /**
     *  deserialize value with state from stream/context
     *  @param state The incompletely deserialized state or
     *               null if state is to be created here
     *  @param reader The XMLReader to read the stream from
     *  @param context SOAPDeserializationContext
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
                                SOAPDeserializationContext context) throws Exception
    {
        // A new instance is filled member by member. Any member whose element is absent keeps
        // whatever value the RemoteCommand constructor gave it.
        RemoteCommand instance = new RemoteCommand();
        Object member;
        // The builder is created lazily, on the first deferred member, and shared by every later
        // one. So a call creates at most one builder, however many members are pending.
        RemoteCommand_SOAPBuilder memberBuilder = null;
        // This flag stays true only while every member read so far was set directly. Any deferred
        // string or array member turns it false, which changes what the method returns.
        boolean isComplete = true;

        // This call moves from the enclosing element's start tag to its first child. Each member
        // block below ends with the same call to step past its own element. The reader therefore
        // waits on the next candidate element, or on the parent's end tag.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // Each member is optional. If the current event is not the start of this exact element,
        // the block is skipped without moving the reader, and the next member's name is tested
        // against the same element. Elements must therefore arrive in this order; one that arrives
        // after a later member has been read is never matched.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_changPropertyType_QNAME))
        {
            // For a string, the sub-serializer returns either the value itself or a
            // SOAPDeserializationState standing for a value that cannot be completed yet. The
            // instanceof test below tells the two apart.
            member = stringSerializer.deserialize(ns1_changPropertyType_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                // registerWithMemberState ties the pending member to this instance under its index
                // and returns the state to use from now on. Assigning the result back lets every
                // later deferred member join that same state, and the method returns it at the
                // end. Example: if only command (index 3) is pending, state carries the instance
                // plus index 3, and isComplete becomes false.
                state = registerWithMemberState(instance, state, member, myCHANGPROPERTYTYPE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                // A resolved value is set at once. A null result passes through the cast and
                // reaches the setter as null.
                instance.setChangPropertyType((java.lang.String)member);
                
            }
            // Steps past this member's end tag onto the next sibling, or onto the parent's end tag
            // if this was the last child.
            reader.nextElementContent();
        }
        // The name and the event are read again after every block because the block may have moved
        // the reader. The START test keeps a name seen at an END event from matching.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_cmdExePointX_QNAME))
        {
            
                // Int members get no deferred-state check. The result is cast straight to Integer
                // and unboxed, so any result other than a non-null Integer ends the whole call
                // with an exception.
                instance.setCmdExePointX(((java.lang.Integer)intSerializer.deserialize(ns1_cmdExePointX_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_cmdExePointY_QNAME))
        {
            
                instance.setCmdExePointY(((java.lang.Integer)intSerializer.deserialize(ns1_cmdExePointY_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_command_QNAME))
        {
            // command follows the same string pattern: a deferred value is registered under index
            // 3, and a resolved one is set through setCommand.
            member = stringSerializer.deserialize(ns1_command_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myCOMMAND_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setCommand((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_firstHandlerPoint_QNAME))
        {
            
                // firstHandlerPoint is unboxed directly like the other ints. If its element is
                // absent, the instance keeps its constructed value for this member.
                instance.setFirstHandlerPoint(((java.lang.Integer)intSerializer.deserialize(ns1_firstHandlerPoint_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_iconType_QNAME))
        {
            member = stringSerializer.deserialize(ns1_iconType_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myICONTYPE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setIconType((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_modelPorjectName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_modelPorjectName_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myMODELPORJECTNAME_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setModelPorjectName((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_modelType_QNAME))
        {
            member = stringSerializer.deserialize(ns1_modelType_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myMODELTYPE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setModelType((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvNewX_QNAME))
        {
            
                // mvNewX, mvNewY, mvOldX, mvOldY, mvStartX and mvStartY are six int members read
                // one after another. Each is unboxed directly, just like cmdExePointX.
                instance.setMvNewX(((java.lang.Integer)intSerializer.deserialize(ns1_mvNewX_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvNewY_QNAME))
        {
            
                instance.setMvNewY(((java.lang.Integer)intSerializer.deserialize(ns1_mvNewY_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvOldX_QNAME))
        {
            
                instance.setMvOldX(((java.lang.Integer)intSerializer.deserialize(ns1_mvOldX_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvOldY_QNAME))
        {
            
                instance.setMvOldY(((java.lang.Integer)intSerializer.deserialize(ns1_mvOldY_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvStartX_QNAME))
        {
            
                instance.setMvStartX(((java.lang.Integer)intSerializer.deserialize(ns1_mvStartX_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_mvStartY_QNAME))
        {
            
                instance.setMvStartY(((java.lang.Integer)intSerializer.deserialize(ns1_mvStartY_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_objectID_QNAME))
        {
            member = stringSerializer.deserialize(ns1_objectID_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myOBJECTID_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setObjectID((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_propertyName_QNAME))
        {
            // propertyName uses the String[] sub-serializer. Like a string, an array can come back
            // as a deferred state, and it is then registered under index 15.
            member = stringArraySerializer.deserialize(ns1_propertyName_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROPERTYNAME_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                // The cast expects the array sub-serializer to return a String[] once the value is
                // resolved.
                instance.setPropertyName((java.lang.String[])member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_propertyValue_QNAME))
        {
            // propertyValue is read right after propertyName and handled the same way, under index
            // 16.
            member = stringArraySerializer.deserialize(ns1_propertyValue_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myPROPERTYVALUE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setPropertyValue((java.lang.String[])member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_rootID_QNAME))
        {
            member = stringSerializer.deserialize(ns1_rootID_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myROOTID_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setRootID((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_secondHandlerPoint_QNAME))
        {
            
                // secondHandlerPoint sits between rootID and shape1RootID in the read order, not
                // next to firstHandlerPoint. The element is expected in this slot only.
                instance.setSecondHandlerPoint(((java.lang.Integer)intSerializer.deserialize(ns1_secondHandlerPoint_QNAME, reader, context)).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_shape1RootID_QNAME))
        {
            member = stringSerializer.deserialize(ns1_shape1RootID_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySHAPE1ROOTID_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setShape1RootID((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_shape2RootID_QNAME))
        {
            member = stringSerializer.deserialize(ns1_shape2RootID_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySHAPE2ROOTID_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setShape2RootID((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_shapeName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_shapeName_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, mySHAPENAME_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setShapeName((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_viewName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_viewName_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myVIEWNAME_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setViewName((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_viewType_QNAME))
        {
            member = stringSerializer.deserialize(ns1_viewType_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myVIEWTYPE_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setViewType((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_viewTypeObject_QNAME))
        {
            member = stringSerializer.deserialize(ns1_viewTypeObject_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myVIEWTYPEOBJECT_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setViewTypeObject((java.lang.String)member);
                
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_visualProperties_QNAME))
        {
            // visualProperties is the last member accepted. Any child element that follows it is
            // not consumed by this method.
            member = stringArraySerializer.deserialize(ns1_visualProperties_QNAME, reader, context);
            
            if (member instanceof SOAPDeserializationState) {
                if (memberBuilder == null) {
                    memberBuilder = new RemoteCommand_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myVISUALPROPERTIES_INDEX, memberBuilder);
                isComplete = false;
            } else {
                
                instance.setVisualProperties((java.lang.String[])member);
                
            }
            reader.nextElementContent();
        }

        // Confirms the reader now sits on the enclosing element's end tag. An unknown, repeated or
        // out-of-order child leaves the reader on a START event instead, so this check does not
        // pass.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Returns the finished object when nothing was deferred. Otherwise it returns the state
        // that holds the partly built instance and its registered pending members.
        return isComplete ? (Object)instance : (Object)state;
    }

    /**
     *  serialize instance to stream
     *  @param instance The instance to serialize
     *  @param writer The XMLWriter to write into
     *  @param context The SOAPSerializationContext in force
     */
    public void doSerializeInstance(Object instance, XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception
    {
        // Any object that is not a RemoteCommand makes this cast throw ClassCastException before
        // anything is written.
        galrania.plugins.collaborate.pounamuwebclient.RemoteCommand instanceValue = ( galrania.plugins.collaborate.pounamuwebclient.RemoteCommand)instance;
        
        // Members are written in exactly the order doDeserialize expects them, each under its
        // unqualified element name, with null as the type QName argument. Moving a call here
        // without changing the reader would make that member be skipped when the XML is read back.
        stringSerializer.serialize(
            instanceValue.getChangPropertyType(), ns1_changPropertyType_QNAME, null, writer, context);
        
        // The primitive getter result is boxed because the sub-serializer takes an Object. For
        // example, a cmdExePointX of 42 becomes Integer 42 and is written under the cmdExePointX
        // element.
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getCmdExePointX()), ns1_cmdExePointX_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getCmdExePointY()), ns1_cmdExePointY_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getCommand(), ns1_command_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getFirstHandlerPoint()), ns1_firstHandlerPoint_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getIconType(), ns1_iconType_QNAME, null, writer, context);
        
        // The name modelPorjectName is used as it stands in the getter, the QName and the reader
        // block. All three must keep the same spelling for the value to round-trip.
        stringSerializer.serialize(
            instanceValue.getModelPorjectName(), ns1_modelPorjectName_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getModelType(), ns1_modelType_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvNewX()), ns1_mvNewX_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvNewY()), ns1_mvNewY_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvOldX()), ns1_mvOldX_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvOldY()), ns1_mvOldY_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvStartX()), ns1_mvStartX_QNAME, null, writer, context);
        
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getMvStartY()), ns1_mvStartY_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getObjectID(), ns1_objectID_QNAME, null, writer, context);
        
        // String[] members go through the array sub-serializer that initialize looked up with the
        // urn:Foo ArrayOfstring type.
        stringArraySerializer.serialize(
            instanceValue.getPropertyName(), ns1_propertyName_QNAME, null, writer, context);
        
        stringArraySerializer.serialize(
            instanceValue.getPropertyValue(), ns1_propertyValue_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getRootID(), ns1_rootID_QNAME, null, writer, context);
        
        // secondHandlerPoint is written after rootID to match the slot in which doDeserialize
        // reads it.
        intSerializer.serialize(
            new java.lang.Integer(instanceValue.getSecondHandlerPoint()), ns1_secondHandlerPoint_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getShape1RootID(), ns1_shape1RootID_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getShape2RootID(), ns1_shape2RootID_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getShapeName(), ns1_shapeName_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getViewName(), ns1_viewName_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getViewType(), ns1_viewType_QNAME, null, writer, context);
        
        stringSerializer.serialize(
            instanceValue.getViewTypeObject(), ns1_viewTypeObject_QNAME, null, writer, context);
        
        // visualProperties is the last member written, matching the final block of doDeserialize,
        // so the reader's end-tag check follows it directly.
        stringArraySerializer.serialize(
            instanceValue.getVisualProperties(), ns1_visualProperties_QNAME, null, writer, context);
        
    }
}
