// Stand-in of the shop's server: a small HTTP server on 127.0.0.1 that answers the Salesforce Commerce Cloud
// OCAPI Shop API (/s/<site>/dw/shop/v21_2/...) and the storefront controllers
// (/on/demandware.store/Sites-<site>-Site/<locale>/<Controller-Action>) the app calls, from catalogue.json
// beside it and from its own in-memory state. Point the app at it with the system property evrelix.server:
//   System.setProperty("evrelix.server", ShopServer.start());
// or run it by hand: java -cp target/classes:<gson jar> shopserver.ShopServer [port]
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {

    private static final Pattern OCAPI = Pattern.compile("^/s/([^/]+)/dw/shop/v\\d+_\\d+(?:/(.*))?$");
    private static final Pattern CONTROLLER = Pattern.compile("^/on/demandware\\.store/Sites-(.+)-Site/[^/]+/([^/]+)$");
    private static final Pattern IMAGE = Pattern.compile("^/images/([^/]+)$");
    private static final Pattern EINSTEIN = Pattern.compile("^/v3/(personalization/recs|activities)/[^/-]+-([^/]+)/([^/]+)$");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A test's switch: the next request whose path contains this answers 500, then the switch is off. */
    public static volatile String failNext;
    private static ShopServer running;
    private static int lastPort;

    final Catalogue catalogue = Catalogue.load();
    final long startedAt = System.currentTimeMillis();
    final VueServer vue = new VueServer(this);
    /** Placed orders, shared by the checkout (which adds them) and the order history. */
    final Orders orders = new Orders();
    private final HttpServer http;
    /** OCAPI resources by their first path segment ("content", "products", ...). */
    final Map<String, Handler> ocapi = new HashMap<>();
    /** Storefront controllers by name ("Mobile-MenuCategories", ...). */
    final Map<String, Handler> controllers = new HashMap<>();
    /** Einstein API resources by their first path segment ("personalization", "activities"). */
    final Map<String, Handler> einstein = new HashMap<>();
    final Wishlists wishlists = new Wishlists();
    /** Paths outside the sites (account manager, shopper login) by their first segment. */
    final Map<String, Handler> paths = new HashMap<>();
    /** Customers, tokens, baskets and wishlists (set by Customers). */
    Customers customers;
    /** Services outside the shop by path prefix (the Argoid recommendations), answered as for the first site. */
    final Map<String, Handler> prefixes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    interface Handler {
        Reply handle(Req req) throws Fault;
    }

    /**
     * Starts the server on a free port (once; later calls return the same one) and gives its base URL. A
     * restart takes the port of the server before it, since the app keeps some base URLs for good (the Vue
     * SDK's client is built once per process).
     */
    public static synchronized String start() {
        if (running == null) running = new ShopServer(lastPort);
        lastPort = running.http.getAddress().getPort();
        return running.baseUrl();
    }

    /** Stops the running server; the next start() begins with fresh state. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) {
        synchronized (ShopServer.class) {
            running = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println(running.baseUrl());
    }

    private ShopServer(int port) {
        new ShopApi(this);
        new Storefront(this);
        new ProductDetails(this);
        new Customers(this);
        new Checkout(this);
        new Account(this);
        new OrderHistory(this);
        new Listings(this);
        new Argoid(this);
        new Pages(this);
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // No executor: requests are handled one at a time on the server's thread, so the state needs no locks.
        http.createContext("/", this::serve);
        http.start();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Fault f) {
            reply = f.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Fault(500, "InternalServerErrorException", String.valueOf(e)).reply();
        }
        for (Map.Entry<String, String> h : reply.headers) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        if (body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply route(HttpExchange ex) throws Fault, IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        if (failNext != null && path.contains(failNext)) {
            failNext = null;
            throw new Fault(500, "InternalServerErrorException", "The server failed as the test asked.");
        }
        Matcher m;
        if ((m = IMAGE.matcher(path)).matches()) return image(decode(m.group(1)));
        if (path.startsWith("/api/v1/")) return vue.handle(ex, path.substring("/api/v1/".length()));
        Req req = null;
        Handler handler = null;
        for (Map.Entry<String, Handler> p : prefixes.entrySet())
            if (path.startsWith(p.getKey())) return p.getValue().handle(new Req(this, ex, catalogue.sites.keySet().iterator().next(), path.substring(p.getKey().length())));
        if ((m = OCAPI.matcher(path)).matches()) {
            req = new Req(this, ex, m.group(1), m.group(2) == null ? "" : m.group(2));
            handler = ocapi.get(req.segment(0));
        } else if ((m = CONTROLLER.matcher(path)).matches()) {
            req = new Req(this, ex, m.group(1), decode(m.group(2)));
            handler = controllers.get(req.segment(0));
        } else if ((m = EINSTEIN.matcher(path)).matches()) {
            req = new Req(this, ex, m.group(2), m.group(1) + "/" + m.group(3));
            handler = einstein.get(req.segment(0));
        } else if ((handler = paths.get(path.replaceFirst("^/([^/]*).*", "$1"))) != null) {
            req = new Req(this, ex, "Store", path);
        }
        if (handler == null)
            throw new Fault(404, "ResourcePathNotFoundException", "Unable to find resource for request path '" + path + "'.");
        return handler.handle(req);
    }

    /** A tiny PNG in one colour: a catalogue colour named in the image name, or one made from the name. */
    private Reply image(String name) {
        byte[] png = images.computeIfAbsent(name, n -> {
            Color color = null;
            for (Map.Entry<String, String> c : catalogue.colorHex.entrySet())
                if (n.contains("-" + c.getKey() + "-")) color = Color.decode(c.getValue());
            if (color == null) color = Color.getHSBColor((n.hashCode() & 0xffff) / 65536f, 0.25f, 0.9f);
            BufferedImage img = new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 30, 40);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        Reply r = new Reply(200, png);
        r.contentType = "image/png";
        return r;
    }

    /** A JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof String) o.addProperty(key, (String) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else throw new IllegalArgumentException(key);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof String) a.add((String) v);
            else if (v instanceof Number) a.add((Number) v);
            else if (v instanceof Boolean) a.add((Boolean) v);
        }
        return a;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** One request: its site and country, its path segments after the API or controller root, its query and body. */
    static final class Req {
        final ShopServer server;
        final HttpExchange ex;
        final String method, site, countryCode, base;
        final JsonObject country;
        final List<String> segments = new ArrayList<>();
        final List<Map.Entry<String, String>> params = new ArrayList<>();
        private byte[] body;

        Req(ShopServer server, HttpExchange ex, String site, String rest) throws Fault {
            this.server = server;
            this.ex = ex;
            this.site = site;
            String override = ex.getRequestHeaders().getFirst("x-dw-http-method-override");
            this.method = override != null ? override.toUpperCase() : ex.getRequestMethod();
            countryCode = server.catalogue.sites.get(site);
            if (countryCode == null) throw new Fault(404, "SiteNotFoundException", "No site with the id '" + site + "' was found.");
            country = server.catalogue.country(countryCode);
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host != null ? "http://" + host : server.baseUrl();
            for (String s : rest.split("/")) if (!s.isEmpty()) segments.add(decode(s));
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                params.add(new AbstractMap.SimpleEntry<>(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
            }
        }

        String segment(int i) {
            return i < segments.size() ? segments.get(i) : "";
        }

        /** The last value of a query parameter (Retrofit may append one the URL already has), or null. */
        String param(String name) {
            String value = null;
            for (Map.Entry<String, String> p : params) if (p.getKey().equals(name)) value = p.getValue();
            return value;
        }

        int intParam(String name, int fallback) throws Fault {
            String v = param(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fault(400, "InvalidParameterException", "The value '" + v + "' of the parameter '" + name + "' is not a number.");
            }
        }

        /** c_preferred_currency when the catalogue prices in it, else the currency of the site's country. */
        String currency() {
            String c = param("c_preferred_currency");
            if (c != null && server.catalogue.knowsCurrency(c.toUpperCase())) return c.toUpperCase();
            return country.get("currency").getAsString();
        }

        String image(String name) {
            return base + "/images/" + encode(name);
        }

        byte[] body() throws IOException {
            if (body == null) body = ex.getRequestBody().readAllBytes();
            return body;
        }

        JsonElement json() throws Fault {
            try {
                byte[] b = body();
                return b.length == 0 ? null : JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                throw new Fault(400, "MalformedDocumentException", "The request body is not valid JSON.");
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    static final class Reply {
        final int status;
        final byte[] body;
        String contentType = "application/json;charset=UTF-8";
        final List<Map.Entry<String, String>> headers = new ArrayList<>();

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, json == null ? new byte[0] : GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement json) {
            return json(200, json);
        }

        Reply header(String name, String value) {
            headers.add(new AbstractMap.SimpleEntry<>(name, value));
            return this;
        }
    }

    /** An OCAPI fault: {"_v":"21.2","fault":{"type":...,"message":...}} with its HTTP status. */
    static final class Fault extends Exception {
        final int status;
        final String type;
        JsonObject arguments;

        Fault(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }

        Reply reply() {
            JsonObject fault = new JsonObject();
            fault.addProperty("type", type);
            fault.addProperty("message", getMessage());
            if (arguments != null) fault.add("arguments", arguments);
            JsonObject o = new JsonObject();
            // The fault always reports "_v" as 21.2, whatever version the request path named,
            // whereas OCAPI answers with the version that was requested.
            o.addProperty("_v", "21.2");
            o.add("fault", fault);
            return Reply.json(status, o);
        }
    }
}
