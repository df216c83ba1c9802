/*
 * Completes a setCachingInRemoteMachine request struct once a string member that arrived as an
 * href is resolved. setInstance must be called first with the struct, and setMember then writes
 * into it. construct and initialize do nothing.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
  private GalraniaIF_setCachingInRemoteMachine_RequestStruct _instance;


  private boolean boolean_1;

  private java.lang.String string_2;

  private static final int BOOLEAN_1_INDEX = 0;
  private static final int STRING_2_INDEX = 1;

  public void setBoolean_1(boolean boolean_1) {
    this.boolean_1 = boolean_1;
  }

  public void setString_2(java.lang.String string_2) {
    this.string_2 = string_2;
  }

  public GalraniaIF_setCachingInRemoteMachine_RequestStruct_SOAPBuilder() {
  }

  /**
   * Only STRING_2_INDEX (1) is handled and returns 6; index 0, the boolean, throws
   * IllegalArgumentException, as does any other index.
   */
  public int memberGateType(int index) {
    switch(index) {
      case STRING_2_INDEX:
        return 6;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void construct() {
  }

  /**
   * Only index 1 is accepted, and it writes a String into the struct; the boolean member has no
   * case, so it cannot be filled through this builder.
   */
  public void setMember(int index, Object member) {
    try {
      switch(index) {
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
    _instance = (GalraniaIF_setCachingInRemoteMachine_RequestStruct)instance;
  }

  public Object getInstance() {
    return _instance;
  }
}
