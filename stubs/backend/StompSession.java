// Stand-in for the app's backend: the server side of one STOMP 1.2 socket client (webSocket/market or webSocket/im).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * CONNECT/STOMP is answered with CONNECTED (version, heart-beat); SUBSCRIBE/UNSUBSCRIBE are kept by id; SEND
 * frames are kept; a "receipt" header gets a RECEIPT; DISCONNECT closes after its receipt. Heart-beats go out
 * at the rate the client asked for, and a heart-beat from the client is answered.
 */
public class StompSession extends WebSocketListener {
    private static final AtomicLong MESSAGE_IDS = new AtomicLong();
    private static final ScheduledExecutorService BEATS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "backend-stomp-heartbeat");
        thread.setDaemon(true);
        return thread;
    });

    /** The socket path the client opened: webSocket/market or webSocket/im. */
    public final String path;
    /** The HTTP headers of the upgrade request. */
    public final Headers upgradeHeaders;
    /** subscription id -> destination, in the order they came. */
    private final Map<String, String> subscriptions = new LinkedHashMap<>();
    private final List<Frame> sent = new CopyOnWriteArrayList<>();
    private volatile Frame connect;
    private volatile WebSocket socket;
    private volatile long lastWrite;
    private volatile boolean beating;

    /** One STOMP frame. */
    public static class Frame {
        public final String command;
        public final Map<String, String> headers;
        public final String body;

        Frame(String command, Map<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return command + " " + headers + " " + body;
        }
    }

    StompSession(String path, Headers upgradeHeaders) {
        this.path = path;
        this.upgradeHeaders = upgradeHeaders;
    }

    /** The CONNECT (or STOMP) frame the client opened with, or null before it came. */
    public Frame connectFrame() {
        return connect;
    }

    public synchronized Map<String, String> subscriptions() {
        return new LinkedHashMap<>(subscriptions);
    }

    /** SEND frames the client sent, oldest first. */
    public List<Frame> sent() {
        return new ArrayList<>(sent);
    }

    /** True while the socket is open and one of the client's subscriptions matches destination. */
    public synchronized boolean subscribed(String destination) {
        if (socket == null) {
            return false;
        }
        for (String pattern : subscriptions.values()) {
            if (matches(pattern, destination)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        socket = webSocket;
        String rest = text;
        while (!rest.isEmpty()) {
            if (rest.charAt(0) == '\n' || rest.startsWith("\r\n")) {
                rest = rest.substring(rest.charAt(0) == '\n' ? 1 : 2);
                // A heart-beat from the client; answered unless the server wrote within the last second.
                if (connect != null && System.currentTimeMillis() - lastWrite > 1000) {
                    write("\n");
                }
                continue;
            }
            int end = rest.indexOf('\0');
            handle(parse(end < 0 ? rest : rest.substring(0, end)));
            rest = end < 0 ? "" : rest.substring(end + 1);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        socket = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        socket = null;
    }

    /** Sends a MESSAGE for each subscription matching destination; returns how many were sent. */
    synchronized int deliver(String destination, String body) {
        int delivered = 0;
        for (Map.Entry<String, String> subscription : subscriptions.entrySet()) {
            if (matches(subscription.getValue(), destination)) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("subscription", subscription.getKey());
                headers.put("message-id", String.valueOf(MESSAGE_IDS.incrementAndGet()));
                headers.put("destination", destination);
                headers.put("content-type", "application/json;charset=UTF-8");
                if (write(frame("MESSAGE", headers, body))) {
                    delivered++;
                }
            }
        }
        return delivered;
    }

    void close() {
        WebSocket open = socket;
        socket = null;
        if (open != null) {
            open.close(1000, null);
        }
    }

    private void handle(Frame frame) {
        Map<String, String> reply = new LinkedHashMap<>();
        switch (frame.command) {
            case "CONNECT":
            case "STOMP":
                connect = frame;
                String accepted = frame.headers.getOrDefault("accept-version", "1.2");
                reply.put("version", accepted.contains("1.2") ? "1.2" : accepted.substring(accepted.lastIndexOf(',') + 1));
                // The client's "cx,cy": it sends every cx ms and wants the server's every cy ms; offer the same.
                String[] beat = frame.headers.getOrDefault("heart-beat", "0,0").split(",");
                long clientSends = beat.length > 0 ? number(beat[0]) : 0;
                long serverSends = beat.length > 1 ? number(beat[1]) : 0;
                reply.put("heart-beat", serverSends + "," + clientSends);
                reply.put("server", "backend-stand-in");
                write(frame("CONNECTED", reply, ""));
                if (serverSends > 0 && !beating) {
                    beating = true;
                    beat(serverSends);
                }
                break;
            case "SUBSCRIBE":
                synchronized (this) {
                    // A 1.0 client may leave out the id; its destination stands for it then.
                    subscriptions.put(frame.headers.getOrDefault("id", frame.headers.get("destination")), frame.headers.get("destination"));
                }
                break;
            case "UNSUBSCRIBE":
                synchronized (this) {
                    subscriptions.remove(frame.headers.getOrDefault("id", frame.headers.get("destination")));
                }
                break;
            case "SEND":
                sent.add(frame);
                break;
            default:
                break;
        }
        String receipt = frame.headers.get("receipt");
        if (receipt != null) {
            reply.clear();
            reply.put("receipt-id", receipt);
            write(frame("RECEIPT", reply, ""));
        }
        if (frame.command.equals("DISCONNECT")) {
            close();
        }
    }

    private void beat(long every) {
        // Twice as often as agreed, so the client's check never misses one.
        BEATS.schedule(() -> {
            if (socket != null) {
                write("\n");
                beat(every);
            }
        }, Math.max(every / 2, 100), TimeUnit.MILLISECONDS);
    }

    private boolean write(String text) {
        WebSocket open = socket;
        if (open == null) {
            return false;
        }
        lastWrite = System.currentTimeMillis();
        return open.send(text);
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Frame parse(String text) {
        int blank = text.indexOf("\n\n");
        int crlf = text.indexOf("\r\n\r\n");
        boolean windows = crlf >= 0 && (blank < 0 || crlf < blank);
        int headEnd = windows ? crlf : blank < 0 ? text.length() : blank;
        String body = headEnd >= text.length() ? "" : text.substring(headEnd + (windows ? 4 : 2));
        String[] lines = text.substring(0, headEnd).split("\r?\n");
        String command = lines[0].trim();
        boolean escaped = !command.equals("CONNECT") && !command.equals("STOMP");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int line = 1; line < lines.length; line++) {
            int colon = lines[line].indexOf(':');
            String name = colon < 0 ? lines[line] : lines[line].substring(0, colon);
            String value = colon < 0 ? "" : lines[line].substring(colon + 1);
            // STOMP 1.2: the first of repeated headers counts.
            headers.putIfAbsent(escaped ? unescape(name) : name, escaped ? unescape(value) : value);
        }
        return new Frame(command, headers, body);
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder text = new StringBuilder(command).append('\n');
        boolean escaped = !command.equals("CONNECTED");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            text.append(escaped ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escaped ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        return text.append('\n').append(body).append('\0').toString();
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next == 'c' ? ':' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * A subscription matches its own destination, and as a pattern split on ".": a "*" band is one band
     * without dots, a "#" band spans any text, a "*" inside a band any text.
     */
    static boolean matches(String pattern, String destination) {
        if (pattern == null || destination == null) {
            return false;
        }
        if (pattern.equals(destination)) {
            return true;
        }
        StringBuilder regex = new StringBuilder();
        for (String band : pattern.split("\\.", -1)) {
            if (regex.length() > 0) {
                regex.append("\\.");
            }
            if (band.equals("#")) {
                regex.append(".*");
            } else if (band.equals("*")) {
                regex.append("[^.]+");
            } else {
                String[] parts = band.split("\\*", -1);
                for (int i = 0; i < parts.length; i++) {
                    regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
                }
            }
        }
        return destination.matches(regex.toString());
    }
}
