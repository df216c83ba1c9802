/*
 * Response body for getLoggedInUsers: one raw Hashtable, stored and returned as given, and null
 * until set.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import java.util.Hashtable;

public class GalraniaIF_getLoggedInUsers_ResponseStruct {
    protected Hashtable result;

    public GalraniaIF_getLoggedInUsers_ResponseStruct() {
    }

    public GalraniaIF_getLoggedInUsers_ResponseStruct(Hashtable result) {
        this.result = result;
    }

    public Hashtable getResult() {
        return result;
    }

    public void setResult(Hashtable result) {
        this.result = result;
    }
}
