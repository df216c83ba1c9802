/*
 * Fills in a resizeShape request struct for members that arrived as hrefs and were resolved later.
 * setInstance must be called with the partly built struct before setMember, which writes each
 * resolved value into it by member index. construct and initialize do nothing.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GalraniaIF_resizeShape_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private GalraniaIF_resizeShape_RequestStruct _instance;


  private RemoteCommand remoteCommand_1;

  private java.lang.String string_2;

  private static final int REMOTE_COMMAND_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public void setRemoteCommand_1(RemoteCommand remoteCommand_1) {
    this.remoteCommand_1 = remoteCommand_1;
  }

  public void setString_2(java.lang.String string_2) {
    this.string_2 = string_2;
  }

  public GalraniaIF_resizeShape_RequestStruct_SOAPBuilder() {
  }

  /**
   * Both member indexes return the same code, 6; any other index throws IllegalArgumentException.
   */
  public int memberGateType(int index) {
    switch(index) {
      case REMOTE_COMMAND_1_INDEX:
        return 6;
      case STRING_2_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Index 0 takes a RemoteCommand and index 1 a String, matching the serializer's index constants.
   * A value of the wrong type throws ClassCastException, and a null _instance throws
   * NullPointerException.
   */
  public void setMember(int index, Object member) {
    try {
      switch(index) {
        case REMOTE_COMMAND_1_INDEX:
          _instance.setRemoteCommand_1((RemoteCommand)member);
          break;
        case STRING_2_INDEX:
          _instance.setString_2((java.lang.String)member);
          break;
        default:
          throw new IllegalArgumentException();
      }
    } catch(RuntimeException runtimeException) {
      throw runtimeException;
    } catch(Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize() {
  }

  public void setInstance(Object instance) {
    _instance = (GalraniaIF_resizeShape_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
