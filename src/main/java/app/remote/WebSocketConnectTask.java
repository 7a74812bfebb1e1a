/*
 * Connects to a TV's remote-control web socket on port 8002 and reports failures through
 * ConnectionCallback. The first phase opens a plain TCP socket with a 10-second connect timeout,
 * then wraps it in TLS 1.2 using the trust-on-first-use manager for that host. The second phase
 * handshakes, creates the RemoteWebSocket and stores it in the shared manager, then connects,
 * waits for it to open and listens. A failure in either phase closes what was opened and calls
 * onError on a new callback. After a first-phase failure, run returns without touching the
 * manager.
 */
package app.remote;

import android.util.Log;

import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import websocket.RemoteWebSocket;

public final class WebSocketConnectTask implements Runnable {
    public final ConnectionManager manager;
    public final SamsungListActivity listActivity;
    public final String ipAddress;

    @Override
    public final void run() {
        // The IP address goes into a wss URL and is parsed back through URI. The TLS host name and
        // the certificate key both come from uri.getHost().
        String url = "wss://" + ipAddress
                + ":8002/api/v2/channels/samsung.remote.control?name=VW5pdmVyc2FsIFRWIFJlbW90ZQ==&token=";
        URI uri;
        SSLSocketFactory socketFactory;
        SSLSocket socket;
        Socket plainSocket = null;
        try {
            Log.i("TAG", " WSURL: " + url);
            KeyStore.getInstance(KeyStore.getDefaultType());
            uri = new URI(url);
            plainSocket = new Socket(Proxy.NO_PROXY);
            // The 10000 ms limit applies to the TCP connect, so an unreachable TV fails within ten
            // seconds instead of waiting for the system timeout.
            plainSocket.connect(new InetSocketAddress(InetAddress.getByName(uri.getHost()), 8002), 10000);
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers mean no client certificate is offered; the null random source uses
            // the platform default.
            sslContext.init(null, new TrustManager[] { new ConnectionManager.TrustOnFirstUseManager(listActivity, uri.getHost()) }, null);
            socketFactory = sslContext.getSocketFactory();
            // autoClose is true, so closing the TLS socket also closes plainSocket.
            socket = (SSLSocket) socketFactory.createSocket(plainSocket, uri.getHost(), 8002, true);
            socket.setSoTimeout(10000);
        } catch (URISyntaxException | KeyStoreException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            Log.e("TAG", e.getMessage());
            close(plainSocket);
            new ConnectionCallback(this).onError(e);
            return;
        }
        try {
            System.out.println("Starting SSL handshake...");
            // The handshake runs checkServerTrusted, so a TV whose certificate differs from the
            // stored one fails here and reaches onError.
            socket.startHandshake();
            RemoteWebSocket webSocket = new RemoteWebSocket(uri) {};
            // Stored in the shared manager before connecting; the catch below sets the field back
            // to null if any later step throws.
            manager.webSocket = webSocket;
            webSocket.socketFactory = socketFactory;
            webSocket.listener = new ConnectionCallback(this);
            webSocket.connect();
            manager.webSocket.awaitOpen();
            manager.webSocket.listen();
            // The handshake socket is never handed to the web socket, which gets only the factory
            // and URI; it is closed once listen returns.
            socket.close();
            System.out.println();
            System.out.println("No errors, certificate is already trusted");
        } catch (Exception e) {
            System.out.println();
            e.printStackTrace(System.out);
            close(socket);
            manager.webSocket = null;
            new ConnectionCallback(this).onError(e);
        }
    }

    // Closing the TLS socket closes the plain socket under it too.
    private static void close(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Log.e("TAG", e.getMessage());
        }
    }

    public WebSocketConnectTask(ConnectionManager manager, String ipAddress, SamsungListActivity listActivity) {
        this.manager = manager;
        this.ipAddress = ipAddress;
        this.listActivity = listActivity;
    }
}
