/*
 * Holds the connection state that the remote screens share. getInstance creates one instance on
 * its first call and returns that same instance afterwards. The instance carries three things: the
 * listener told about connection results, the open web socket and the connect task. The nested
 * trust manager decides which TV certificates a TLS connection accepts, by pinning the first
 * certificate seen for each host.
 */
package app.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.cert.CertificateException;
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

    // A TV's certificate is its own, signed by no authority: the first one seen at an address is
    // kept, and later connections there are made only when the TV shows that certificate again.
    public static final class TrustOnFirstUseManager implements X509TrustManager {
        public final SharedPreferences certificates;
        public final String host;

        public TrustOnFirstUseManager(Context context, String host) {
            this.certificates = context.getSharedPreferences("tv_certificates", Context.MODE_PRIVATE);
            this.host = host;
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Only the leaf certificate, chain[0], is compared. It is encoded as Base64 of its DER
            // bytes with NO_WRAP, so the stored string and a new one match exactly when the
            // certificates match.
            String certificate = Base64.encodeToString(chain[0].getEncoded(), Base64.NO_WRAP);
            // Certificates are keyed by the host string, so the same TV reached under another
            // address or name is treated as a first contact.
            String known = this.certificates.getString(this.host, null);
            if (known == null) {
                // apply() saves asynchronously, and nothing is thrown on this path, so the first
                // handshake to an unknown host always passes.
                this.certificates.edit().putString(this.host, certificate).apply();
            } else if (!known.equals(certificate)) {
                throw new CertificateException("The TV at " + this.host + " shows another certificate than before");
            }
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            // The issuer list is empty because acceptance rests only on the stored-certificate
            // comparison above.
            return new X509Certificate[0];
        }
    }
}
