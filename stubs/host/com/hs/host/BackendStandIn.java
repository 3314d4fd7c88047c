/* Stand-in for the app's backend server, which can't be had here (test class path). */
package com.hs.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * It holds no data of its own: a
 * test, or the start, loads what it serves (for an endpoint path, the {@code data} that the app's
 * response listeners read, or an error code and message), and it wraps that in the envelope that
 * BaseService and BaseResponseListener read. Every request is recorded (method, path, query, body)
 * so a test can check what the app sent. It listens on 127.0.0.1 only, at a free port.
 * <p>
 * A path matches exactly, else the longest loaded path that it extends by "/..." (the services
 * append ids as path segments). A path that nothing was loaded for gets HTTP 404.
 */
public final class BackendStandIn {

    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static BackendStandIn instance;

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized BackendStandIn get() {
        if (instance == null) {
            try {
                instance = new BackendStandIn();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return instance;
    }

    /** The address the app's AppConfig is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets what was loaded and what was asked. */
    public synchronized void reset() {
        answers.clear();
        files.clear();
        requests.clear();
    }

    /** Serves {@code dataJson} (any JSON value) as the data of a successful answer for {@code path}. */
    public BackendStandIn serve(String path, String dataJson) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.addProperty("code", "200");
        envelope.addProperty("msg", "success");
        envelope.add("data", JsonParser.parseString(dataJson));
        answers.put(strip(path), envelope.toString());
        return this;
    }

    /** Answers {@code path} with the raw {@code bytes} of a file (e.g. a download), not in an envelope. */
    public BackendStandIn serveFile(String path, byte[] bytes) {
        files.put(strip(path), bytes);
        return this;
    }

    /** Answers {@code path} with a failing code and its message. */
    public BackendStandIn fail(String path, String code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", false);
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        answers.put(strip(path), envelope.toString());
        return this;
    }

    /**
     * Loads a data file: a JSON object whose keys are endpoint paths and whose values are the data
     * served for them, or {"code": ..., "msg": ...} under the key "!fail" for a failing answer.
     */
    public BackendStandIn load(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject() && v.getAsJsonObject().has("!fail")) {
                JsonObject f = v.getAsJsonObject().getAsJsonObject("!fail");
                fail(e.getKey(), f.get("code").getAsString(), f.get("msg").getAsString());
            } else {
                serve(e.getKey(), v.toString());
            }
        }
        return this;
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request whose path is {@code path} (or extends it by "/..."), or null. */
    public synchronized Request last(String path) {
        String p = strip(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (r.path.equals(p) || r.path.startsWith(p + "/")) {
                return r;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The path as the app sent it, repeated slashes joined as web servers do ("//shop/x" names no host here).
        String path = strip(URI.create(exchange.getRequestURI().toString().replaceAll("/+", "/")).getPath());
        String body = read(exchange.getRequestBody());
        synchronized (this) {
            requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body));
        }
        String answer = answers.get(path);
        if (answer == null && longest(path) != null) {
            answer = answers.get(longest(path));
        }
        byte[] file = files.get(path);
        byte[] bytes = file != null ? file : (answer == null ? "{}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json;charset=utf-8");
        exchange.sendResponseHeaders(file == null && answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String longest(String path) {
        String best = null;
        for (String key : answers.keySet()) {
            if (path.startsWith(key + "/") && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best;
    }

    private static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
