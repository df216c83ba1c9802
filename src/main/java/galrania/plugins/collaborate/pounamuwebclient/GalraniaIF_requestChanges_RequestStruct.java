package galrania.plugins.collaborate.pounamuwebclient;

/**
 * Holds the two parameters of the requestChanges call, requestChanges(machineId, command). The
 * numbered names match the element names String_1 and String_2 that the serializer reads and
 * writes.
 */
public class GalraniaIF_requestChanges_RequestStruct {
    protected String string_1;
    protected String string_2;

    /**
     * The no-argument form lets the deserializer create the instance first and fill its fields
     * afterwards.
     */
    public GalraniaIF_requestChanges_RequestStruct() {
    }

    /**
     * Arguments follow the call's order, machine id first and command second. Each field travels
     * under its numbered element name, so swapped arguments reach the service in each other's
     * places.
     */
    public GalraniaIF_requestChanges_RequestStruct(String string_1, String string_2) {
        this.string_1 = string_1;
        this.string_2 = string_2;
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

    public String getString_2() {
        return string_2;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
}
