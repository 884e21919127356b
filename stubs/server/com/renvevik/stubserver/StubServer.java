package com.renvevik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in of the app's server (the app can't reach its real one): a small HTTP server on
 * 127.0.0.1 that answers the paths under .../studentApi/ that the Actions call, with in-memory
 * state seeded from stubs/server/seed.json. Each area registers its paths from its own class
 * (MainRoutes, SecurityRoutes, UploadRoutes, HomeRoutes, CourseRoutes, StudyRoutes, MineRoutes).
 *
 * Answers have the shape BaseResultEntity reads: {"result": 1, "msg": "...", "data": ...}. result 1
 * is success, -2 a missing, unknown or logged-out token (the app sends the user to log in), -1 the
 * "not set yet" answers the callers test (no pay password, balance too low), 0 any other refusal
 * with its message. A path that does not exist answers HTTP 404, a wrong method 405 and a body
 * that is not JSON 400.
 *
 * Start: java com.renvevik.stubserver.StubServer [port] (0 or none = a free port); it prints the
 * base address to save with MySharedPreferencesUtil.setBaseUrl.
 */
public class StubServer {

    public static final String ROOT = "/studentApi/";

    /** Success, token refused, "not set" and plain refusal results, as the app's callers test them. */
    public static final int OK = 1;
    public static final int NO_LOGIN = -2;
    public static final int NOT_SET = -1;
    public static final int REFUSED = 0;

    public final Gson gson = new GsonBuilder().create();
    public final State state;
    private final Map<String, Map<String, Handler>> routes = new LinkedHashMap<>();
    private HttpServer http;

    /** One path's work: returns the answer's data (or an {@link Answer}), throws {@link Failure} to refuse. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** One area's paths. */
    public interface Routes {
        void register(StubServer server);
    }

    /** WeChat's OAuth API stand-in (sns/*); tests authorize a WeChat user through it. */
    public final WechatRoutes wechat = new WechatRoutes();

    public StubServer() {
        this(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
    }

    public StubServer(Path seedFile) {
        state = new State(this, seedFile);
        new MainRoutes().register(this);
        new SecurityRoutes().register(this);
        new UploadRoutes().register(this);
        new HomeRoutes().register(this);
        new CourseRoutes().register(this);
        new StudyRoutes().register(this);
        new MineRoutes().register(this);
        wechat.register(this);
    }

    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        route("PUT", path, handler);
    }

    public void delete(String path, Handler handler) {
        route("DELETE", path, handler);
    }

    /** path is relative to /studentApi/, with no leading slash, as the Actions write it. */
    public void route(String method, String path, Handler handler) {
        routes.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(method, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        // One dispatcher thread: requests are handled one after another, so the state needs no locks.
        http.setExecutor(null);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + ROOT;
    }

    // ---- what tests read ----

    /** The SMS code last issued for this phone and still unused, or null. */
    public String smsCode(String phone) {
        return state.smsCode(phone);
    }

    public User user(String phone) {
        return state.userByPhone(phone);
    }

    public User userByToken(String token) {
        return state.userByToken(token);
    }

    /** Bytes of an upload by the path the server answered, or null. */
    public byte[] upload(String path) {
        return state.upload(path);
    }

    // ---- dispatch ----

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String full = ex.getRequestURI().getPath();
            if (!full.startsWith(ROOT)) {
                throw new Failure(404, REFUSED, "no such path: " + full);
            }
            String path = full.substring(ROOT.length());
            Map<String, Handler> byMethod = routes.get(path);
            // A path registered as "dir/*" answers every path under dir/.
            for (int slash = path.lastIndexOf('/'); byMethod == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
                byMethod = routes.get(path.substring(0, slash + 1) + "*");
            }
            if (byMethod == null) {
                throw new Failure(404, REFUSED, "no such path: " + path);
            }
            Handler handler = byMethod.get(ex.getRequestMethod());
            if (handler == null) {
                throw new Failure(405, REFUSED, ex.getRequestMethod() + " not allowed on " + path);
            }
            Request req = new Request(this, ex, path);
            Object out = handler.handle(req);
            if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).contentType, ((Raw) out).bytes);
                return;
            }
            body = out instanceof Answer ? ((Answer) out).json(gson) : new Answer(OK, "成功", out).json(gson);
        } catch (Failure f) {
            status = f.status;
            body = new Answer(f.result, f.getMessage(), null).json(gson);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = new Answer(REFUSED, "server error: " + e, null).json(gson);
        }
        send(ex, status, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    /** An answer with its own result and message; return it from a handler. */
    public static class Answer {
        public final int result;
        public final String msg;
        public final Object data;

        public Answer(int result, String msg, Object data) {
            this.result = result;
            this.msg = msg;
            this.data = data;
        }

        public static Answer ok(String msg, Object data) {
            return new Answer(OK, msg, data);
        }

        JsonObject json(Gson gson) {
            JsonObject o = new JsonObject();
            o.addProperty("result", result);
            o.addProperty("msg", msg);
            if (data != null) o.add("data", gson.toJsonTree(data));
            return o;
        }
    }

    /** Bytes answered as they are (a stored upload). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A refusal: the result code and message the app shows; status is the HTTP status. */
    public static class Failure extends RuntimeException {
        public final int status;
        public final int result;

        public Failure(int status, int result, String msg) {
            super(msg);
            this.status = status;
            this.result = result;
        }

        public Failure(int result, String msg) {
            this(200, result, msg);
        }

        /** A refusal with result 0 and the message. */
        public static Failure refuse(String msg) {
            return new Failure(REFUSED, msg);
        }
    }

    /** Builds a JSON-ready map from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer().start(port);
        System.out.println(server.baseUrl());
        System.out.flush();
    }
}
