// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this machine.
// It keeps its data in memory, loaded at start from a data file (stubs/backend/data.json), and computes
// each reply from that data and the request. It answers POST /proprietorAppService/** and /api/** with
// {"status", "msg", "result"}; the handlers of each area register themselves by path (see StartApis).
// Run on its own: java -cp target/classes:<gson> backend.BackendServer [port] (default port 8089).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DATA_FILE = "stubs/backend/data.json";
    public static final String DATA_DIR = "stubs/backend/data";

    /** One endpoint: computes the reply's result from the request, or throws Refused. */
    public interface Api {
        Object call(Request request);
    }

    /** A reply with a status other than 1, whose msg the app shows, and the result some such replies carry. */
    public static class Refused extends RuntimeException {
        public final int status;
        public final Object result;

        public Refused(int status, String msg) {
            this(status, msg, null);
        }

        public Refused(int status, String msg, Object result) {
            super(msg);
            this.status = status;
            this.result = result;
        }
    }

    /** A page (GET): its HTML from the query's parameters and the origin. */
    public interface Page {
        String html(Request request);
    }

    /** The request's JSON body (or, for a page, its query parameters) and the origin it was sent to. */
    public static class Request {
        public final JsonObject body;
        public final String origin;

        public Request(JsonObject body, String origin) {
            this.body = body;
            this.origin = origin;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public JsonObject data;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public BackendServer(JsonObject data) {
        this.data = data;
        StartApis.register(this);
        AccountApis.register(this);
        HomeApis.register(this);
        DoorApis.register(this);
        PaymentApis.register(this);
        RepairApis.register(this);
        CommunityApis.register(this);
        ShopApis.register(this);
        WalletApis.register(this);
        ChargingApis.register(this);
        HouseApis.register(this);
        MessageApis.register(this);
    }

    /** Registers the handler of a path under /proprietorAppService/ or /api/ (given without the leading slash). */
    public void register(String path, Api api) {
        apis.put(path, api);
    }

    /** Registers a page served on GET at the path (given without the leading slash). */
    public void registerPage(String path, Page page) {
        pages.put(path, page);
    }

    /** The data file, with the top-level keys of each area's file in stubs/backend/data/ added. */
    public static JsonObject loadData() throws IOException {
        JsonObject data = parse(Paths.get(DATA_FILE));
        if (!Files.isDirectory(Paths.get(DATA_DIR))) {
            return data;
        }
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(Paths.get(DATA_DIR))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                for (Map.Entry<String, JsonElement> e : parse(file).entrySet()) {
                    if (data.has(e.getKey())) {
                        throw new IOException(file + " repeats the key " + e.getKey());
                    }
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        return data;
    }

    private static JsonObject parse(java.nio.file.Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a server on 127.0.0.1 with the data file's data. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(loadData());
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Puts the data back as the data file has it. */
    public synchronized void reload() throws IOException {
        data = loadData();
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first object of the data list whose key has the given value, or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id of a user the data knows; an unknown one is refused. */
    public static String user(BackendServer b, String userId) {
        if (b.find("users", "userId", userId) == null) {
            throw new Refused(0, "用户不存在");
        }
        return userId;
    }

    /** Times in replies, as the app shows them. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A whole number from a request's text, or the given one when the text holds none. */
    public static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** An amount as the replies carry it: two decimals. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if ("GET".equals(exchange.getRequestMethod())) {
            servePage(exchange, path, origin);
            return;
        }
        JsonObject reply = new JsonObject();
        synchronized (this) {
            Api api = apis.get(path);
            if (api == null) {
                reply.addProperty("status", 404);
                reply.addProperty("msg", "no such service: " + path);
            } else {
                String text = read(exchange.getRequestBody()).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                try {
                    Object result = api.call(new Request(body, origin));
                    reply.addProperty("status", 1);
                    reply.addProperty("msg", "success");
                    reply.add("result", gson.toJsonTree(result));
                } catch (Refused r) {
                    reply.addProperty("status", r.status);
                    reply.addProperty("msg", r.getMessage());
                    if (r.result != null) {
                        reply.add("result", gson.toJsonTree(r.result));
                    }
                }
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void servePage(HttpExchange exchange, String path, String origin) throws IOException {
        JsonObject query = new JsonObject();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.addProperty(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Page page = pages.get(path);
        String html;
        synchronized (this) {
            html = page == null ? null : page.html(new Request(query, origin));
        }
        byte[] out = (html == null ? "<html><body>Not found: " + path + "</body></html>" : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(html == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
