/*
 * Stand-in for the app's backend, which can't be had here: the rides server (RideApi, every call a
 * POST to "/" naming its methodName) and the place search server (PlaceSearchApi, GET search and
 * GET search/rgeocode), both served by one small HTTP server on 127.0.0.1 with a free port, in the
 * JVM of whoever starts it (the app's start and the tests). The app is pointed at it through the
 * system property rider.backend.url. RiderBackend holds the state and does the work.
 */
package backend;

import android.content.Context;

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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    /** The setting that ApiController and AppConstants read for both base URLs. */
    public static final String URL_PROPERTY = "rider.backend.url";

    private static BackendServer running;

    private final HttpServer http;
    private final RiderBackend backend;
    private final String url;

    private BackendServer(Context context) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new RiderBackend(context, url);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server once per JVM (the app caches its HTTP clients in statics), hands it the
     * context through which SMS and push messages reach the device, and points the app at it.
     */
    public static synchronized BackendServer start(Context context) {
        if (running == null) {
            try {
                running = new BackendServer(context);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        running.backend.setDevice(context);
        System.setProperty(URL_PROPERTY, running.url);
        return running;
    }

    public String url() {
        return url;
    }

    /** The state and the driver side, for the start and the tests. */
    public RiderBackend backend() {
        return backend;
    }

    private void handle(HttpExchange exchange) throws IOException {
        RiderBackend.Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if ("GET".equals(method) && path.startsWith("/files/")) {
                byte[] file = backend.file(path.substring("/files/".length()));
                if (file == null) {
                    reply = RiderBackend.Reply.status(404, "Not Found");
                } else {
                    send(exchange, 200, "image/jpeg", file);
                    return;
                }
            } else if ("GET".equals(method) && path.equals("/")) {
                reply = RiderBackend.Reply.status(200, "OK"); // the app's connectivity probe
            } else if ("GET".equals(method) && (path.equals("/search") || path.equals("/search/rgeocode"))) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                reply = backend.search(path.endsWith("rgeocode"), query, auth);
            } else if ("POST".equals(method) && path.equals("/")) {
                byte[] body = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonObject request = new JsonObject();
                Map<String, byte[]> files = new HashMap<>();
                if (type != null && type.startsWith("multipart/")) {
                    Multipart.parse(type, body, request, files);
                } else if (body.length > 0) {
                    JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) request = json.getAsJsonObject();
                }
                reply = backend.call(request, files, auth);
            } else {
                reply = RiderBackend.Reply.status(404, "Not Found");
            }
        } catch (RuntimeException e) {
            reply = RiderBackend.Reply.status(500, "Internal Server Error");
        }
        send(exchange, reply.http, "application/json; charset=utf-8",
                reply.body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** multipart/form-data: text parts become string fields of the request, file parts bytes. */
    static final class Multipart {
        static void parse(String contentType, byte[] body, JsonObject fields, Map<String, byte[]> files) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return;
            String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0 || headersStart >= body.length) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || headersEnd > next) break;
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                int contentStart = headersEnd + 4;
                int contentEnd = next - 2;
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, content);
                        fields.addProperty(name + ".filename", fileName);
                    } else {
                        fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                start = next;
            }
        }

        private static String attribute(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) at = headers.indexOf(";" + key + "=\"");
            if (at < 0) return null;
            int from = at + key.length() + 3;
            int to = headers.indexOf('"', from);
            return to < 0 ? null : headers.substring(from, to);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
