// Stand-in for the collaboration web service that the SOAP client (galrania.plugins.collaborate.pounamuwebclient.GalraniaClient) calls.
package collaborationservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import galrania.plugins.collaborate.Commands;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.Naming;
import java.util.*;
import java.util.concurrent.Executors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A small SOAP 1.1 rpc/encoded server for the operations of GalraniaIF (namespace urn:Foo),
 * answering them the way the wscompile-generated GalraniaIF_Stub encodes and expects them. It
 * keeps the logged-in users (user name -> RMI URL of the user's own GalraniaServer), ties HTTP
 * sessions to users with a cookie, records each user's caching choice, and delivers edits to the
 * addressed peer's GalraniaServer over RMI (galrania.plugins.collaborate.Commands): at once when
 * the peer is synchronous, or held in order until the peer calls requestChanges when it caches.
 *
 * Start: java -cp target/classes collaborationservice.CollaborationService [port]   (default 8080);
 * any path on that port is the endpoint, e.g. http://localhost:8080/galrania-webser/pounamuservice
 */
public class CollaborationService {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String COOKIE = "GALRANIASESSION";
    static final String[] EDITS = {"addEntity", "removeEntity", "addAssociation", "removeAssociation",
            "moveShape", "resizeShape", "changeProperty"};

    /** One edit waiting for delivery: the Commands operation name and its Serializable command. */
    record Edit(String op, galrania.plugins.collaborate.RemoteCommand command) { }

    private final Map<String, String> users = new LinkedHashMap<>();      // user -> RMI URL
    private final Map<String, String> sessions = new HashMap<>();         // session id -> user
    private final Map<String, Boolean> caching = new HashMap<>();         // user -> holds edits
    private final Map<String, List<Edit>> held = new HashMap<>();         // user -> edits in order

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        CollaborationService service = new CollaborationService();
        server.createContext("/", service::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Collaboration service stand-in listening on http://localhost:" + port + "/");
    }

    void handle(HttpExchange ex) {
        try {
            String answer, sid = sessionOf(ex);
            int status = 200;
            try {
                Element body = firstElement(parse(ex.getRequestBody().readAllBytes()).getDocumentElement(), "Body");
                Element call = body == null ? null : firstElement(body, null);
                if (call == null) throw new IllegalArgumentException("no SOAP Body element with an operation in it");
                Map<String, Element> ids = idsOf(call);
                List<Element> args = new ArrayList<>();
                for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling())
                    if (n instanceof Element) args.add(deref((Element) n, ids));
                String[] cookie = {null};
                String op = call.getLocalName(), result = invoke(op, args, sid, cookie);
                if (cookie[0] != null) ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + cookie[0] + "; Path=/");
                answer = "<ns0:" + op + "Response env:encodingStyle=\"" + ENC + "\""
                        + (result == null ? "/>" : ">" + result + "</ns0:" + op + "Response>");
            } catch (Exception e) {
                status = 500;
                String code = e instanceof IllegalArgumentException || e instanceof org.xml.sax.SAXException ? "env:Client" : "env:Server";
                answer = "<env:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(String.valueOf(e.getMessage())) + "</faultstring></env:Fault>";
            }
            byte[] bytes = envelope(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** Runs one operation against the recorded state; returns the response members (null: none). */
    String invoke(String op, List<Element> a, String sid, String[] newCookie) throws Exception {
        switch (op) {
            case "login": {
                String user = text(a, 0), url = text(a, 2);
                if (user == null || user.isEmpty()) throw new IllegalArgumentException("login needs a user name");
                synchronized (this) {
                    String sessionId = sid != null ? sid : UUID.randomUUID().toString();
                    String before = sessions.put(sessionId, user);
                    if (before != null && !before.equals(user)) forget(before);
                    users.put(user, url == null ? "" : url);   // a Hashtable holds no null value
                    if (sid == null) newCookie[0] = sessionId;
                }
                System.out.println("login " + user + " -> " + url);
                return null;
            }
            case "logout": {
                synchronized (this) {
                    String user = sid == null ? null : sessions.remove(sid);
                    if (user != null) forget(user);
                    System.out.println("logout " + (user == null ? "(session without a user)" : user));
                }
                return null;
            }
            case "getLoggedInUsers": {
                StringBuilder items = new StringBuilder();
                int n;
                synchronized (this) {
                    n = users.size();
                    for (Map.Entry<String, String> e : users.entrySet())
                        items.append("<item xsi:type=\"ns1:mapEntry\"><key xsi:type=\"xsd:string\">").append(esc(e.getKey()))
                             .append("</key><value xsi:type=\"xsd:string\">").append(esc(e.getValue())).append("</value></item>");
                }
                return "<result xsi:type=\"ns1:hashtable\" enc:arrayType=\"ns1:mapEntry[" + n + "]\">" + items + "</result>";
            }
            case "setCachingInRemoteMachine": {
                boolean on = "true".equals(text(a, 0)) || "1".equals(text(a, 0));
                String user = orSessionUser(text(a, 1), sid);
                if (user == null) throw new IllegalArgumentException("setCachingInRemoteMachine needs a user (machineId)");
                List<Edit> release = null;
                synchronized (this) {
                    caching.put(user, on);
                    if (!on) release = held.remove(user);
                }
                System.out.println(user + (on ? " holds its edits (asynchronous)" : " takes edits at once (synchronous)"));
                if (release != null) deliver(user, release);   // switching back to synchronous flushes
                return null;
            }
            case "requestChanges": {
                String user = orSessionUser(text(a, 0), sid);
                if (user == null) throw new IllegalArgumentException("requestChanges needs a user (machineId)");
                List<Edit> release;
                synchronized (this) { release = held.remove(user); }
                System.out.println("requestChanges by " + user + " (" + text(a, 1) + "): "
                        + (release == null ? 0 : release.size()) + " held edit(s)");
                if (release != null) deliver(user, release);
                return null;
            }
            default:
                if (!List.of(EDITS).contains(op)) throw new IllegalArgumentException("unknown operation " + op);
                Edit edit = new Edit(op, toSerializable(toBean(a.isEmpty() ? null : a.get(0))));
                String peer = text(a, 1);
                String sender;
                boolean hold;
                synchronized (this) {
                    sender = sid == null ? null : sessions.get(sid);
                    hold = Boolean.TRUE.equals(caching.get(peer));
                    if (hold) held.computeIfAbsent(peer, k -> new ArrayList<>()).add(edit);
                }
                System.out.println(op + " from " + (sender == null ? "(no session)" : sender) + " to " + peer
                        + (hold ? ": held" : ": delivering"));
                if (!hold) deliver(peer, List.of(edit));
                return null;
        }
    }

    /** Removes a user from the logged-in list unless another session still carries the user. */
    private void forget(String user) {
        if (!sessions.containsValue(user)) users.remove(user);
    }

    private String orSessionUser(String user, String sid) {
        if (user != null && !user.isEmpty()) return user;
        synchronized (this) { return sid == null ? null : sessions.get(sid); }
    }

    /** Calls the peer's GalraniaServer over RMI, in order; failures are printed, not thrown. */
    void deliver(String peer, List<Edit> edits) {
        String url;
        synchronized (this) { url = users.get(peer); }
        for (Edit e : edits) {
            try {
                if (url == null) throw new IllegalStateException("peer " + peer + " is not logged in");
                Commands target = (Commands) Naming.lookup(url);
                Commands.class.getMethod(e.op(), galrania.plugins.collaborate.RemoteCommand.class).invoke(target, e.command());
                System.out.println("  delivered " + e.op() + " to " + peer + " at " + url);
            } catch (Exception x) {
                Throwable cause = x instanceof java.lang.reflect.InvocationTargetException ? x.getCause() : x;
                System.out.println("  delivery of " + e.op() + " to " + peer + " failed: " + cause);
            }
        }
    }

    /** Builds the SOAP bean from a RemoteCommand struct element, member by member. */
    static galrania.plugins.collaborate.pounamuwebclient.RemoteCommand toBean(Element struct) throws Exception {
        if (struct == null || isNil(struct)) return null;
        galrania.plugins.collaborate.pounamuwebclient.RemoteCommand bean = new galrania.plugins.collaborate.pounamuwebclient.RemoteCommand();
        Map<String, Element> ids = idsOf(struct);
        for (Node n = struct.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element m = deref((Element) n, ids);
            String name = n.getLocalName();
            for (Method set : bean.getClass().getMethods()) {
                if (!set.getName().equalsIgnoreCase("set" + name) || set.getParameterCount() != 1) continue;
                Class<?> t = set.getParameterTypes()[0];
                if (t == int.class) set.invoke(bean, Integer.parseInt(m.getTextContent().trim()));
                else if (t == String[].class) set.invoke(bean, (Object) stringArray(m, ids));
                else set.invoke(bean, isNil(m) ? null : m.getTextContent());
            }
        }
        return bean;
    }

    /** Copies every property of the SOAP bean into the Serializable command GalraniaServer takes. */
    static galrania.plugins.collaborate.RemoteCommand toSerializable(galrania.plugins.collaborate.pounamuwebclient.RemoteCommand bean) throws Exception {
        if (bean == null) return null;
        galrania.plugins.collaborate.RemoteCommand c = new galrania.plugins.collaborate.RemoteCommand();
        for (Method get : bean.getClass().getMethods()) {
            if (!get.getName().startsWith("get") || get.getParameterCount() != 0 || get.getDeclaringClass() == Object.class) continue;
            c.getClass().getMethod("set" + get.getName().substring(3), get.getReturnType()).invoke(c, get.invoke(bean));
        }
        return c;
    }

    static String[] stringArray(Element array, Map<String, Element> ids) {
        if (isNil(array)) return null;
        List<String> items = new ArrayList<>();
        for (Node n = array.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) {
                Element item = deref((Element) n, ids);
                items.add(isNil(item) ? null : item.getTextContent());
            }
        return items.toArray(new String[0]);
    }

    /** The multi-ref elements (id="IDn") that are siblings of the operation element in the Body. */
    static Map<String, Element> idsOf(Element inBody) {
        Map<String, Element> ids = new HashMap<>();
        Node body = inBody;
        while (body != null && !(ENV.equals(body.getNamespaceURI()) && "Body".equals(body.getLocalName()))) body = body.getParentNode();
        if (body != null)
            for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element && ((Element) n).hasAttribute("id")) ids.put(((Element) n).getAttribute("id"), (Element) n);
        return ids;
    }

    static Element deref(Element e, Map<String, Element> ids) {
        String href = e.getAttribute("href");
        return href.startsWith("#") && ids.containsKey(href.substring(1)) ? ids.get(href.substring(1)) : e;
    }

    static boolean isNil(Element e) {
        String nil = e.getAttributeNS(XSI, "nil");
        return "1".equals(nil) || "true".equals(nil);
    }

    static String text(List<Element> args, int i) {
        return i >= args.size() || isNil(args.get(i)) ? null : args.get(i).getTextContent();
    }

    static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    /** The first child element, or the first one with that local name. */
    static Element firstElement(Element parent, String local) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (local == null || local.equals(n.getLocalName()))) return (Element) n;
        return null;
    }

    static String sessionOf(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : header.split(";"))
                if (part.trim().startsWith(COOKIE + "=")) return part.trim().substring(COOKIE.length() + 1);
        return null;
    }

    static String envelope(String bodyContent) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"" + ENV + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"" + XSI + "\" xmlns:enc=\"" + ENC + "\" xmlns:ns0=\"urn:Foo\" xmlns:ns1=\"http://java.sun.com/jax-rpc-ri/internal\">"
                + "<env:Body>" + bodyContent + "</env:Body></env:Envelope>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}
