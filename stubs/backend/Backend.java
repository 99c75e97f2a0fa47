// Stand-in for the app's backend: REST answers in the app's BaseModel envelope and the two STOMP sockets, on loopback.
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A small server on a free loopback port. REST calls get {"errcode":200,"errmsg":"success","data":...} around
 * what a run or test gave for that method and path (see {@link #answer}), and a not-found envelope otherwise.
 * Every call is kept ({@link #calls()}). The paths webSocket/market and webSocket/im speak STOMP 1.2
 * ({@link StompSession}); {@link #publish} delivers to the clients subscribed to a matching destination.
 */
public class Backend {
    /** Envelope codes the app reads: 200 is success (RxUtils, HomeModel). */
    public static final int OK = 200;
    public static final int NOT_FOUND = 404;
    /** The socket paths the app joins to its API base (UrlConfig.WEB_SOCKET, UrlConfig.CHAT_SOCKET). */
    public static final String MARKET_SOCKET = "webSocket/market";
    public static final String CHAT_SOCKET = "webSocket/im";

    private final MockWebServer server = new MockWebServer();
    /** Keyed by "METHOD path" or "METHOD path?query"; method "*" answers any method. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final List<StompSession> sessions = new CopyOnWriteArrayList<>();

    /** One request the app sent. path has no leading "/" and no query. */
    public static class Call {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> params;
        public final String body;
        public final Headers headers;

        Call(String method, String path, String query, Map<String, String> params, String body, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }

        /** A query parameter, or a form field of a url-encoded body. */
        public String param(String name) {
            return params.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static Backend shared;

    /**
     * One backend for the whole run, started on first use: the app builds its API client once, so tests
     * share this one and {@link #reset} it between them.
     */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** Drops every answer and kept call; connected sockets and their subscriptions stay. */
    public void reset() {
        answers.clear();
        calls.clear();
    }

    /** Starts on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.dispatch(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return backend;
    }

    /** Starts and answers with the sample files of dataDir (see {@link #load}). */
    public static Backend start(File dataDir) throws IOException {
        Backend backend = start();
        backend.load(dataDir);
        return backend;
    }

    /** The base the app's setting takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        for (StompSession session : sessions) {
            session.close();
        }
        server.shutdown();
    }

    /**
     * Answers method + path with the envelope around dataJson (JSON text; "null" for no data). method null or
     * "*" answers every method; path may carry "?query" to answer only that query.
     */
    public void answer(String method, String path, String dataJson) {
        answerEnvelope(method, path, OK, "success", dataJson);
    }

    /** Answers with the given envelope code and message, e.g. a failure the app must show. */
    public void answerEnvelope(String method, String path, int errcode, String errmsg, String dataJson) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errcode", errcode);
        envelope.addProperty("errmsg", errmsg);
        envelope.add("data", dataJson == null ? JsonNull.INSTANCE : JsonParser.parseString(dataJson));
        answers.put(key(method, path), envelope.toString());
    }

    /**
     * Each file under dir answers its path for any method: dir/front/common/banner.json answers
     * front/common/banner. The file holds the data part of the envelope.
     */
    public void load(File dir) throws IOException {
        Path root = dir.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (name.endsWith(".json")) {
                    answer("*", name.substring(0, name.length() - ".json".length()),
                            new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** Every call kept so far, oldest first. */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The newest call on path, or null. */
    public Call lastCall(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(strip(path))) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** Waits up to timeoutMs for a call on path; null if none came. */
    public Call awaitCall(String path, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Call call;
        while ((call = lastCall(path)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return call;
    }

    /** The socket clients connected so far, on either path. */
    public List<StompSession> sessions() {
        return new ArrayList<>(sessions);
    }

    /** Delivers body as a MESSAGE to every subscription matching destination; returns how many got it. */
    public int publish(String destination, String body) {
        int delivered = 0;
        for (StompSession session : sessions) {
            delivered += session.deliver(destination, body);
        }
        return delivered;
    }

    /** Waits up to timeoutMs until some client subscribes to a destination matching destination. */
    public boolean awaitSubscriber(String destination, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            for (StompSession session : sessions) {
                if (session.subscribed(destination)) {
                    return true;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private MockResponse dispatch(RecordedRequest request) {
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        String path = strip(q < 0 ? target : target.substring(0, q));
        String query = q < 0 ? null : target.substring(q + 1);
        if ((path.equals(MARKET_SOCKET) || path.equals(CHAT_SOCKET))
                && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            StompSession session = new StompSession(path, request.getHeaders());
            sessions.add(session);
            return new MockResponse().withWebSocketUpgrade(session);
        }
        String body = request.getBody().readUtf8();
        Map<String, String> params = new LinkedHashMap<>();
        decode(query, params);
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(body, params);
        }
        calls.add(new Call(request.getMethod(), path, query, params, body, request.getHeaders()));

        String method = request.getMethod();
        String envelope = null;
        if (query != null) {
            envelope = find(method, path + "?" + query);
        }
        if (envelope == null) {
            envelope = find(method, path);
        }
        if (envelope == null) {
            JsonObject missing = new JsonObject();
            missing.addProperty("errcode", NOT_FOUND);
            missing.addProperty("errmsg", "Nothing given for " + method + " " + path);
            missing.add("data", JsonNull.INSTANCE);
            envelope = missing.toString();
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(envelope);
    }

    private String find(String method, String path) {
        String envelope = answers.get(key(method, path));
        return envelope != null ? envelope : answers.get(key("*", path));
    }

    private static String key(String method, String path) {
        return (method == null ? "*" : method.toUpperCase()) + " " + strip(path);
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static void decode(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
