package galrania.plugins.collaborate.pounamuwebclient;

/**
 * Holds the three parameters of the login call, login(userName, password, projectTitle). The
 * numbered names match the element names String_1, String_2 and String_3 that the serializer
 * reads and writes.
 */
public class GalraniaIF_login_RequestStruct {
    protected String string_1;
    protected String string_2;
    protected String string_3;

    /**
     * The no-argument form lets the deserializer create the instance first and fill its fields
     * afterwards.
     */
    public GalraniaIF_login_RequestStruct() {
    }

    /**
     * Arguments follow the call's parameter order: user name, password, project title. Each field
     * travels under its numbered element name, so swapping two arguments sends each value in the
     * other's place.
     */
    public GalraniaIF_login_RequestStruct(String string_1, String string_2, String string_3) {
        this.string_1 = string_1;
        this.string_2 = string_2;
        this.string_3 = string_3;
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

    public String getString_3() {
        return string_3;
    }

    public void setString_3(String string_3) {
        this.string_3 = string_3;
    }
}
