/*
 * Data holder for the setCachingInRemoteMachine request: a boolean that is false until set and a
 * string that is null until set. Both are filled through the two-argument constructor or the
 * setters, without any checks.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_setCachingInRemoteMachine_RequestStruct {
    protected boolean boolean_1;
    protected java.lang.String string_2;

    public GalraniaIF_setCachingInRemoteMachine_RequestStruct() {
    }

    public GalraniaIF_setCachingInRemoteMachine_RequestStruct(boolean boolean_1, java.lang.String string_2) {
        this.boolean_1 = boolean_1;
        this.string_2 = string_2;
    }

    public boolean isBoolean_1() {
        return boolean_1;
    }

    public void setBoolean_1(boolean boolean_1) {
        this.boolean_1 = boolean_1;
    }

    public java.lang.String getString_2() {
        return string_2;
    }

    public void setString_2(java.lang.String string_2) {
        this.string_2 = string_2;
    }
}
