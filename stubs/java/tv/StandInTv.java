// Stand-in TV on loopback: answers the discovery probe and prints each key the remote's TLS websocket sends.
package tv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public final class StandInTv {
    static final String HOST = "127.0.0.1";
    static final Pattern COMMAND = Pattern.compile("\"DataOfCmd\":\"([^\"]*)\"");
    static SSLContext sslContext;

    public final BlockingQueue<String> commands = new LinkedBlockingQueue<>();
    final DatagramSocket discovery;
    final WebSocketServer server;
    volatile Exception startError;

    // Port 0 for discovery takes a free port (see discoveryPort()); the remote's port is 8002.
    public StandInTv(final String name, int discoveryPort, int port) throws Exception {
        final CountDownLatch started = new CountDownLatch(1);
        this.server = new WebSocketServer(new InetSocketAddress(HOST, port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // No message is sent on open, while a Samsung TV answers the connection with an
                // ms.channel.connect event.
                if (!handshake.getResourceDescriptor().startsWith("/api/v2/channels/samsung.remote.control")) {
                    conn.close(1008, "unknown channel");
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                Matcher matcher = COMMAND.matcher(message);
                if (matcher.find()) {
                    System.out.println(matcher.group(1));
                    StandInTv.this.commands.add(matcher.group(1));
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception e) {
                if (conn == null) {
                    StandInTv.this.startError = e;
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        this.server.setReuseAddr(true);
        this.server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(sslContext()));
        this.server.start();
        started.await();
        if (this.startError != null) {
            throw this.startError;
        }
        this.discovery = new DatagramSocket(new InetSocketAddress(HOST, discoveryPort));
        Thread answering = new Thread(new Runnable() {
            @Override
            public void run() {
                answer(name);
            }
        }, "stand-in TV discovery");
        answering.setDaemon(true);
        answering.start();
    }

    public int discoveryPort() {
        return this.discovery.getLocalPort();
    }

    void answer(String name) {
        byte[] buffer = new byte[2048];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                this.discovery.receive(packet);
                String probe = new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8);
                Matcher target = Pattern.compile("(?im)^ST:\\s*(.*?)\\s*$").matcher(probe);
                // Any ST is echoed back, while under UPnP a device answers only ssdp:all or a
                // search target it offers.
                if (probe.startsWith("M-SEARCH") && target.find()) {
                    // LOCATION names the websocket itself, while an SSDP reply's LOCATION gives
                    // the URL of the device's UPnP description.
                    byte[] reply = ("HTTP/1.1 200 OK\r\nST: " + target.group(1) + "\r\nLOCATION: wss://" + HOST + ":"
                            + this.server.getPort() + "/api/v2/\r\nNAME: " + name + "\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8);
                    this.discovery.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    public void stop() throws InterruptedException {
        this.discovery.close();
        this.server.stop(1000);
    }

    // The key store is made once per run by keytool, in a temporary folder.
    static synchronized SSLContext sslContext() throws Exception {
        if (sslContext == null) {
            File store = new File(Files.createTempDirectory("stand-in-tv").toFile(), "tv.p12");
            char[] password = "stand-in".toCharArray();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + HOST, "-ext",
                    "san=ip:" + HOST, "-validity", "3650", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", "stand-in", "-keypass", "stand-in").redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keyStore.load(in, password);
            }
            store.delete();
            store.getParentFile().delete();
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keys.getKeyManagers(), null, null);
        }
        return sslContext;
    }

    // -Dtv.name sets the name, -Ddiscovery.port the probe port (default 1900).
    public static void main(String[] args) throws Exception {
        String name = System.getProperty("tv.name", "Stand-in TV");
        StandInTv tv = new StandInTv(name, Integer.getInteger("discovery.port", 1900), 8002);
        System.out.println(name + " on " + HOST + ": discovery udp " + tv.discoveryPort() + ", remote wss 8002");
    }
}
