/*
 * Holds a partly deserialized removeAssociation request so that members whose values arrive later
 * can be filled in by index. The serializer creates it lazily, setInstance binds the struct to
 * fill, and setMember then writes each resolved value into that struct.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeAssociation_RequestStruct_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    private galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct _instance;
    
    private galrania.plugins.collaborate.pounamuwebclient.RemoteCommand remoteCommand_1;
    private java.lang.String string_2;
    
    private final static int myREMOTECOMMAND_1_INDEX = 0;
    private final static int mySTRING_2_INDEX = 1;
    
    
    public void setRemoteCommand_1(galrania.plugins.collaborate.pounamuwebclient.RemoteCommand remoteCommand_1) {
        this.remoteCommand_1 = remoteCommand_1;
    }
    public void setString_2(java.lang.String string_2) {
        this.string_2 = string_2;
    }
    

    /**
     * Gives the same gate type for both member indexes; any other index is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int i) {
        switch(i){
        case myREMOTECOMMAND_1_INDEX:
             return 6;
        case mySTRING_2_INDEX:
             return 6;
        default:
             throw new java.lang.IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Requires setInstance to have run first, since values go straight into _instance; index 0
     * sets the command and 1 the string, matching the serializer's indexes.
     */
    public void setMember(int i, java.lang.Object value) {
        try {
            switch(i){
            case myREMOTECOMMAND_1_INDEX:
                _instance.setRemoteCommand_1((galrania.plugins.collaborate.pounamuwebclient.RemoteCommand)value);
                return;
            case mySTRING_2_INDEX:
                _instance.setString_2((java.lang.String)value);
                return;
            default:
                throw new java.lang.IllegalArgumentException();
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.encoding.DeserializationException(new com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(java.lang.Object _instance) {
        this._instance = (galrania.plugins.collaborate.pounamuwebclient.GalraniaIF_removeAssociation_RequestStruct)_instance;
    }

    public java.lang.Object getInstance() {
        return _instance;
    }
}
