// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): a STOMP 1.2 client over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.pathmatcher.PathMatcher;
import ua.naiksoftware.stomp.pathmatcher.SimplePathMatcher;

/**
 * connect() opens the socket and sends CONNECT; OPENED is reported once the server answers CONNECTED, and
 * isConnected() is true from then until the socket closes. topic(dest) sends SUBSCRIBE while someone listens
 * (again after every CONNECTED) and UNSUBSCRIBE when the last listener leaves; each MESSAGE goes to the topics
 * the path matcher pairs it with. Heart-beats follow what CONNECT asked and CONNECTED granted.
 */
public class StompClient {

    /** Told of socket failures, with a short tag naming where they happened. */
    public interface ErrorListener {
        void onError(String tag, Throwable throwable);
    }

    /** How many agreed server intervals may pass in silence before FAILED_SERVER_HEARTBEAT. */
    private static final int SERVER_HEARTBEAT_TOLERANCE = 2;

    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    /** Ends the topic streams handed out so far (resetSubscriptions). */
    private final FlowableProcessor<Object> resets = PublishProcessor.create().toSerialized();
    /** destination -> shared stream, while it is handed out. */
    private final ConcurrentHashMap<String, Flowable<StompMessage>> streams = new ConcurrentHashMap<>();
    /** destination -> subscription id, while someone listens. */
    private final ConcurrentHashMap<String, String> topicIds = new ConcurrentHashMap<>();
    private volatile PathMatcher pathMatcher = new SimplePathMatcher();
    private volatile ErrorListener errorListener;
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile long lastHeard;
    private Disposable clientBeats;
    private Disposable serverCheck;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    /** Milliseconds between the client's heart-beats (0: none). */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the server heart-beats the client asks for (0: none). */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void setPathMatcher(PathMatcher pathMatcher) {
        this.pathMatcher = pathMatcher;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.onBackpressureBuffer();
    }

    public boolean isConnected() {
        return connected;
    }

    /** When the server was last heard from (a frame or a heart-beat), in epoch milliseconds; 0 before that. */
    public long getLatency() {
        return lastHeard;
    }

