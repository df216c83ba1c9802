/*
 * Sends each of the twelve remote operations this stub implements as a SOAP-encoded RPC call and
 * unpacks the reply. A public method fills a per-operation request struct, names it with a body
 * QName and a serializer, and calls _send against the endpoint stored as a property. The reply
 * body is then decoded through _readFirstBodyElement, which switches on the opcode left on the
 * request and passes the body to the matching _deserialize_ helper. That helper stores the decoded
 * struct back on the same sender state, where the public method reads it. The serializer fields
 * are filled only by _initialize, so it has to run on this instance before any operation is
 * invoked.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Client stub for the GalraniaIF SOAP service, built on the JAX-RPC runtime's StubBase. Every
 * remote method follows the same steps: start a sender state, tag the request with an opcode, wrap
 * the arguments in a request struct, attach that struct as the body with its serializer, send,
 * then read the response struct. The opcode set on the request is the only thing that picks the
 * response deserializer in _readFirstBodyElement, so each method's opcode, body QName and
 * serializers must stay matched.
 */
public class GalraniaIF_Stub
    extends StubBase
    implements GalraniaIF {

    /**
     * The handler chain goes to StubBase, and every method below begins its call with
     * _start(_handlerChain). Those handlers therefore see each request and response this stub
     * exchanges.
     */
    public GalraniaIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // The endpoint is kept as a property rather than a field because every method reads
        // ENDPOINT_ADDRESS_PROPERTY again at send time. Setting that property after construction
        // retargets all later calls without building a new stub.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "http://localhost:8080/galrania-webser/pounamuservice");
    }

    /**
     * Sends a RemoteCommand and a String as the moveShape operation and returns nothing. A normal
     * return means a reply body arrived and passed the cast to the moveShape response struct;
     * every failure leaves through the exception handling at the end.
     */
    public void moveShape(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            // The sender state from _start carries the request built below and, once _send
            // completes, the response read for it. It is the only link between this method and the
            // _deserialize_ helper that fills in the reply.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // The opcode must be set before _send because it is the value _readFirstBodyElement
            // switches on when the reply is read. moveShape_OPCODE (0) routes the reply to
            // _deserialize_moveShape.
            _request.setOperationCode(moveShape_OPCODE);
            // Arguments go into the struct by position: setRemoteCommand_1 takes arg1 and
            // setString_2 takes arg2, matching the numbered slots of the request type.
            GalraniaIF_moveShape_RequestStruct _myGalraniaIF_moveShape_RequestStruct = new GalraniaIF_moveShape_RequestStruct();
            _myGalraniaIF_moveShape_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_moveShape_RequestStruct.setString_2(arg2);
            // The body element is named by the moveShape element QName. The serializer set next
            // was looked up in _initialize by the moveShape type QName, and the two share the same
            // local name.
            SOAPBlockInfo _bodyBlock_moveShape = new SOAPBlockInfo(ns1_moveShape_moveShape_QNAME);
            _bodyBlock_moveShape.setValue(_myGalraniaIF_moveShape_RequestStruct);
            _bodyBlock_moveShape.setSerializer(ns1_myGalraniaIF_moveShape_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock_moveShape);
            // Every operation in this stub sets the same SOAPAction value, so the action does not
            // tell operations apart. The body element name chosen above is what identifies the
            // call to the server.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // The endpoint is read at send time, so a changed ENDPOINT_ADDRESS_PROPERTY takes
            // effect on the next call. The cast throws ClassCastException if the property holds a
            // non-String, and that exception is rethrown unwrapped by the handler below.
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // By the time _send returns, _deserialize_moveShape has replaced the response body
            // with a block holding the decoded moveShapeResponse value, so getValue yields that
            // value.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            // A deserializer may return a SOAPDeserializationState instead of the finished struct
            // when the value could not be completed where it was read. In that case getInstance
            // supplies the object built from that state.
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_moveShape_ResponseStruct _myGalraniaIF_moveShape_ResponseStruct = 
                    (GalraniaIF_moveShape_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                // This is the direct case. A null body value also passes the cast, and the method
                // still returns normally.
                GalraniaIF_moveShape_ResponseStruct _myGalraniaIF_moveShape_ResponseStruct = 
                    (GalraniaIF_moveShape_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            // A RemoteException from the transport is rethrown as is, so it keeps its type and is
            // not wrapped twice.
            throw ex;
        } catch (JAXRPCException ex) {
            // JAXRPCException extends RuntimeException, so this catch must come before the generic
            // one. Otherwise the check below would rethrow it unwrapped instead of converting it
            // to the RemoteException the interface declares.
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            // Other runtime exceptions, such as a ClassCastException from a struct cast, pass
            // through unchanged. Only checked exceptions are wrapped, and the original is kept as
            // the cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a boolean and a String as setCachingInRemoteMachine. Because setBoolean_1 takes a
     * primitive, the first argument always has a value, unlike the object arguments of the other
     * operations.
     */
    public void setCachingInRemoteMachine(boolean arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 1 pairs this request with _deserialize_setCachingInRemoteMachine when the
            // reply is decoded.
            _request.setOperationCode(setCachingInRemoteMachine_OPCODE);
            GalraniaIF_setCachingInRemoteMachine_RequestStruct _myGalraniaIF_setCachingInRemoteMachine_RequestStruct = 
                new GalraniaIF_setCachingInRemoteMachine_RequestStruct();
            // The boolean fills the first slot of the struct and the String the second, following
            // the numbering in the setter names.
            _myGalraniaIF_setCachingInRemoteMachine_RequestStruct.setBoolean_1(arg1);
            _myGalraniaIF_setCachingInRemoteMachine_RequestStruct.setString_2(arg2);
            // The element QName and the type QName used for the serializer lookup both carry this
            // operation's local name. The reply side uses the same name with a Response suffix.
            SOAPBlockInfo _bodyBlock_setCachingInRemoteMachine = new SOAPBlockInfo(
                ns1_setCachingInRemoteMachine_setCachingInRemoteMachine_QNAME
            );
            _bodyBlock_setCachingInRemoteMachine.setValue(_myGalraniaIF_setCachingInRemoteMachine_RequestStruct);
            _bodyBlock_setCachingInRemoteMachine.setSerializer(
                ns1_myGalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_setCachingInRemoteMachine);
            _state.getMessageContext().setProperty("http.soap.action", "");
            // This sends through the same endpoint property as every other operation, so all
            // twelve calls of one stub go to a single address.
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // The value read here was placed by _deserialize_setCachingInRemoteMachine during the
            // send, under the setCachingInRemoteMachineResponse element QName.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            // The reply struct carries nothing this method returns. Both branches only resolve and
            // cast it, so a reply of the wrong type still surfaces as a ClassCastException.
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_setCachingInRemoteMachine_ResponseStruct _myGalraniaIF_setCachingInRemoteMachine_ResponseStruct = 
                    (GalraniaIF_setCachingInRemoteMachine_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_setCachingInRemoteMachine_ResponseStruct _myGalraniaIF_setCachingInRemoteMachine_ResponseStruct = 
                    (GalraniaIF_setCachingInRemoteMachine_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as addAssociation. Its body has the same shape as
     * moveShape and differs only in opcode, struct classes, QNames and serializers, so a change to
     * the shared call sequence has to be repeated in each operation method.
     */
    public void addAssociation(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // addAssociation_OPCODE is 2. If this constant were set to another operation's opcode,
            // the reply would be decoded by that operation's helper with its serializer and
            // element name.
            _request.setOperationCode(addAssociation_OPCODE);
            GalraniaIF_addAssociation_RequestStruct _myGalraniaIF_addAssociation_RequestStruct = new GalraniaIF_addAssociation_RequestStruct();
            _myGalraniaIF_addAssociation_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_addAssociation_RequestStruct.setString_2(arg2);
            // The request element QName and the request serializer must belong to the same
            // operation. The serializer was looked up in _initialize for
            // GalraniaIF_addAssociation_RequestStruct, which is the class of the value set here.
            SOAPBlockInfo _bodyBlock_addAssociation = new SOAPBlockInfo(ns1_addAssociation_addAssociation_QNAME);
            _bodyBlock_addAssociation.setValue(_myGalraniaIF_addAssociation_RequestStruct);
            _bodyBlock_addAssociation.setSerializer(
                ns1_myGalraniaIF_addAssociation_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_addAssociation);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // After _send, this value is whatever _deserialize_addAssociation stored: either the
            // reply struct or a deserialization state still to be resolved.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            // The deserialization-state branch unwraps the pending state with getInstance. The
            // other branch casts the value directly; both then return without using the struct.
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_addAssociation_ResponseStruct _myGalraniaIF_addAssociation_ResponseStruct = 
                    (GalraniaIF_addAssociation_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_addAssociation_ResponseStruct _myGalraniaIF_addAssociation_ResponseStruct = 
                    (GalraniaIF_addAssociation_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as changeProperty and returns nothing. Its opcode,
     * element QName and serializers are the changeProperty entries declared at the end of the
     * class.
     */
    public void changeProperty(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 3 selects _deserialize_changeProperty in _readFirstBodyElement.
            _request.setOperationCode(changeProperty_OPCODE);
            GalraniaIF_changeProperty_RequestStruct _myGalraniaIF_changeProperty_RequestStruct = new GalraniaIF_changeProperty_RequestStruct();
            _myGalraniaIF_changeProperty_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_changeProperty_RequestStruct.setString_2(arg2);
            // This element QName names the request body that goes on the wire. The separate
            // changeProperty type QName is used only for the serializer lookup in _initialize.
            SOAPBlockInfo _bodyBlock_changeProperty = new SOAPBlockInfo(ns1_changeProperty_changeProperty_QNAME);
            _bodyBlock_changeProperty.setValue(_myGalraniaIF_changeProperty_RequestStruct);
            _bodyBlock_changeProperty.setSerializer(
                ns1_myGalraniaIF_changeProperty_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_changeProperty);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This holds the body set by _deserialize_changeProperty under the
            // changePropertyResponse element name.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            // The reply is checked only by its Java type: a state to be resolved, or the response
            // struct itself.
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_changeProperty_ResponseStruct _myGalraniaIF_changeProperty_ResponseStruct = 
                    (GalraniaIF_changeProperty_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_changeProperty_ResponseStruct _myGalraniaIF_changeProperty_ResponseStruct = 
                    (GalraniaIF_changeProperty_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as addEntity, following the same sequence as the other
     * void operations: opcode, struct, body block, send, then read the reply struct.
     */
    public void addEntity(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 4 routes the reply to _deserialize_addEntity.
            _request.setOperationCode(addEntity_OPCODE);
            GalraniaIF_addEntity_RequestStruct _myGalraniaIF_addEntity_RequestStruct = new GalraniaIF_addEntity_RequestStruct();
            _myGalraniaIF_addEntity_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_addEntity_RequestStruct.setString_2(arg2);
            SOAPBlockInfo _bodyBlock_addEntity = new SOAPBlockInfo(ns1_addEntity_addEntity_QNAME);
            _bodyBlock_addEntity.setValue(_myGalraniaIF_addEntity_RequestStruct);
            // The serializer must already be set by _initialize. Before that, this field is still
            // null when it is attached to the body.
            _bodyBlock_addEntity.setSerializer(ns1_myGalraniaIF_addEntity_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock_addEntity);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This is the decoded addEntity reply, placed by the helper while _send was reading
            // the response.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_addEntity_ResponseStruct _myGalraniaIF_addEntity_ResponseStruct = 
                    (GalraniaIF_addEntity_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_addEntity_ResponseStruct _myGalraniaIF_addEntity_ResponseStruct = 
                    (GalraniaIF_addEntity_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Asks for the logged-in users with no arguments and is the only operation here that returns a
     * value. It returns the Hashtable held in the result field of the getLoggedInUsers reply
     * struct.
     */
    public Hashtable getLoggedInUsers()
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 5 sends the reply to _deserialize_getLoggedInUsers, which uses the serializer
            // for the response struct that carries the result.
            _request.setOperationCode(getLoggedInUsers_OPCODE);
            // The request struct has no fields set, so the body element is sent with no argument
            // values.
            GalraniaIF_getLoggedInUsers_RequestStruct _myGalraniaIF_getLoggedInUsers_RequestStruct = 
                new GalraniaIF_getLoggedInUsers_RequestStruct();
            SOAPBlockInfo _bodyBlock_getLoggedInUsers = new SOAPBlockInfo(ns1_getLoggedInUsers_getLoggedInUsers_QNAME);
            _bodyBlock_getLoggedInUsers.setValue(_myGalraniaIF_getLoggedInUsers_RequestStruct);
            _bodyBlock_getLoggedInUsers.setSerializer(
                ns1_myGalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_getLoggedInUsers);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            // The struct variable is declared outside the branches so that both paths assign it
            // before getResult below reads it.
            GalraniaIF_getLoggedInUsers_ResponseStruct _myGalraniaIF_getLoggedInUsers_ResponseStruct;
            if (_responseStructObj instanceof SOAPDeserializationState) {
                _myGalraniaIF_getLoggedInUsers_ResponseStruct = 
                    (GalraniaIF_getLoggedInUsers_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
            } else {
                _myGalraniaIF_getLoggedInUsers_ResponseStruct = 
                    (GalraniaIF_getLoggedInUsers_ResponseStruct) _responseStructObj;
            }
            // If the reply body is null, the cast yields null and getResult throws
            // NullPointerException, which leaves unwrapped as a runtime exception. If the struct
            // is present but its result is null, null is returned to the caller.
            _responseObj = _myGalraniaIF_getLoggedInUsers_ResponseStruct.getResult();
            // The cast checks only for Hashtable. Its keys and values are whatever the response
            // serializer built and are not checked here.
            return (Hashtable) _responseObj;
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as resizeShape and returns nothing once the reply struct
     * has been resolved or cast.
     */
    public void resizeShape(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 6 selects _deserialize_resizeShape when the reply is read.
            _request.setOperationCode(resizeShape_OPCODE);
            GalraniaIF_resizeShape_RequestStruct _myGalraniaIF_resizeShape_RequestStruct = new GalraniaIF_resizeShape_RequestStruct();
            _myGalraniaIF_resizeShape_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_resizeShape_RequestStruct.setString_2(arg2);
            // The element QName here and the serializer set on the next lines both belong to
            // resizeShape. Pairing one with another operation's struct would send this value under
            // the wrong operation name.
            SOAPBlockInfo _bodyBlock_resizeShape = new SOAPBlockInfo(ns1_resizeShape_resizeShape_QNAME);
            _bodyBlock_resizeShape.setValue(_myGalraniaIF_resizeShape_RequestStruct);
            _bodyBlock_resizeShape.setSerializer(
                ns1_myGalraniaIF_resizeShape_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_resizeShape);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This holds the resizeShapeResponse value stored by the matching helper during _send.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_resizeShape_ResponseStruct _myGalraniaIF_resizeShape_ResponseStruct = 
                    (GalraniaIF_resizeShape_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_resizeShape_ResponseStruct _myGalraniaIF_resizeShape_ResponseStruct = 
                    (GalraniaIF_resizeShape_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends two Strings as requestChanges. Unlike the shape and entity operations, no
     * RemoteCommand is passed, so the first slot of the request struct is a String.
     */
    public void requestChanges(String arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 7 pairs this request with _deserialize_requestChanges.
            _request.setOperationCode(requestChanges_OPCODE);
            GalraniaIF_requestChanges_RequestStruct _myGalraniaIF_requestChanges_RequestStruct = 
                new GalraniaIF_requestChanges_RequestStruct();
            // setString_1 receives arg1 and setString_2 receives arg2. Swapping these calls would
            // swap the values the server receives in the two slots.
            _myGalraniaIF_requestChanges_RequestStruct.setString_1(arg1);
            _myGalraniaIF_requestChanges_RequestStruct.setString_2(arg2);
            SOAPBlockInfo _bodyBlock_requestChanges = new SOAPBlockInfo(ns1_requestChanges_requestChanges_QNAME);
            _bodyBlock_requestChanges.setValue(_myGalraniaIF_requestChanges_RequestStruct);
            _bodyBlock_requestChanges.setSerializer(
                ns1_myGalraniaIF_requestChanges_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_requestChanges);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This is the requestChanges reply placed by its helper. Only its type is checked
            // below.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_requestChanges_ResponseStruct _myGalraniaIF_requestChanges_ResponseStruct = 
                    (GalraniaIF_requestChanges_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_requestChanges_ResponseStruct _myGalraniaIF_requestChanges_ResponseStruct = 
                    (GalraniaIF_requestChanges_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends three Strings as login and returns nothing. Success is signalled only by the absence
     * of an exception, since the reply struct is resolved and then dropped.
     */
    public void login(String arg1, String arg2, String arg3)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 8 routes the reply to _deserialize_login.
            _request.setOperationCode(login_OPCODE);
            GalraniaIF_login_RequestStruct _myGalraniaIF_login_RequestStruct = new GalraniaIF_login_RequestStruct();
            // The three arguments fill slots 1 to 3 in call order, so the caller's argument order
            // decides which value the server sees in each slot.
            _myGalraniaIF_login_RequestStruct.setString_1(arg1);
            _myGalraniaIF_login_RequestStruct.setString_2(arg2);
            _myGalraniaIF_login_RequestStruct.setString_3(arg3);
            SOAPBlockInfo _bodyBlock_login = new SOAPBlockInfo(ns1_login_login_QNAME);
            _bodyBlock_login.setValue(_myGalraniaIF_login_RequestStruct);
            _bodyBlock_login.setSerializer(ns1_myGalraniaIF_login_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock_login);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This holds the loginResponse value decoded during the send.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_login_ResponseStruct _myGalraniaIF_login_ResponseStruct = 
                    (GalraniaIF_login_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_login_ResponseStruct _myGalraniaIF_login_ResponseStruct = 
                    (GalraniaIF_login_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as removeEntity, mirroring addEntity with its own opcode,
     * QNames and serializers.
     */
    public void removeEntity(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 9 selects _deserialize_removeEntity.
            _request.setOperationCode(removeEntity_OPCODE);
            GalraniaIF_removeEntity_RequestStruct _myGalraniaIF_removeEntity_RequestStruct = 
                new GalraniaIF_removeEntity_RequestStruct();
            _myGalraniaIF_removeEntity_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_removeEntity_RequestStruct.setString_2(arg2);
            // The removeEntity element QName names the body. The removeEntityResponse QName is
            // expected only on the reply side.
            SOAPBlockInfo _bodyBlock_removeEntity = new SOAPBlockInfo(ns1_removeEntity_removeEntity_QNAME);
            _bodyBlock_removeEntity.setValue(_myGalraniaIF_removeEntity_RequestStruct);
            _bodyBlock_removeEntity.setSerializer(
                ns1_myGalraniaIF_removeEntity_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_removeEntity);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This is the removeEntity reply body set during _send.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_removeEntity_ResponseStruct _myGalraniaIF_removeEntity_ResponseStruct = 
                    (GalraniaIF_removeEntity_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_removeEntity_ResponseStruct _myGalraniaIF_removeEntity_ResponseStruct = 
                    (GalraniaIF_removeEntity_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends a RemoteCommand and a String as removeAssociation, mirroring addAssociation on the
     * reverse operation.
     */
    public void removeAssociation(RemoteCommand arg1, String arg2)
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 10 selects _deserialize_removeAssociation.
            _request.setOperationCode(removeAssociation_OPCODE);
            GalraniaIF_removeAssociation_RequestStruct _myGalraniaIF_removeAssociation_RequestStruct = 
                new GalraniaIF_removeAssociation_RequestStruct();
            _myGalraniaIF_removeAssociation_RequestStruct.setRemoteCommand_1(arg1);
            _myGalraniaIF_removeAssociation_RequestStruct.setString_2(arg2);
            // The body is named by the removeAssociation element QName, and the request struct is
            // attached with its own serializer on the next lines.
            SOAPBlockInfo _bodyBlock_removeAssociation = new SOAPBlockInfo(
                ns1_removeAssociation_removeAssociation_QNAME
            );
            _bodyBlock_removeAssociation.setValue(_myGalraniaIF_removeAssociation_RequestStruct);
            _bodyBlock_removeAssociation.setSerializer(
                ns1_myGalraniaIF_removeAssociation_RequestStruct_SOAPSerializer
            );
            _request.setBody(_bodyBlock_removeAssociation);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This holds the removeAssociation reply stored by its helper.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_removeAssociation_ResponseStruct _myGalraniaIF_removeAssociation_ResponseStruct = 
                    (GalraniaIF_removeAssociation_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_removeAssociation_ResponseStruct _myGalraniaIF_removeAssociation_ResponseStruct = 
                    (GalraniaIF_removeAssociation_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Sends logout with no arguments and returns nothing, like getLoggedInUsers on the request
     * side but without reading any result from the reply.
     */
    public void logout()
        throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Opcode 11 is the highest one declared and routes the reply to _deserialize_logout.
            _request.setOperationCode(logout_OPCODE);
            // The logout request struct gets no setter calls, so its body element carries no
            // argument values.
            GalraniaIF_logout_RequestStruct _myGalraniaIF_logout_RequestStruct = new GalraniaIF_logout_RequestStruct();
            SOAPBlockInfo _bodyBlock_logout = new SOAPBlockInfo(ns1_logout_logout_QNAME);
            _bodyBlock_logout.setValue(_myGalraniaIF_logout_RequestStruct);
            _bodyBlock_logout.setSerializer(ns1_myGalraniaIF_logout_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock_logout);
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);
            Object _responseObj = null;
            // This is the logoutResponse value decoded during the send.
            Object _responseStructObj = _state.getResponse().getBody().getValue();
            if (_responseStructObj instanceof SOAPDeserializationState) {
                GalraniaIF_logout_ResponseStruct _myGalraniaIF_logout_ResponseStruct = 
                    (GalraniaIF_logout_ResponseStruct) (
                        (SOAPDeserializationState) _responseStructObj
                    ).getInstance();
                return;
            } else {
                GalraniaIF_logout_ResponseStruct _myGalraniaIF_logout_ResponseStruct = 
                    (GalraniaIF_logout_ResponseStruct) _responseStructObj;
                return;
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (JAXRPCException ex) {
            throw new RemoteException(ex.getMessage(), ex);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }

    /**
     * Routes the first reply body element to the decoder of the operation that sent the request.
     * The opcode is read back from the request on the same sender state, so request and reply are
     * paired here without inspecting the reply's element name.
     */
    protected void _readFirstBodyElement(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        // This is the value each public method set with setOperationCode before sending. The
        // switch below has one case per opcode constant.
        int _opcode = _state.getRequest().getOperationCode();
        switch (_opcode) {
            case moveShape_OPCODE :
                _deserialize_moveShape(reader, _context, _state);
                break;
            case setCachingInRemoteMachine_OPCODE :
                _deserialize_setCachingInRemoteMachine(reader, _context, _state);
                break;
            case addAssociation_OPCODE :
                _deserialize_addAssociation(reader, _context, _state);
                break;
            case changeProperty_OPCODE :
                _deserialize_changeProperty(reader, _context, _state);
                break;
            case addEntity_OPCODE :
                _deserialize_addEntity(reader, _context, _state);
                break;
            case getLoggedInUsers_OPCODE :
                _deserialize_getLoggedInUsers(reader, _context, _state);
                break;
            case resizeShape_OPCODE :
                _deserialize_resizeShape(reader, _context, _state);
                break;
            case requestChanges_OPCODE :
                _deserialize_requestChanges(reader, _context, _state);
                break;
            case login_OPCODE :
                _deserialize_login(reader, _context, _state);
                break;
            case removeEntity_OPCODE :
                _deserialize_removeEntity(reader, _context, _state);
                break;
            case removeAssociation_OPCODE :
                _deserialize_removeAssociation(reader, _context, _state);
                break;
            case logout_OPCODE :
                _deserialize_logout(reader, _context, _state);
                break;
            // This case is reached only when a request carries an opcode outside 0 to 11. For
            // example, an opcode of 12 produces a SenderException whose argument is the text "12".
            default :
                throw new SenderException(
                    "sender.response.unrecognizedOperation",
                    Integer.toString(_opcode));
        }
    }

    /**
     * Decodes the moveShapeResponse element with the response struct serializer and stores the
     * result as the response body. moveShape reads that body once _send returns.
     */
    private void _deserialize_moveShape(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        // deserialize is given the expected response element QName. The returned object may be the
        // struct itself or a SOAPDeserializationState, and the public method handles both.
        Object returnValue =
            ns1_myGalraniaIF_moveShape_ResponseStruct_SOAPSerializer
            .deserialize(ns1_moveShape_moveShapeResponse_QNAME, reader, _context);
        // A new block replaces the response body, so getBody().getValue() in moveShape returns
        // exactly this decoded value.
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_moveShape_moveShapeResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Same decoding step for setCachingInRemoteMachine, using that operation's response serializer
     * and response element QName.
     */
    private void _deserialize_setCachingInRemoteMachine(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        // The value returned here is what setCachingInRemoteMachine later resolves and casts.
        Object returnValue =
            ns1_myGalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer
            .deserialize(ns1_setCachingInRemoteMachine_setCachingInRemoteMachineResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_setCachingInRemoteMachine_setCachingInRemoteMachineResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the addAssociation reply and stores it on the shared state under the
     * addAssociationResponse element QName.
     */
    private void _deserialize_addAssociation(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_addAssociation_ResponseStruct_SOAPSerializer
            .deserialize(ns1_addAssociation_addAssociationResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_addAssociation_addAssociationResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the changeProperty reply and stores it as the response body for changeProperty to
     * read.
     */
    private void _deserialize_changeProperty(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_changeProperty_ResponseStruct_SOAPSerializer
            .deserialize(ns1_changeProperty_changePropertyResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_changeProperty_changePropertyResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the addEntity reply using the response serializer looked up for
     * GalraniaIF_addEntity_ResponseStruct.
     */
    private void _deserialize_addEntity(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_addEntity_ResponseStruct_SOAPSerializer
            .deserialize(ns1_addEntity_addEntityResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_addEntity_addEntityResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the getLoggedInUsers reply. This is the only helper whose result feeds a return
     * value, through getResult in getLoggedInUsers.
     */
    private void _deserialize_getLoggedInUsers(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        // The Hashtable inside the reply is built here by the response struct serializer, not by
        // the public method.
        Object returnValue =
            ns1_myGalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer
            .deserialize(ns1_getLoggedInUsers_getLoggedInUsersResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_getLoggedInUsers_getLoggedInUsersResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the resizeShape reply and stores it under the resizeShapeResponse element QName.
     */
    private void _deserialize_resizeShape(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_resizeShape_ResponseStruct_SOAPSerializer
            .deserialize(ns1_resizeShape_resizeShapeResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_resizeShape_resizeShapeResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the requestChanges reply with its response serializer.
     */
    private void _deserialize_requestChanges(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_requestChanges_ResponseStruct_SOAPSerializer
            .deserialize(ns1_requestChanges_requestChangesResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_requestChanges_requestChangesResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the login reply and stores it on the state for login to resolve.
     */
    private void _deserialize_login(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_login_ResponseStruct_SOAPSerializer
            .deserialize(ns1_login_loginResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_login_loginResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the removeEntity reply under the removeEntityResponse element QName.
     */
    private void _deserialize_removeEntity(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_removeEntity_ResponseStruct_SOAPSerializer
            .deserialize(ns1_removeEntity_removeEntityResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_removeEntity_removeEntityResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the removeAssociation reply with its own response serializer.
     */
    private void _deserialize_removeAssociation(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer
            .deserialize(ns1_removeAssociation_removeAssociationResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_removeAssociation_removeAssociationResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }
    /**
     * Decodes the logout reply, the last of the twelve helpers reached from _readFirstBodyElement.
     */
    private void _deserialize_logout(
        XMLReader reader,
        SOAPDeserializationContext _context,
        StreamingSenderState _state) throws Exception {
        Object returnValue =
            ns1_myGalraniaIF_logout_ResponseStruct_SOAPSerializer
            .deserialize(ns1_logout_logoutResponse_QNAME, reader, _context);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_logout_logoutResponse_QNAME);
        _bodyBlock.setValue(returnValue);
        _state.getResponse().setBody(_bodyBlock);
    }

    /**
     * No default envelope encoding style is returned.
     */
    public String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * This must stay the same namespace passed as the first argument of every registry lookup in
     * _initialize. Otherwise the declared encoding and the serializers in use would disagree.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * The encoding style is fixed for this stub, so every call to this method throws.
     */
    public void _setEncodingStyle(String inEncodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * The static array is returned directly and is shared by all instances of this stub.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * No header QNames are listed, so this stub declares no SOAP header blocks as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Fills all 24 serializer fields, one request and one response serializer for each of the
     * twelve operations. This must complete before any operation runs, because until then those
     * fields are null. Each assignment writes its own field, so the order of the lookups does not
     * matter.
     */
    public void _initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The base class does its own initialization with the same registry before the stub's own
        // lookups.
        super._initialize(registry);
        // Each lookup is keyed by encoding style, Java struct class and XML type QName. The result
        // is cast to CombinedSerializer because the fields are declared with that type.
        ns1_myGalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_getLoggedInUsers_RequestStruct.class,
                ns1_getLoggedInUsers_TYPE_QNAME));
        // Response serializers are found by the Response type QNames. The separate Response
        // element QNames are used only when the _deserialize_ helpers call deserialize.
        ns1_myGalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_removeAssociation_ResponseStruct.class,
                ns1_removeAssociationResponse_TYPE_QNAME));
        ns1_myGalraniaIF_addEntity_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_addEntity_RequestStruct.class,
                ns1_addEntity_TYPE_QNAME));
        ns1_myGalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_setCachingInRemoteMachine_RequestStruct.class,
                ns1_setCachingInRemoteMachine_TYPE_QNAME));
        ns1_myGalraniaIF_resizeShape_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_resizeShape_RequestStruct.class,
                ns1_resizeShape_TYPE_QNAME));
        ns1_myGalraniaIF_removeEntity_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_removeEntity_ResponseStruct.class,
                ns1_removeEntityResponse_TYPE_QNAME));
        ns1_myGalraniaIF_login_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_login_ResponseStruct.class,
                ns1_loginResponse_TYPE_QNAME));
        ns1_myGalraniaIF_changeProperty_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_changeProperty_RequestStruct.class,
                ns1_changeProperty_TYPE_QNAME));
        ns1_myGalraniaIF_addAssociation_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_addAssociation_RequestStruct.class,
                ns1_addAssociation_TYPE_QNAME));
        ns1_myGalraniaIF_resizeShape_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_resizeShape_ResponseStruct.class,
                ns1_resizeShapeResponse_TYPE_QNAME));
        ns1_myGalraniaIF_requestChanges_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_requestChanges_RequestStruct.class,
                ns1_requestChanges_TYPE_QNAME));
        ns1_myGalraniaIF_login_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_login_RequestStruct.class,
                ns1_login_TYPE_QNAME));
        ns1_myGalraniaIF_logout_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_logout_ResponseStruct.class,
                ns1_logoutResponse_TYPE_QNAME));
        ns1_myGalraniaIF_moveShape_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_moveShape_RequestStruct.class,
                ns1_moveShape_TYPE_QNAME));
        ns1_myGalraniaIF_addEntity_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_addEntity_ResponseStruct.class,
                ns1_addEntityResponse_TYPE_QNAME));
        ns1_myGalraniaIF_changeProperty_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_changeProperty_ResponseStruct.class,
                ns1_changePropertyResponse_TYPE_QNAME));
        ns1_myGalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_getLoggedInUsers_ResponseStruct.class,
                ns1_getLoggedInUsersResponse_TYPE_QNAME));
        ns1_myGalraniaIF_moveShape_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_moveShape_ResponseStruct.class,
                ns1_moveShapeResponse_TYPE_QNAME));
        ns1_myGalraniaIF_logout_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_logout_RequestStruct.class,
                ns1_logout_TYPE_QNAME));
        ns1_myGalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_setCachingInRemoteMachine_ResponseStruct.class,
                ns1_setCachingInRemoteMachineResponse_TYPE_QNAME));
        ns1_myGalraniaIF_requestChanges_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_requestChanges_ResponseStruct.class,
                ns1_requestChangesResponse_TYPE_QNAME));
        ns1_myGalraniaIF_removeEntity_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_removeEntity_RequestStruct.class,
                ns1_removeEntity_TYPE_QNAME));
        ns1_myGalraniaIF_addAssociation_ResponseStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_addAssociation_ResponseStruct.class,
                ns1_addAssociationResponse_TYPE_QNAME));
        ns1_myGalraniaIF_removeAssociation_RequestStruct_SOAPSerializer = 
            ((CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                GalraniaIF_removeAssociation_RequestStruct.class,
                ns1_removeAssociation_TYPE_QNAME));
    }

    /**
     * This is the port QName, in the same namespace as the operation elements declared below.
     */
    private static final javax.xml.namespace.QName _portName = new javax.xml.namespace.QName(
        "urn:Foo",
        "GalraniaIFPort");
    /**
     * Opcodes run from 0 to 11 and label the cases in _readFirstBodyElement. Java rejects
     * duplicate case constants at compile time, so two operations cannot share a value.
     */
    private static final int moveShape_OPCODE = 0;
    private static final int setCachingInRemoteMachine_OPCODE = 1;
    private static final int addAssociation_OPCODE = 2;
    private static final int changeProperty_OPCODE = 3;
    private static final int addEntity_OPCODE = 4;
    private static final int getLoggedInUsers_OPCODE = 5;
    private static final int resizeShape_OPCODE = 6;
    private static final int requestChanges_OPCODE = 7;
    private static final int login_OPCODE = 8;
    private static final int removeEntity_OPCODE = 9;
    private static final int removeAssociation_OPCODE = 10;
    private static final int logout_OPCODE = 11;
    /**
     * Each operation has an element QName that names the body on the wire and a TYPE QName used
     * for the registry lookup. Here both carry the same local name.
     */
    private static final QName ns1_moveShape_moveShape_QNAME = new QName("urn:Foo", "moveShape");
    private static final QName ns1_moveShape_TYPE_QNAME = new QName("urn:Foo", "moveShape");
    /**
     * The serializer fields are non-final instance fields because they are assigned in _initialize
     * after construction rather than at declaration.
     */
    private CombinedSerializer ns1_myGalraniaIF_moveShape_RequestStruct_SOAPSerializer;
    /**
     * The reply element name checked by _deserialize_moveShape is the operation name with a
     * Response suffix.
     */
    private static final QName ns1_moveShape_moveShapeResponse_QNAME = new QName("urn:Foo", "moveShapeResponse");
    private static final QName ns1_moveShapeResponse_TYPE_QNAME = new QName("urn:Foo", "moveShapeResponse");
    private CombinedSerializer ns1_myGalraniaIF_moveShape_ResponseStruct_SOAPSerializer;
    private static final QName ns1_setCachingInRemoteMachine_setCachingInRemoteMachine_QNAME = new QName(
        "urn:Foo",
        "setCachingInRemoteMachine");
    private static final QName ns1_setCachingInRemoteMachine_TYPE_QNAME = new QName(
        "urn:Foo",
        "setCachingInRemoteMachine");
    /**
     * Like every serializer field, this one stays null until _initialize runs.
     */
    private CombinedSerializer ns1_myGalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPSerializer;
    private static final QName ns1_setCachingInRemoteMachine_setCachingInRemoteMachineResponse_QNAME = new QName(
        "urn:Foo",
        "setCachingInRemoteMachineResponse");
    private static final QName ns1_setCachingInRemoteMachineResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "setCachingInRemoteMachineResponse");
    private CombinedSerializer ns1_myGalraniaIF_setCachingInRemoteMachine_ResponseStruct_SOAPSerializer;
    private static final QName ns1_addAssociation_addAssociation_QNAME = new QName("urn:Foo", "addAssociation");
    private static final QName ns1_addAssociation_TYPE_QNAME = new QName("urn:Foo", "addAssociation");
    private CombinedSerializer ns1_myGalraniaIF_addAssociation_RequestStruct_SOAPSerializer;
    private static final QName ns1_addAssociation_addAssociationResponse_QNAME = new QName(
        "urn:Foo",
        "addAssociationResponse");
    private static final QName ns1_addAssociationResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "addAssociationResponse");
    private CombinedSerializer ns1_myGalraniaIF_addAssociation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_changeProperty_changeProperty_QNAME = new QName("urn:Foo", "changeProperty");
    private static final QName ns1_changeProperty_TYPE_QNAME = new QName("urn:Foo", "changeProperty");
    private CombinedSerializer ns1_myGalraniaIF_changeProperty_RequestStruct_SOAPSerializer;
    private static final QName ns1_changeProperty_changePropertyResponse_QNAME = new QName(
        "urn:Foo",
        "changePropertyResponse");
    private static final QName ns1_changePropertyResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "changePropertyResponse");
    private CombinedSerializer ns1_myGalraniaIF_changeProperty_ResponseStruct_SOAPSerializer;
    private static final QName ns1_addEntity_addEntity_QNAME = new QName("urn:Foo", "addEntity");
    private static final QName ns1_addEntity_TYPE_QNAME = new QName("urn:Foo", "addEntity");
    private CombinedSerializer ns1_myGalraniaIF_addEntity_RequestStruct_SOAPSerializer;
    private static final QName ns1_addEntity_addEntityResponse_QNAME = new QName("urn:Foo", "addEntityResponse");
    private static final QName ns1_addEntityResponse_TYPE_QNAME = new QName("urn:Foo", "addEntityResponse");
    private CombinedSerializer ns1_myGalraniaIF_addEntity_ResponseStruct_SOAPSerializer;
    /**
     * getLoggedInUsers has the same element and type QName pattern as the other operations, even
     * though its request carries no arguments.
     */
    private static final QName ns1_getLoggedInUsers_getLoggedInUsers_QNAME = new QName("urn:Foo", "getLoggedInUsers");
    private static final QName ns1_getLoggedInUsers_TYPE_QNAME = new QName("urn:Foo", "getLoggedInUsers");
    private CombinedSerializer ns1_myGalraniaIF_getLoggedInUsers_RequestStruct_SOAPSerializer;
    private static final QName ns1_getLoggedInUsers_getLoggedInUsersResponse_QNAME = new QName(
        "urn:Foo",
        "getLoggedInUsersResponse");
    private static final QName ns1_getLoggedInUsersResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "getLoggedInUsersResponse");
    private CombinedSerializer ns1_myGalraniaIF_getLoggedInUsers_ResponseStruct_SOAPSerializer;
    private static final QName ns1_resizeShape_resizeShape_QNAME = new QName("urn:Foo", "resizeShape");
    private static final QName ns1_resizeShape_TYPE_QNAME = new QName("urn:Foo", "resizeShape");
    private CombinedSerializer ns1_myGalraniaIF_resizeShape_RequestStruct_SOAPSerializer;
    private static final QName ns1_resizeShape_resizeShapeResponse_QNAME = new QName("urn:Foo", "resizeShapeResponse");
    private static final QName ns1_resizeShapeResponse_TYPE_QNAME = new QName("urn:Foo", "resizeShapeResponse");
    private CombinedSerializer ns1_myGalraniaIF_resizeShape_ResponseStruct_SOAPSerializer;
    private static final QName ns1_requestChanges_requestChanges_QNAME = new QName("urn:Foo", "requestChanges");
    private static final QName ns1_requestChanges_TYPE_QNAME = new QName("urn:Foo", "requestChanges");
    private CombinedSerializer ns1_myGalraniaIF_requestChanges_RequestStruct_SOAPSerializer;
    private static final QName ns1_requestChanges_requestChangesResponse_QNAME = new QName(
        "urn:Foo",
        "requestChangesResponse");
    private static final QName ns1_requestChangesResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "requestChangesResponse");
    private CombinedSerializer ns1_myGalraniaIF_requestChanges_ResponseStruct_SOAPSerializer;
    /**
     * The login QNames follow the same element and type pairing. Its request struct holds three
     * String slots rather than two.
     */
    private static final QName ns1_login_login_QNAME = new QName("urn:Foo", "login");
    private static final QName ns1_login_TYPE_QNAME = new QName("urn:Foo", "login");
    private CombinedSerializer ns1_myGalraniaIF_login_RequestStruct_SOAPSerializer;
    private static final QName ns1_login_loginResponse_QNAME = new QName("urn:Foo", "loginResponse");
    private static final QName ns1_loginResponse_TYPE_QNAME = new QName("urn:Foo", "loginResponse");
    private CombinedSerializer ns1_myGalraniaIF_login_ResponseStruct_SOAPSerializer;
    private static final QName ns1_removeEntity_removeEntity_QNAME = new QName("urn:Foo", "removeEntity");
    private static final QName ns1_removeEntity_TYPE_QNAME = new QName("urn:Foo", "removeEntity");
    private CombinedSerializer ns1_myGalraniaIF_removeEntity_RequestStruct_SOAPSerializer;
    private static final QName ns1_removeEntity_removeEntityResponse_QNAME = new QName(
        "urn:Foo",
        "removeEntityResponse");
    private static final QName ns1_removeEntityResponse_TYPE_QNAME = new QName("urn:Foo", "removeEntityResponse");
    private CombinedSerializer ns1_myGalraniaIF_removeEntity_ResponseStruct_SOAPSerializer;
    private static final QName ns1_removeAssociation_removeAssociation_QNAME = new QName("urn:Foo", "removeAssociation");
    private static final QName ns1_removeAssociation_TYPE_QNAME = new QName("urn:Foo", "removeAssociation");
    private CombinedSerializer ns1_myGalraniaIF_removeAssociation_RequestStruct_SOAPSerializer;
    private static final QName ns1_removeAssociation_removeAssociationResponse_QNAME = new QName(
        "urn:Foo",
        "removeAssociationResponse");
    private static final QName ns1_removeAssociationResponse_TYPE_QNAME = new QName(
        "urn:Foo",
        "removeAssociationResponse");
    private CombinedSerializer ns1_myGalraniaIF_removeAssociation_ResponseStruct_SOAPSerializer;
    private static final QName ns1_logout_logout_QNAME = new QName("urn:Foo", "logout");
    private static final QName ns1_logout_TYPE_QNAME = new QName("urn:Foo", "logout");
    private CombinedSerializer ns1_myGalraniaIF_logout_RequestStruct_SOAPSerializer;
    private static final QName ns1_logout_logoutResponse_QNAME = new QName("urn:Foo", "logoutResponse");
    private static final QName ns1_logoutResponse_TYPE_QNAME = new QName("urn:Foo", "logoutResponse");
    private CombinedSerializer ns1_myGalraniaIF_logout_ResponseStruct_SOAPSerializer;
    /**
     * The entries alternate prefix and namespace URI, so the array always has an even length. ns0
     * maps to the service namespace and ns1 maps to a runtime-internal namespace.
     */
    private final static String[] myNamespace_declarations = {
            "ns0", "urn:Foo",
            "ns1", "http://java.sun.com/jax-rpc-ri/internal" };
    /**
     * This array is empty, matching the stub's choice to declare no understood headers.
     */
    private final static QName[] understoodHeaderNames = {
    };
}
