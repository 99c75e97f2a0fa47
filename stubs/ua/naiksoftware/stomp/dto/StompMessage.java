// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): one STOMP frame, parsed from and compiled to text.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {
    private static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? Collections.emptyList() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header named key (STOMP 1.2: a repeated header's first value counts), or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame as sent on the socket: command, escaped headers, blank line, body, NUL. */
    public String compile() {
        boolean escaped = !StompCommand.CONNECT.equals(stompCommand) && !StompCommand.CONNECTED.equals(stompCommand);
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            frame.append(escaped ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escaped ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append(TERMINATE_MESSAGE_SYMBOL).toString();
    }

    /** Parses one frame (with or without its NUL); returns an UNKNOWN frame for empty text. */
    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, data);
        }
        int start = 0;
        // Heart-beat EOLs may stand before a frame.
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        int nul = data.indexOf('\u0000', start);
        String text = data.substring(start, nul < 0 ? data.length() : nul);
        int blank = text.indexOf("\n\n");
        int crlf = text.indexOf("\r\n\r\n");
        boolean windows = crlf >= 0 && (blank < 0 || crlf < blank);
        int headEnd = windows ? crlf : blank < 0 ? text.length() : blank;
        String body = headEnd >= text.length() ? "" : text.substring(headEnd + (windows ? 4 : 2));
        String[] lines = text.substring(0, headEnd).split("\r?\n");
        String command = lines[0].trim();
        boolean escaped = !StompCommand.CONNECT.equals(command) && !StompCommand.CONNECTED.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            headers.add(new StompHeader(escaped ? unescape(key) : key, escaped ? unescape(value) : value));
        }
        return new StompMessage(command, headers, body);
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
}
