// Stands in for the TV-discovery library's provider: an SSDP-like UDP probe to the address of a setting.
package discovery;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public abstract class SearchProvider {
    public volatile boolean searching;
    final Context context;
    final SearchManager.ProviderCallback callback;
    final String target;
    private DatagramSocket socket;

    SearchProvider(Context context, SearchManager.ProviderCallback callback, String target) {
        this.context = context;
        this.callback = callback;
        this.target = target;
    }

    // Sends the probe and reports each answer for 3 s; returns the hosts that answered, null if stopped.
    Set<String> search() {
        Set<String> hosts = new HashSet<>();
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            synchronized (this) {
                this.socket = socket;
                this.searching = true;
            }
            String address = System.getProperty("discovery.address", "239.255.255.250");
            int port = Integer.getInteger("discovery.port", 1900);
            byte[] probe = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + ":" + port
                    + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + this.target + "\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(probe, probe.length, InetAddress.getByName(address), port));
            long end = System.currentTimeMillis() + 3000;
            byte[] buffer = new byte[2048];
            while (this.searching && System.currentTimeMillis() < end) {
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String location = null;
                String name = null;
                for (String line : new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8).split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("LOCATION")) {
                        location = line.substring(colon + 1).trim();
                    } else if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("NAME")) {
                        name = line.substring(colon + 1).trim();
                    }
                }
                URI uri = location == null ? null : URI.create(location);
                if (uri != null && uri.getHost() != null) {
                    hosts.add(uri.getHost());
                    this.callback.onFound(new SearchResult(uri, name));
                }
            }
        } catch (SocketTimeoutException e) {
            // the answer window is over
        } catch (IOException | IllegalArgumentException e) {
            hosts = null;
        } finally {
            if (socket != null) {
                socket.close();
            }
            synchronized (this) {
                if (!this.searching) {
                    hosts = null;
                }
                if (this.socket == socket) {
                    this.socket = null;
                    this.searching = false;
                }
            }
        }
        return hosts;
    }

    synchronized void stop() {
        this.searching = false;
        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }
    }
}
