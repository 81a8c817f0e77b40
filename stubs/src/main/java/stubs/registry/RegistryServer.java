/*
 * Replacement of the registry server for tests and tries (not the real server). It speaks the
 * REST protocol the registry client writes: POST /iw-registry/restservice/execute/ with
 * <requestXml><isCompressed/><request>clientContext</request></requestXml>, the clientContext
 * compressed (Base64 of zlib) or not, and answers <responseXml><isCompressed/><response/></responseXml>,
 * compressed when the request was; failures come back as HTTP 500 with an ns1:faultstring.
 * The work itself is done by RegistryStore. It listens on 127.0.0.1 only.
 *
 * Usage: java stubs.registry.RegistryServer <port> [<data folder>]
 */
package stubs.registry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class RegistryServer {

    public static final String REST_PATH = "/iw-registry/restservice/execute/";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final HttpServer server;
    private final RegistryStore store;

    /** Port 0 takes a free port; see getPort. A null data folder keeps everything in memory. */
    public RegistryServer(int port, File dataFolder) throws IOException {
        this.store = new RegistryStore(dataFolder);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.server.createContext(REST_PATH, this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("Usage: java stubs.registry.RegistryServer <port> [<data folder>]");
            System.exit(2);
        }
        File data = args.length == 2 ? new File(args[1]) : null;
        RegistryServer s = new RegistryServer(Integer.parseInt(args[0]), data);
        s.start();
        System.out.println("Registry replacement listening on 127.0.0.1:" + s.getPort() + REST_PATH
                + (data == null ? " (in memory)" : " (data in " + data.getAbsolutePath() + ")"));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                throw new IllegalArgumentException("Only POST is served");
            }
            Document req = parse(new String(readAll(ex.getRequestBody()), charsetOf(ex)));
            boolean compressed = Boolean.parseBoolean(text(req.getDocumentElement(), "isCompressed"));
            Element ctx;
            if (compressed) {
                String inner = inflate(text(req.getDocumentElement(), "request"));
                ctx = parse(inner).getDocumentElement();
            } else {
                ctx = (Element) req.getElementsByTagName("clientContext").item(0);
            }
            if (ctx == null) {
                throw new IllegalArgumentException("The request holds no clientContext");
            }
            Map<String, String> params = new LinkedHashMap<String, String>();
            NodeList list = ctx.getElementsByTagName("param");
            for (int i = 0; i < list.getLength(); i++) {
                Element p = (Element) list.item(i);
                params.put(p.getAttribute("name"), p.getTextContent());
            }
            String answer = store.execute(text(ctx, "adaptorId"), text(ctx, "methodName"),
                    text(ctx, "serviceId"), params);
            String payload;
            if (answer == null) {
                payload = "NULL";
            } else if (compressed) {
                payload = deflate(answer);
            } else {
                payload = StringEscapeUtils.escapeXml10(answer);
            }
            body = "<responseXml><isCompressed>" + (compressed && answer != null) + "</isCompressed><response>"
                    + StringEscapeUtils.escapeXml10(payload) + "</response></responseXml>";
        } catch (Exception e) {
            status = 500;
            String msg = String.valueOf(e.getMessage()).replace(':', ' ');
            body = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<ns1:Fault xmlns:ns1=\"http://schemas.xmlsoap.org/soap/envelope/\"><faultcode>ns1:Server</faultcode>"
                    + "<ns1:faultstring>soap:Server:" + StringEscapeUtils.escapeXml10(msg) + "</ns1:faultstring>"
                    + "</ns1:Fault></soap:Body></soap:Envelope>";
        }
        byte[] out = body.getBytes(UTF8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static String text(Element parent, String tag) {
        NodeList l = parent.getElementsByTagName(tag);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The charset named in the Content-Type header, ISO-8859-1 (the HTTP default) otherwise. */
    private static Charset charsetOf(HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int i = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        if (i >= 0) {
            String name = type.substring(i + 8).split(";")[0].trim().replace("\"", "");
            if (Charset.isSupported(name)) {
                return Charset.forName(name);
            }
        }
        return Charset.forName("ISO-8859-1");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static String inflate(String base64) throws DataFormatException {
        Inflater inf = new Inflater();
        inf.setInput(Base64.decodeBase64(base64.trim()));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) {
                throw new DataFormatException("Truncated compressed request");
            }
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), UTF8);
    }

    private static String deflate(String text) {
        Deflater def = new Deflater(Deflater.BEST_COMPRESSION);
        def.setInput(text.getBytes(UTF8));
        def.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) {
            bos.write(buf, 0, def.deflate(buf));
        }
        return new String(Base64.encodeBase64(bos.toByteArray()), UTF8);
    }
}
