// Stand-in for the API client's connection-result task, run on the manager's handler thread.
package app.support;

import connection.ConnectionStatus;

public final class ConnectionResultTask implements Runnable {
    public final ApiClientCallbacks callbacks;
    public final ConnectionStatus status;

    public ConnectionResultTask(ApiClientCallbacks callbacks, ConnectionStatus status) {
        this.callbacks = callbacks;
        this.status = status;
    }

    @Override
    public void run() {
        ApiConnection<?> connection = this.callbacks.client.connections.get(this.callbacks.apiKey);
        if (this.status.isSuccess()) {
            this.callbacks.signedIn = true;
        } else if (connection != null) {
            connection.failConnection(this.status, null);
        }
    }
}
