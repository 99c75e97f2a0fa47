// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): a state change of the STOMP connection.
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type {
        /** The server answered CONNECTED: the STOMP session is open. */
        OPENED,
        CLOSED,
        ERROR,
        /** No frame or heart-beat came from the server within the agreed interval. */
        FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
