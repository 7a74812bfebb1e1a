package app.remote;

import websocket.RemoteWebSocket;

/**
 * Registered on the socket by WebSocketConnectTask. An opened socket opens the remote, a failed
 * one shows the error, both on the main thread.
 */
public final class ConnectionCallback implements RemoteWebSocket.Listener {
    public final WebSocketConnectTask task;

    public ConnectionCallback(WebSocketConnectTask task) {
        this.task = task;
    }

    @Override
    public final void onOpen() {
        this.task.listActivity.runOnUiThread(new OpenRemoteRunnable(this));
    }

    @Override
    public final void onError(Exception e) {
        this.task.listActivity.runOnUiThread(new ShowErrorRunnable(this));
    }
}