    /** Opens the socket unless one is open or opening. */
    public synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        webSocket = okHttpClient.newWebSocket(request.build(), new Listener());
    }

    /** Drops the current socket, if any, and opens a new one. */
    public synchronized void reconnect() {
        WebSocket old = webSocket;
        closeSession();
        if (old != null) {
            old.cancel();
        }
        connect();
    }

    /** Sends DISCONNECT, closes the socket and reports CLOSED. */
    public synchronized void disconnect() {
        WebSocket open = webSocket;
        if (open == null) {
            return;
        }
        if (connected) {
            open.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
        }
        closeSession();
        open.close(1000, null);
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /** Forgets every topic: their streams complete and they are not subscribed again on the next CONNECTED. */
    public void resetSubscriptions() {
        for (String destination : new ArrayList<>(streams.keySet())) {
            streams.remove(destination);
        }
        resets.onNext(Boolean.TRUE);
    }

    /** Ends every topic stream and the connection; the client can connect again later. */
    public void destroy() {
        resetSubscriptions();
        disconnect();
    }

    /** The subscription id of a destination someone listens to, or null. */
    public String getTopicId(String destination) {
        return topicIds.get(destination);
    }

    public Flowable<StompMessage> topic(String destination) {
        return topic(destination, null);
    }

    /**
     * The MESSAGE frames the path matcher pairs with destination. The first listener sends SUBSCRIBE (with id
     * as the subscription id when given), the last one leaving sends UNSUBSCRIBE. Calls for a destination
     * already handed out share its stream.
     */
    public Flowable<StompMessage> topic(String destination, String id) {
        return streams.computeIfAbsent(destination, path -> messages
                .filter(message -> pathMatcher.matches(path, message))
                .takeUntil(resets)
                .doOnSubscribe(subscription -> subscribePath(path, id == null || id.isEmpty() ? UUID.randomUUID().toString() : id))
                .doFinally(() -> unsubscribePath(path))
                .share()
                .onBackpressureBuffer());
    }

    private void subscribePath(String destination, String id) {
        topicIds.put(destination, id);
        if (connected) {
            send(subscribeFrame(destination, id));
        }
    }

    private void unsubscribePath(String destination) {
        String id = topicIds.remove(destination);
        streams.remove(destination);
        if (id != null && connected) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.ID, id));
            send(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null));
        }
    }

    private static StompMessage subscribeFrame(String destination, String id) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, id));
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        headers.add(new StompHeader(StompHeader.ACK, "auto"));
        return new StompMessage(StompCommand.SUBSCRIBE, headers, null);
    }

    private void send(StompMessage message) {
        WebSocket open = webSocket;
        if (open != null) {
            open.send(message.compile());
        }
    }

    private synchronized void closeSession() {
        connected = false;
        webSocket = null;
        if (clientBeats != null) {
            clientBeats.dispose();
            clientBeats = null;
        }
        if (serverCheck != null) {
            serverCheck.dispose();
            serverCheck = null;
        }
    }

    /** CONNECTED came: agree the heart-beats, subscribe every topic that has listeners, report OPENED. */
    private void onConnected(WebSocket socket, StompMessage connectedFrame) {
        synchronized (this) {
            if (socket != webSocket) {
                return;
            }
            connected = true;
            long serverSends = 0;
            long serverWants = 0;
            String beat = connectedFrame.findHeader(StompHeader.HEART_BEAT);
            if (beat != null && beat.contains(",")) {
                serverSends = number(beat.substring(0, beat.indexOf(',')));
                serverWants = number(beat.substring(beat.indexOf(',') + 1));
            }
            if (clientHeartbeat > 0 && serverWants > 0) {
                long every = Math.max(clientHeartbeat, serverWants);
                clientBeats = Schedulers.io().schedulePeriodicallyDirect(() -> {
                    if (socket == webSocket) {
                        socket.send("\n");
                    }
                }, every, every, TimeUnit.MILLISECONDS);
            }
            if (serverHeartbeat > 0 && serverSends > 0) {
                long every = Math.max(serverHeartbeat, serverSends);
                serverCheck = Schedulers.io().schedulePeriodicallyDirect(() -> {
                    if (socket == webSocket && System.currentTimeMillis() - lastHeard > every * SERVER_HEARTBEAT_TOLERANCE) {
                        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                    }
                }, every, every, TimeUnit.MILLISECONDS);
            }
            for (Map.Entry<String, String> topic : topicIds.entrySet()) {
                send(subscribeFrame(topic.getKey(), topic.getValue()));
            }
        }
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            lastHeard = System.currentTimeMillis();
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.VERSION, "1.1,1.2"));
            headers.add(new StompHeader(StompHeader.HOST, socket.request().url().host()));
            headers.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
            socket.send(new StompMessage(StompCommand.CONNECT, headers, null).compile());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (socket != webSocket) {
                return;
            }
            lastHeard = System.currentTimeMillis();
            // One socket message may carry heart-beat EOLs and several frames.
            for (String part : text.split("\u0000")) {
                if (part.trim().isEmpty()) {
                    continue;
                }
                StompMessage frame = StompMessage.from(part);
                switch (frame.getStompCommand()) {
                    case StompCommand.CONNECTED:
                        onConnected(socket, frame);
                        break;
                    case StompCommand.MESSAGE:
                        messages.onNext(frame);
                        break;
                    case StompCommand.ERROR:
                        String message = frame.findHeader(StompHeader.MESSAGE);
                        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                                new Exception(message != null ? message : frame.getPayload())));
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (socket == webSocket) {
                closeSession();
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (socket != webSocket) {
                return;
            }
            closeSession();
            Exception exception = t instanceof Exception ? (Exception) t : new Exception(t);
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, exception));
            ErrorListener listener = errorListener;
            if (listener != null) {
                listener.onError("websocket", t);
            }
        }
    }
}
