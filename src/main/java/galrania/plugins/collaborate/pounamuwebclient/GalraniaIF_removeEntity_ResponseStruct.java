/*
 * Has no fields; the serializer treats it as an empty element.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_removeEntity_ResponseStruct {

  public GalraniaIF_removeEntity_ResponseStruct() {
  }
}
