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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DATA_FILE = "stubs/backend/data.json";

    /** One endpoint: computes the reply's result from the request, or throws Refused. */
    public interface Api {
        Object call(Request request);
    }

    /** A reply with a status other than 1, whose msg the app shows. */
    public static class Refused extends RuntimeException {
        public final int status;

        public Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** The request's JSON body and the origin it was sent to. */
    public static class Request {
        public final JsonObject body;
        public final String origin;

        Request(JsonObject body, String origin) {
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
    private final Gson gson = new Gson();
    private HttpServer server;

    public BackendServer(JsonObject data) {
        this.data = data;
        StartApis.register(this);
    }

    /** Registers the handler of a path under /proprietorAppService/ or /api/ (given without the leading slash). */
    public void register(String path, Api api) {
        apis.put(path, api);
    }

    public static JsonObject loadData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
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

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply = new JsonObject();
        synchronized (this) {
            Api api = apis.get(path);
            if (api == null) {
                reply.addProperty("status", 404);
                reply.addProperty("msg", "no such service: " + path);
            } else {
                String text = read(exchange.getRequestBody()).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
                try {
                    Object result = api.call(new Request(body, origin));
                    reply.addProperty("status", 1);
                    reply.addProperty("msg", "success");
                    reply.add("result", gson.toJsonTree(result));
                } catch (Refused r) {
                    reply.addProperty("status", r.status);
                    reply.addProperty("msg", r.getMessage());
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
