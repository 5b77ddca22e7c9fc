// Stand-in for the app's API backend, which can't be had here: a small in-memory server on localhost that speaks
// the app's wire format (docs/jobs-app.md (b)). Endpoints are small methods registered by path, see StartApi/LoginApi.
package com.game.video.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    /** One endpoint: reads the request (and the store), returns the envelope's data (null -> {}). */
    public interface Handler {
        Object handle(Request r);
    }

    /** A failed call: answered as {code, msg} (HTTP 200, encrypted like any answer). */
    public static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Use as {@code throw fail(FragmentApi.REFUSED, "...")}; 4000 makes the app ask for a login, 401 log out. */
    public static ApiException fail(int code, String msg) {
        return new ApiException(code, msg);
    }

    /** One decoded call, as the handler sees it. */
    public final class Request {
        public final String path, plainBody;
        public final JsonObject params;
        private final HttpExchange ex;

        Request(String path, String plainBody, JsonObject params, HttpExchange ex) {
            this.path = path;
            this.plainBody = plainBody;
            this.params = params;
            this.ex = ex;
        }

        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The first non-empty value among the given keys, as text ("" if none). */
        public String str(String... keys) {
            for (String k : keys) {
                JsonElement e = params.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            return "";
        }

        public int integer(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Store store() {
            return store;
        }

        /** The user of CLIENT-TOKEN, or null. */
        public Store.User userOrNull() {
            return store.byToken(header("CLIENT-TOKEN"));
        }

        /** The user of CLIENT-TOKEN; fails with 401 when the token is empty or unknown. */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw fail(401, "请先登录");
            return u;
        }

        /** http://host:port as the client reached this server (for play/cover URLs). */
        public String baseUrl() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return host == null || host.isEmpty() ? url() : "http://" + host;
        }
    }

    /** One recorded call (for tests). */
    public record Call(String path, String plainBody, Integer userId, int code, String msg) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** A bare MP4 "ftyp" box: a placeholder, not a playable clip. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store = new Store();
    private final List<Call> calls = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-stub");
        t.setDaemon(true);
        return t;
    });
    private boolean log;

    private ApiServer(int port) throws IOException {
        StartApi.register(this);
        LoginApi.register(this);
        AnswerApi.register(this);
        InviteApi.register(this);
        SettingsApi.register(this);
        WithdrawApi.register(this);
        DeductionApi.register(this);
        FragmentApi.register(this);
        DailyApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the port (0 = a free one). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers (or replaces) the endpoint of a path. */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- accessors for tests ----
    public Store store() {
        return store;
    }

    public synchronized Collection<Store.User> users() {
        return List.copyOf(store.users);
    }

    public synchronized Store.User userByToken(String token) {
        return store.byToken(token);
    }

    public synchronized Store.User userByPhone(String phone) {
        return store.users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    /** The SMS code last issued for a phone (the stand-in sends no SMS). */
    public synchronized String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    public synchronized List<Call> calls() {
        return List.copyOf(calls);
    }

    public ApiServer logging(boolean on) {
        log = on;
        return this;
    }

    // ---- HTTP ----
    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method)) {
                post(ex, path);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && staticFile(ex, path)) {
                return;
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, String path) throws IOException {
        String wire = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean plain = ex.getRequestHeaders().containsKey("no_encryption");
        SecretKeySpec key = null;
        if (!plain) {
            try {
                key = WireCodec.sessionKey(header(ex, "Client-Key"));
            } catch (Exception e) { // no key to answer with: plain text, which AESUtils hands on as it came
                answer(ex, path, "", null, null, envelope(403, "密钥错误", null));
                return;
            }
        }
        String sign = WireCodec.sign(header(ex, "Client-Device"), header(ex, "Client-Version"), header(ex, "Client-Timestamp"), wire);
        if (!sign.equals(header(ex, "Client-Sign"))) {
            answer(ex, path, "", null, key, envelope(403, "签名错误", null));
            return;
        }
        String body;
        try {
            body = plain ? wire : WireCodec.decodeBody(wire);
        } catch (RuntimeException e) {
            answer(ex, path, wire, null, key, envelope(400, "请求数据错误", null));
            return;
        }
        Handler h = routes.get(path);
        Request r = new Request(path, body, params(body), ex);
        Map<String, Object> env;
        Integer uid;
        synchronized (this) {
            Store.User caller = r.userOrNull();
            uid = caller == null ? null : caller.id;
            try {
                if (h == null) throw fail(404, "接口不存在: " + path);
                Object data = h.handle(r);
                env = envelope(0, "ok", data == null ? Map.of() : data);
            } catch (ApiException e) {
                env = envelope(e.code, e.getMessage(), null);
            }
        }
        answer(ex, path, body, uid, key, env);
    }

    private synchronized void record(Call c) {
        calls.add(c);
        if (calls.size() > 2000) calls.remove(0);
        if (log) System.out.println(c.path() + " " + c.plainBody() + " -> " + c.code() + " " + c.msg());
    }

    private void answer(HttpExchange ex, String path, String body, Integer uid, SecretKeySpec key, Map<String, Object> env)
            throws IOException {
        record(new Call(path, body, uid, (Integer) env.get("code"), (String) env.get("msg")));
        String json = GSON.toJson(env);
        String text;
        try {
            text = key == null ? json : WireCodec.encryptAnswer(json, key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, key == null ? "application/json; charset=utf-8" : "text/plain", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    /**
     * The plain body as parameters: a JSON object, a urlencoded form, or empty. Objects nested under
     * params/data/body (a body model wrapping its map, like the app's HttpModel) are merged in.
     */
    static JsonObject params(String body) {
        JsonObject o = new JsonObject();
        String b = body.trim();
        if (b.startsWith("{")) {
            try {
                o = JsonParser.parseString(b).getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            for (String k : List.of("params", "data", "body")) {
                if (o.get(k) != null && o.get(k).isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : o.getAsJsonObject(k).entrySet()) {
                        if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
                    }
                }
            }
        } else if (b.contains("=")) {
            for (String pair : b.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) o.add(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        new JsonPrimitive(URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8)));
            }
        }
        return o;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** GET /h5/*.html pages and /media/* placeholders (clips, covers, avatars, apk). */
    private boolean staticFile(HttpExchange ex, String path) throws IOException {
        String page = Store.PAGES.get(path);
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        // Any path under /media/ with one of these three endings is answered with the same fixed
        // bytes, whatever its name, so an unknown clip, cover or avatar never returns 404 here.
        if (!path.startsWith("/media/") || path.contains("..")) return false;
        if (path.endsWith(".mp4")) send(ex, 200, "video/mp4", MP4);
        else if (path.endsWith(".png")) send(ex, 200, "image/png", PNG);
        else if (path.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", MP4);
        else return false;
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).logging(true);
        System.out.println("API stand-in listening on " + s.url());
    }
}
