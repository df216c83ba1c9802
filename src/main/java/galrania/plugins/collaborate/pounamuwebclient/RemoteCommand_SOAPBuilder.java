/*
 * Receives SOAP struct members one at a time by numeric index and passes each one to the matching
 * setter of a RemoteCommand held in _instance, casting the value to String or String[]. The
 * private constants number the 26 members alphabetically from 0 to 25. memberGateType and
 * setMember accept the same 16 String and String[] indices and reject the ten int-typed ones with
 * IllegalArgumentException. The builder never creates the target itself: initialize and construct
 * do nothing, and getInstance returns whatever setInstance stored, after setMember has filled it.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Builder that fills a RemoteCommand instance member by member during SOAP deserialization;
 * setInstance must be called before setMember, since setMember writes straight into _instance.
 */
public class RemoteCommand_SOAPBuilder implements SOAPInstanceBuilder {

    /**
     * Each of these setters only assigns the builder field of the same name; none of them reads or
     * writes _instance.
     */
    public void setChangPropertyType( String changPropertyType ) {
        this.changPropertyType = changPropertyType;
    }

    public void setCmdExePointX( int cmdExePointX ) {
        this.cmdExePointX = cmdExePointX;
    }

    public void setCmdExePointY( int cmdExePointY ) {
        this.cmdExePointY = cmdExePointY;
    }

    public void setCommand( String command ) {
        this.command = command;
    }

    public void setFirstHandlerPoint( int firstHandlerPoint ) {
        this.firstHandlerPoint = firstHandlerPoint;
    }

    public void setIconType( String iconType ) {
        this.iconType = iconType;
    }

    public void setModelPorjectName( String modelPorjectName ) {
        this.modelPorjectName = modelPorjectName;
    }

    public void setModelType( String modelType ) {
        this.modelType = modelType;
    }

    public void setMvNewX( int mvNewX ) {
        this.mvNewX = mvNewX;
    }

    public void setMvNewY( int mvNewY ) {
        this.mvNewY = mvNewY;
    }

    public void setMvOldX( int mvOldX ) {
        this.mvOldX = mvOldX;
    }

    public void setMvOldY( int mvOldY ) {
        this.mvOldY = mvOldY;
    }

    public void setMvStartX( int mvStartX ) {
        this.mvStartX = mvStartX;
    }

    public void setMvStartY( int mvStartY ) {
        this.mvStartY = mvStartY;
    }

    public void setObjectID( String objectID ) {
        this.objectID = objectID;
    }

    /**
     * The array setters keep the reference they are passed, so later changes to the caller's array
     * show through this field.
     */
    public void setPropertyName( String[] propertyName ) {
        this.propertyName = propertyName;
    }

    public void setPropertyValue( String[] propertyValue ) {
        this.propertyValue = propertyValue;
    }

    public void setRootID( String rootID ) {
        this.rootID = rootID;
    }

    public void setSecondHandlerPoint( int secondHandlerPoint ) {
        this.secondHandlerPoint = secondHandlerPoint;
    }

    public void setShape1RootID( String shape1RootID ) {
        this.shape1RootID = shape1RootID;
    }

    public void setShape2RootID( String shape2RootID ) {
        this.shape2RootID = shape2RootID;
    }

    public void setShapeName( String shapeName ) {
        this.shapeName = shapeName;
    }

    public void setViewName( String viewName ) {
        this.viewName = viewName;
    }

    public void setViewType( String viewType ) {
        this.viewType = viewType;
    }

    public void setViewTypeObject( String viewTypeObject ) {
        this.viewTypeObject = viewTypeObject;
    }

    public void setVisualProperties( String[] visualProperties ) {
        this.visualProperties = visualProperties;
    }

    /**
     * Reports a gate type for each accepted member index: all 16 String and String[] members give
     * the same value 6. Int-typed indices such as 1 (myCMDEXEPOINTX_INDEX) have no case and fall
     * through to the exception below.
     */
    public int memberGateType(int i) {
        switch (i) {
        case myCHANGPROPERTYTYPE_INDEX:
            return 6;
        case myCOMMAND_INDEX:
            return 6;
        case myICONTYPE_INDEX:
            return 6;
        case myMODELPORJECTNAME_INDEX:
            return 6;
        case myMODELTYPE_INDEX:
            return 6;
        case myOBJECTID_INDEX:
            return 6;
        case myPROPERTYNAME_INDEX:
            return 6;
        case myPROPERTYVALUE_INDEX:
            return 6;
        case myROOTID_INDEX:
            return 6;
        case mySHAPE1ROOTID_INDEX:
            return 6;
        case mySHAPE2ROOTID_INDEX:
            return 6;
        case mySHAPENAME_INDEX:
            return 6;
        case myVIEWNAME_INDEX:
            return 6;
        case myVIEWTYPE_INDEX:
            return 6;
        case myVIEWTYPEOBJECT_INDEX:
            return 6;
        case myVISUALPROPERTIES_INDEX:
            return 6;
        }
        // Reached for any index without a case, including negative values and values above 25. For
        // example, memberGateType(4) throws, because 4 is the int member
        // myFIRSTHANDLERPOINT_INDEX.
        throw new IllegalArgumentException();
    }

