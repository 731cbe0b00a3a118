// Stand-in for the app's backend (SealTalkUrl.DOMAIN), which can't be had here: a small working server on
// the JDK's HttpServer with its state in memory. Runs in the same JVM as the app under Robolectric.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    public interface Route {
        Object handle(Call c) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static StubServer current;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** login and IM tokens -> uid */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final AppRoutes app;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        app = new AppRoutes(this);
        ImRoutes.register(this);
        http.start();
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static synchronized StubServer start(int port) throws IOException {
        current = new StubServer(port);
        return current;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.url());
    }

    public static StubServer current() {
        return current;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** Test hook: the last SMS code made for the phone. */
    public static String lastCode(String phone) {
        return current.app.lastCode(phone);
    }

    /** Test hook: gives a user coins (揭面币), as a paid recharge would. */
    public static void credit(String uid, int coins) {
        current.app.credit(uid, coins);
    }

    /** Test hook: marks an order (its id or WeChat prepay_id) paid; false if unknown or already paid. */
    public static boolean markPaid(String orderId) {
        return current.app.markPaid(orderId);
    }

    /** Test hook: the id of the user's newest order, or null. */
    public static String lastOrder(String uid) {
        return current.app.lastOrder(uid);
    }

    /**
     * Test hook, the staff's review: the user's pending avatar replaces her avatar; with authentication it was her
     * authentication photo and verifies her (freal 1). False if none is pending.
     */
    public static boolean approveAvatar(String uid, boolean authentication) {
        return current.app.approveAvatar(uid, authentication);
    }

    /** Test hook: rejects the user's pending avatar with the reason. False if none is pending. */
    public static boolean rejectAvatar(String uid, String reason) {
        return current.app.rejectAvatar(uid, reason);
    }

    /** Test hook: decides the user's waiting sex-check appeal. False if none is waiting. */
    public static boolean decideAppeal(String uid, boolean approved) {
        return current.app.decideAppeal(uid, approved);
    }

    public String uidOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Route r = routes.get(path);
        byte[] out;
        int code = 200;
        String type = "application/json;charset=UTF-8";
        try {
            if (r == null) {
                Route prefix = null;
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (e.getKey().endsWith("/") && path.startsWith(e.getKey())) prefix = e.getValue();
                }
                r = prefix;
            }
            if (r == null) {
                code = 404;
                out = ("<h1>no route " + path + "</h1>").getBytes(StandardCharsets.UTF_8);
                type = "text/html";
            } else {
                Object res = r.handle(new Call(this, ex, path));
                if (res instanceof byte[]) {
                    out = (byte[]) res;
                    type = "application/octet-stream";
                } else {
                    out = (res instanceof String ? (String) res : GSON.toJson(res)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = ("<h1>" + e + "</h1>").getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: query and form parameters, headers, body and the caller's uid. */
    public static final class Call {
        private final StubServer server;
        private final HttpExchange ex;
        public final String path;
        private final Map<String, String> params = new HashMap<>();
        private byte[] body;

        Call(StubServer server, HttpExchange ex, String path) throws IOException {
            this.server = server;
            this.ex = ex;
            this.path = path;
            parse(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public byte[] body() {
            return body;
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        }

        public String uid() {
            return server.uidOf(header("token"));
        }
    }
}
