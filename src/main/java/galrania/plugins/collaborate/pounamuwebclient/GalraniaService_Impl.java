/*
 * Every request for the GalraniaIF port ends in getGalraniaIFPort, which builds a new handler
 * chain and stub on each call and initializes the stub against the service's internal type
 * registry. Both getPort overloads send matching requests there, wrap any failure in a
 * ServiceException, and pass all other requests to BasicService. The constructor supplies the
 * service name, its one port and a newly built serializer registry.
 */
package galrania.plugins.collaborate.pounamuwebclient;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.namespace.QName;

/**
 * Client service bound to the single port GalraniaIFPort in namespace urn:Foo, using the
 * serializers from GalraniaService_SerializerRegistry.
 */
public class GalraniaService_Impl extends BasicService implements GalraniaService {
    private static final QName serviceName = new QName("urn:Foo", "GalraniaService");
    private static final QName galraniaIFPortQName = new QName("urn:Foo", "GalraniaIFPort");
    private static final Class galraniaIF_PortClass = galrania.plugins.collaborate.pounamuwebclient.GalraniaIF.class;

    public GalraniaService_Impl() {
        // Each service instance builds its own serializer registry.
        super(serviceName, new QName[]{galraniaIFPortQName, }, new GalraniaService_SerializerRegistry().getRegistry());
    }

    /**
     * Handles only the exact pairing of GalraniaIFPort with GalraniaIF and passes every other
     * request to BasicService.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        try {
            // A null portName or serviceDefInterface throws NullPointerException here, and the
            // catch below turns it into a ServiceException.
            if ((portName.equals(galraniaIFPortQName)) && (serviceDefInterface.equals(galraniaIF_PortClass))) {
                return getGalraniaIFPort();
            }
        } catch (Exception e) {
            // A JAXRPCException from getGalraniaIFPort is also caught and rewrapped here, so
            // callers of getPort see only ServiceException.
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        // Outside the try, so exceptions from BasicService pass through unwrapped.
        return super.getPort(portName, serviceDefInterface);
    }

    /**
     * Matches on the interface alone, so any request for GalraniaIF gets the same port.
     */
    public java.rmi.Remote getPort(Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Unlike the two-argument overload, this does not check the port name.
            if (serviceDefInterface.equals(galraniaIF_PortClass)) {
                return getGalraniaIFPort();
            }
        } catch (Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }

        return super.getPort(serviceDefInterface);
    }

    public galrania.plugins.collaborate.pounamuwebclient.GalraniaIF getGalraniaIFPort() {
        // The chain gets an empty roles array.
        String[] roles = new String[0];
        com.sun.xml.rpc.client.HandlerChainImpl chain = new com.sun.xml.rpc.client.HandlerChainImpl(getHandlerRegistry().getHandlerChain(galraniaIFPortQName));
        chain.setRoles(roles);
        GalraniaIF_Stub stub = new GalraniaIF_Stub(chain);

        try {
            // The stub is returned only after initialization succeeds. A JAXRPCException is
            // rethrown unchanged, and any other exception is wrapped with its message kept.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (javax.xml.rpc.JAXRPCException e) { throw e;
        } catch (Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
    }
}
