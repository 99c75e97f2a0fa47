// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): the STOMP 1.2 frame commands.
package ua.naiksoftware.stomp.dto;

/**
 * This stub has no SEND constant, unlike the library's StompCommand.
 */
public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";
}
