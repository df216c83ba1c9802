/*
 * Response body for changeProperty; it carries no fields at all.
 */
package galrania.plugins.collaborate.pounamuwebclient;

public class GalraniaIF_changeProperty_ResponseStruct {
    
}
