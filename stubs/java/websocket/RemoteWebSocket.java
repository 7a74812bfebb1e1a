// Stands in for the websocket wrapper: hands the socket work to Java-WebSocket.
package websocket;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public abstract class RemoteWebSocket extends WebSocketClient {
    public SSLSocketFactory socketFactory;
    public Listener listener;
    private final CountDownLatch opened = new CountDownLatch(1);
    private final CountDownLatch closed = new CountDownLatch(1);

    public RemoteWebSocket(URI uri) {
        super(uri);
    }

    @Override
    public void connect() {
        if (this.socketFactory != null) {
            setSocketFactory(this.socketFactory);
        }
        super.connect();
    }

    public void awaitOpen() throws IOException, InterruptedException {
        this.opened.await();
        if (!isOpen()) {
            throw new IOException("websocket did not open");
        }
    }

    // Messages are read on Java-WebSocket's own thread; this waits until the socket closes.
    public void listen() throws InterruptedException {
        this.closed.await();
    }

    // The socket factory's trust manager holds each TV to the certificate first seen at its address,
    // so the host name in the certificate is not checked.
    @Override
    protected void onSetSSLParameters(SSLParameters parameters) {
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        this.opened.countDown();
        if (this.listener != null) {
            this.listener.onOpen();
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        this.opened.countDown();
        this.closed.countDown();
    }

    // An error before the socket opened reaches the connecting task through awaitOpen.
    @Override
    public void onError(Exception e) {
        if (this.listener != null && this.opened.getCount() == 0) {
            this.listener.onError(e);
        }
    }

    public interface Listener {
        void onOpen();

        void onError(Exception e);
    }
}
