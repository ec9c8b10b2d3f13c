// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the HTTP side.
// SOAP 1.1 POST to /DragonShoppingPlatform.asmx (method from the SOAPAction header or the first
// element in soap:Body, parameters = its child elements), answered ASMX style with the JSON
// envelope in <MethodResult>; multipart uploads and form calls at /DragonShoppingPlatform.asmx/<Name>;
// the ICBC/UnionPay post pages; /web/ pages, /img/ and /image/ pictures, /upload/ files; /debug/sms, /debug/reset.
// Start: java -jar target/stub-server.jar [port]   (default 65500, listens on 127.0.0.1 only)
package stubserver;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public final class Server {
    /** One SOAP method: computes the answer envelope from the call. */
    interface Handler { Map<String, Object> call(Req r) throws Exception; }

    static final Map<String, Handler> METHODS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    static final String ASMX = "/DragonShoppingPlatform.asmx";

    static void on(String name, Handler h) { METHODS.put(name, h); }

    static synchronized void log(String s) {
        System.out.println(new SimpleDateFormat("HH:mm:ss").format(new Date()) + " " + s);
        System.out.flush();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 65500;
        Data.load(readData());
        SystemMethods.register(); UserMethods.register(); ShoppingMethods.register(); BusinessMethods.register();
        CardMethods.register(); WalletMethods.register(); CreditMethods.register(); RecruitMethods.register();
        NewsMethods.register(); ChatMethods.register(); ActivityMethods.register();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        http.createContext("/", Server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        log(METHODS.size() + " SOAP methods, " + Data.list("users").size() + " users loaded");
        System.out.println("stub-server listening on 127.0.0.1:" + port);
        System.out.flush();
    }

    /** data.json: -Dstub.data, else beside target/ of the jar, else ./stubs/server or ./, else the copy in the jar. */
    static String readData() throws Exception {
        List<Path> tries = new ArrayList<>();
        if (System.getProperty("stub.data") != null) tries.add(Paths.get(System.getProperty("stub.data")));
        try {
            Path jar = Paths.get(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(jar.getParent().getParent().resolve("data.json"));
        } catch (Exception ignored) {}
        tries.add(Paths.get("stubs/server/data.json"));
        tries.add(Paths.get("data.json"));
        for (Path p : tries) if (Files.isRegularFile(p)) { log("data: " + p.toAbsolutePath().normalize()); return Data.loadFile(p); }
        try (InputStream in = Server.class.getResourceAsStream("/data.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath(), base = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host"))
                    .orElse("127.0.0.1:" + ex.getLocalAddress().getPort());
            byte[] body = ex.getRequestBody().readAllBytes();
            String low = path.toLowerCase(Locale.ROOT);
            if (low.equals(ASMX.toLowerCase()) && ex.getRequestMethod().equals("POST")) soap(ex, body, base);
            else if (low.startsWith(ASMX.toLowerCase() + "/")) formCall(ex, path.substring(ASMX.length() + 1), body, base);
            else if (low.equals("/icbcpost.aspx") || low.equals("/unionpaypost.aspx"))
                send(ex, 200, "text/html; charset=utf-8", WalletMethods.payPage(low.startsWith("/icbc") ? "ICBC" : "UnionPay", form(ex, body)));
            else if (low.startsWith("/upload/") && Media.files.containsKey(path))
                send(ex, 200, Optional.ofNullable(URLConnection.guessContentTypeFromName(path)).orElse("application/octet-stream"), Media.files.get(path));
            else if (low.startsWith("/img/") || low.startsWith("/image/")) send(ex, 200, "image/png", Media.png(path));
            else if (low.startsWith("/web/")) {
                String page;
                synchronized (Data.class) { page = SystemMethods.webPage(path.substring(5), form(ex, body)); }
                send(ex, 200, "text/html; charset=utf-8", rebase(page, base));
            } else if (low.equals("/debug/reset")) {
                // back to the data file, as at start: each test begins from the same data
                synchronized (Data.class) { Data.load(readData()); Data.codes.clear(); }
                send(ex, 200, "text/plain; charset=utf-8", "reset");
            } else if (low.equals("/debug/sms")) send(ex, 200, "text/plain; charset=utf-8", debugCodes(form(ex, body).getOrDefault("mobile", "")));
            else if (low.equals(ASMX.toLowerCase()) || low.equals("/"))
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>DragonShoppingPlatform stand-in</h3><p>"
                        + String.join("<br>", METHODS.keySet()) + "</p></body></html>");
            else { log("404 " + path); send(ex, 404, "text/plain", "not found: " + path); }
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(t)); } catch (Exception ignored) {}
        }
    }

    /** The last SMS codes "sent" ({"853|62345678":"123456"}), or just the code of ?mobile=… (for tests). */
    static String debugCodes(String mobile) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (Data.class) { Data.codes.forEach((k, v) -> m.put(k, v[0])); }
        if (mobile.isEmpty()) return Json.str(m);
        String code = "";
        for (Map.Entry<String, Object> e : m.entrySet()) if (e.getKey().endsWith("|" + mobile.replace("+", ""))) code = (String) e.getValue();
        return code;
    }

    static void soap(HttpExchange ex, byte[] body, String base) throws Exception {
        String method = null;
        Map<String, String> params = new LinkedHashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            Element call = null;
            for (Element e : children(doc.getDocumentElement()))
                if ("Body".equals(e.getLocalName())) { List<Element> c = children(e); call = c.isEmpty() ? null : c.get(0); }
            if (call != null) {
                method = call.getLocalName();
                for (Element p : children(call)) params.put(p.getLocalName(), p.getTextContent());
            }
        } catch (Exception e) {
            fault(ex, "soap:Client", "Server was unable to read request. " + e.getMessage());
            return;
        }
        String action = Optional.ofNullable(ex.getRequestHeaders().getFirst("SOAPAction")).orElse("").replace("\"", "").trim();
        // Only the text after the last '/' of the SOAPAction header chooses the method, so any
        // namespace in front of the name is accepted; ASP.NET ASMX instead matches the whole
        // action URI, namespace and method name together.
        if (!action.isEmpty()) method = action.substring(action.lastIndexOf('/') + 1);
        if (method == null || !METHODS.containsKey(method)) {
            log("UNKNOWN SOAP method " + method + " " + brief(params));
            fault(ex, "soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + action + ".");
            return;
        }
        String json;
        try { json = invoke(method, params, base); } catch (Exception e) {
            e.printStackTrace();
            fault(ex, "soap:Server", "Server was unable to process request. ---> " + e);
            return;
        }
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><"
                + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + esc(json) + "</" + method + "Result></"
                + method + "Response></soap:Body></soap:Envelope>");
    }

    /** Runs a method under the data lock and returns the JSON text with "~/" made absolute. */
    static String invoke(String method, Map<String, String> params, String base) throws Exception {
        Map<String, Object> answer;
        synchronized (Data.class) { answer = METHODS.get(method).call(new Req(method, params)); }
        log(method + " " + brief(params) + " -> Flag " + answer.get("Flag")
                + (Data.text(answer.get("Decription")).isEmpty() ? "" : " \"" + answer.get("Decription") + "\""));
        return rebase(Json.str(answer), base);
    }

    static String rebase(String s, String base) { return s.replace("\"~/", "\"" + base + "/").replace("'~/", "'" + base + "/").replace("=~/", "=" + base + "/"); }

    /** ASMX HTTP-POST style: multipart uploads, or a form/query call answered as <string>JSON</string>. */
    static void formCall(HttpExchange ex, String name, byte[] body, String base) throws Exception {
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        String json;
        if (ct.toLowerCase().startsWith("multipart/")) json = rebase(Media.upload(name, ct, body, base), base);
        else if (METHODS.containsKey(name)) json = invoke(name, form(ex, body), base);
        else { log("UNKNOWN form method " + name); send(ex, 500, "text/plain", "System.InvalidOperationException: " + name + " Web Service method name is not valid."); return; }
        // the résumé photo, attachment and physical card photo upload handlers write their JSON object as the whole reply
        if (Media.bare(name)) { send(ex, 200, "text/plain; charset=utf-8", json); return; }
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">" + esc(json) + "</string>");
    }

    static Map<String, String> form(HttpExchange ex, byte[] body) {
        Map<String, String> m = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        for (String part : ((q == null ? "" : q) + "&" + (ct.contains("urlencoded") ? new String(body, StandardCharsets.UTF_8) : "")).split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static List<Element> children(Node n) {
        List<Element> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static void fault(HttpExchange ex, String code, String msg) throws IOException {
        send(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(msg)
                + "</faultstring><detail /></soap:Fault></soap:Body></soap:Envelope>");
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            if (c == '&') b.append("&amp;"); else if (c == '<') b.append("&lt;"); else if (c == '>') b.append("&gt;");
            else if (c >= 0x20 || c == '\n' || c == '\r' || c == '\t') b.append(c);
        }
        return b.toString();
    }

    static String brief(Map<String, String> p) {
        StringBuilder b = new StringBuilder("{");
        p.forEach((k, v) -> {
            if (k.equals("TimeStamp")) return;
            if (b.length() > 1) b.append(", ");
            b.append(k).append('=').append(v.length() > 40 ? v.substring(0, 37) + "..." : v);
        });
        return b.append('}').toString();
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException { send(ex, code, type, text.getBytes(StandardCharsets.UTF_8)); }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }
}
