package app.remote;

import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.X509TrustManager;

import websocket.RemoteWebSocket;

public final class ConnectionManager {
    public static ConnectionManager instance;
    public static HashMap<String, String> connectedDevice;

    public ConnectionListener listener;
    public RemoteWebSocket webSocket;
    public WebSocketConnectTask socketManager;

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    // Accepts every certificate, so the TV connection is made without certificate validation.
    public static final class TrustAllManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
