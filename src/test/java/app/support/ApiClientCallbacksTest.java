/*
 * Robolectric tests of ApiClientCallbacks, which joins an ApiManager, a client and an ApiKey.
 * Connection results and sign-in failures must reach the connection registered under the key, on
 * the manager's handler thread. A crash event given to ProtoDispatcher is only logged, not
 * changed. Client and Connection are test doubles that record the disconnect reason and the looper
 * the failure came in on.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import api.ApiDescriptor;
import common.ServiceClient;
import connection.ConnectionStatus;
import crashlog.EventLogger;

@RunWith(RobolectricTestRunner.class)
public class ApiClientCallbacksTest {
    static final class Client implements ApiDescriptor.Client {
        String reason;

        @Override
        public void disconnect(String reason) {
            this.reason = reason;
        }
    }

    static final class Connection extends ApiConnection<ApiDescriptor.Options> {
        /**
         * Captured in failConnection to show which thread delivered the failure.
         */
        Looper looper;

        Connection(ApiManager manager, Client client) {
            super(manager, client);
        }

        @Override
        public void failConnection(ConnectionStatus status, Exception e) {
            this.looper = Looper.myLooper();
            super.failConnection(status, e);
        }
    }

    private final ApiManager manager = new ApiManager();
    private final Client client = new Client();
    private final ApiKey<ApiDescriptor.Options> key = new ApiKey<>();
    private final ApiClientCallbacks callbacks = new ApiClientCallbacks(manager, client, key);

    /**
     * Posts r and idles the manager's looper, so r has run on that thread before this returns.
     */
    private void onHandlerThread(Runnable r) {
        manager.handler.post(r);
        shadowOf(manager.handler.getLooper()).idle();
    }

    @Test
    public void failedResultReachesConnectionOnManagerThread() {
        Connection connection = new Connection(manager, client);
        manager.connections.put(key, connection);
        ConnectionStatus status = new ConnectionStatus(4);
        ((ServiceClient.ConnectionReportCallbacks) callbacks).onConnectionResult(status);
        shadowOf(manager.handler.getLooper()).idle();
        assertSame(status, connection.failure);
        assertSame(manager.handler.getLooper(), connection.looper);
    }

    @Test
    public void signInFailureDisconnectsAndFailsConnection() {
        SignInListener listener = callbacks;
        ConnectionStatus status = new ConnectionStatus(8);
        // No connection is registered for the key yet, so the failure is dropped and the client
        // keeps a null reason.
        onHandlerThread(() -> listener.onSignInFailed(status));
        assertNull(client.reason);

        Connection connection = new Connection(manager, client);
        manager.connections.put(key, connection);
        // Called off the handler thread it throws IllegalStateException before touching the
        // client.
        assertThrows(IllegalStateException.class, () -> listener.onSignInFailed(status));
        assertNull(client.reason);

        onHandlerThread(() -> listener.onSignInFailed(status));
        // The reason joins the client class name and the status into one string.
        assertEquals("onSignInFailed for " + Client.class.getName() + " with " + status, client.reason);
        assertSame(status, connection.failure);
    }

    @Test
    public void crashEventIsOnlyLogged() {
        // Enables DEBUG for the tag so ShadowLog captures the line.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        Bundle event = new Bundle();
        event.putString("name", "crash");
        ((EventLogger) new ProtoDispatcher()).logEvent(event);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
        // The bundle still holds only its one entry, so nothing was added to it.
        assertEquals(1, event.size());
    }
}
