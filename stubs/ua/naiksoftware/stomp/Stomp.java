// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): the factory of STOMP clients.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        /** A WebSocket opened through OkHttp (the only transport of this stand-in). */
        OKHTTP
    }

    /**
     * @param uri                the socket url (ws/wss or http/https)
     * @param connectHttpHeaders headers of the WebSocket upgrade request, or null
     * @param okHttpClient       the client that opens the socket, or null for a plain one
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient != null ? okHttpClient : new OkHttpClient());
    }
}