    /**
     * Sends one deserialized value to _instance by index. For example, setMember(3, "x") calls
     * _instance.setCommand("x") and setMember(15, arr) calls setPropertyName(arr). A value of the
     * wrong type fails its cast with ClassCastException, and if _instance is null the setter call
     * throws NullPointerException. A null value passes the cast unchanged.
     */
    public void setMember(int i, Object obj) {
        try {
            switch (i) {
            case myCHANGPROPERTYTYPE_INDEX: {
                _instance.setChangPropertyType((String)obj);
                break;
            }
            case myCOMMAND_INDEX: {
                _instance.setCommand((String)obj);
                break;
            }
            case myICONTYPE_INDEX: {
                _instance.setIconType((String)obj);
                break;
            }
            case myMODELPORJECTNAME_INDEX: {
                _instance.setModelPorjectName((String)obj);
                break;
            }
            case myMODELTYPE_INDEX: {
                _instance.setModelType((String)obj);
                break;
            }
            case myOBJECTID_INDEX: {
                _instance.setObjectID((String)obj);
                break;
            }
            // Indices 15, 16 and 25 are the array members, so they are cast to String[] rather
            // than String.
            case myPROPERTYNAME_INDEX: {
                _instance.setPropertyName((String[])obj);
                break;
            }
            case myPROPERTYVALUE_INDEX: {
                _instance.setPropertyValue((String[])obj);
                break;
            }
            case myROOTID_INDEX: {
                _instance.setRootID((String)obj);
                break;
            }
            case mySHAPE1ROOTID_INDEX: {
                _instance.setShape1RootID((String)obj);
                break;
            }
            case mySHAPE2ROOTID_INDEX: {
                _instance.setShape2RootID((String)obj);
                break;
            }
            case mySHAPENAME_INDEX: {
                _instance.setShapeName((String)obj);
                break;
            }
            case myVIEWNAME_INDEX: {
                _instance.setViewName((String)obj);
                break;
            }
            case myVIEWTYPE_INDEX: {
                _instance.setViewType((String)obj);
                break;
            }
            case myVIEWTYPEOBJECT_INDEX: {
                _instance.setViewTypeObject((String)obj);
                break;
            }
            case myVISUALPROPERTIES_INDEX: {
                _instance.setVisualProperties((String[])obj);
                break;
            }
            // The int members (1, 2, 4, 8 to 13 and 18) end up here together with unknown indices,
            // so setMember never sets them.
            default: {
                throw new IllegalArgumentException();
            }
            }
        } catch (java.lang.RuntimeException e) {
            // Unchecked exceptions, including the IllegalArgumentException and any cast failure
            // above, are rethrown as they are, so callers see the original type.
            throw e;
        } catch (java.lang.Exception e) {
            // Any checked exception is wrapped in a DeserializationException through
            // LocalizableExceptionAdapter, so it surfaces as a deserialization failure.
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    /**
     * Both lifecycle hooks are empty, so the RemoteCommand has to come from setInstance; nothing
     * here allocates or prepares it.
     */
    public void initialize() {
    }

    public void construct() {
    }

    /**
     * The cast throws ClassCastException for any object that is not a RemoteCommand. Null is
     * accepted and leaves _instance null, so a later setMember throws NullPointerException.
     */
    public void setInstance(Object obj) { _instance = (RemoteCommand) obj; }

    /**
     * Returns the object given to setInstance, with whatever setMember has written since, or null
     * if setInstance was never called.
     */
    public Object getInstance() { return _instance; }

    public RemoteCommand_SOAPBuilder() {
    }

    /**
     * Target object that setMember writes into; setInstance, setMember and getInstance all share
     * it.
     */
    private RemoteCommand _instance;
    /**
     * Builder-side copies of the RemoteCommand members, assigned only by the public setters above.
     */
    private String changPropertyType;
    private int cmdExePointX;
    private int cmdExePointY;
    private String command;
    private int firstHandlerPoint;
    private String iconType;
    private String modelPorjectName;
    private String modelType;
    private int mvNewX;
    private int mvNewY;
    private int mvOldX;
    private int mvOldY;
    private int mvStartX;
    private int mvStartY;
    private String objectID;
    private String[] propertyName;
    private String[] propertyValue;
    private String rootID;
    private int secondHandlerPoint;
    private String shape1RootID;
    private String shape2RootID;
    private String shapeName;
    private String viewName;
    private String viewType;
    private String viewTypeObject;
    private String[] visualProperties;

    /**
     * Member indices used as switch labels in memberGateType and setMember. Each must stay
     * distinct, and both switches must list the same indices so that the two methods accept and
     * reject the same members.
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

}
