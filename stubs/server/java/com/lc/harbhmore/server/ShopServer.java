// Stand-in for the shop's server (Conn.SERVICE), which can't be had: answers the app's requests from in-memory state.
package com.lc.harbhmore.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves POST (or GET) /v2.0/&lt;inlet&gt;, where inlet is a request's @HttpInlet path. Form fields come
 * url-encoded or multipart (files go to {@link Call#files}); the token comes as a header or a field.
 * Requests run one at a time on the server's thread, so the state needs no locks.
 */
public class ShopServer {

    /** What one request sent. */
    public static class Call {
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public String token;

        public String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }
    }

    public interface Handler {
        JsonObject answer(Call call);
    }

    /** The shop's state, seeded from shop-data.json. */
    public final JsonObject state;
    /** Login tokens handed out, each naming its user (an entry of state.users). */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** The last SMS sent to each phone, as the gateway delivered it. */
    public final Map<String, String> inbox = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public ShopServer() {
        InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json");
        state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("shop_style/get", this::shopStyle);
        new AccountRoutes(this);
        new GoodsRoutes(this);
        new OrderRoutes(this);
        new PointsRoutes(this);
        new GroupRoutes(this);
        new WalletRoutes(this);
        new HomeRoutes(this);
        new MyRoutes(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler a path has so far, for a routes class registered later that answers part of that path itself. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** The signed-in user the call's token names, or null. */
    public JsonObject user(Call call) {
        return call.token == null ? null : tokens.get(call.token);
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/v2\\.0/", "");
        Handler handler = routes.get(path);
        JsonObject reply;
        if (handler == null) {
            reply = fail(404, "no such path: " + path);
        } else {
            Call call = read(ex);
            reply = handler.answer(call);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(handler == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Call read(HttpExchange ex) throws IOException {
        Call call = new Call();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        // ISO-8859-1 keeps every byte as one char, so multipart parts can be cut and turned back into bytes.
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        addPairs(call, ex.getRequestURI().getRawQuery());
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                byte[] data = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) call.files.put(name, data);
                else call.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
        } else {
            addPairs(call, body);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        call.token = token != null && !token.isEmpty() ? token : call.form.get("token");
        return call;
    }

    private static void addPairs(Call call, String pairs) throws IOException {
        if (pairs == null || pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            call.form.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static JsonObject ok(JsonObject reply) {
        reply.addProperty("code", 0);
        reply.addProperty("message", "成功");
        return reply;
    }

    /** A field as text: "" when the object lacks it or holds null. */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /**
     * Shop colours, switches and contact, read by conn.ColorMatchingGet:
     * {"code":0,"message":"成功","primary_hex":"#E8382B","deputy_hex":"#FF9F1A",
     *  "show_switch":{"is_balance":"1","is_coupon":"1","is_red_packet":"1"},
     *  "app_info":{"contact":"400-800-1234"}}
     * The hex colours are "#RRGGBB" (WelcomeActivity puts "CC" after the '#'); each switch is "1" on, "0" off.
     */
    private JsonObject shopStyle(Call call) {
        return ok(state.getAsJsonObject("shop_style").deepCopy());
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer();
        server.start();
        System.out.println(server.url());
    }
}
