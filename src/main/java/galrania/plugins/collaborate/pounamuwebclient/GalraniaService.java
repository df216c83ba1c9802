package galrania.plugins.collaborate.pounamuwebclient;

import javax.xml.rpc.Service;

/**
 * Service that hands out the GalraniaIF port.
 */
public interface GalraniaService extends Service  {
    public GalraniaIF getGalraniaIFPort() ;
}
