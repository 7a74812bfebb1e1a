// Stands in for the websocket wrapper's send task: sends one message on the socket.
package socket;

import java.nio.charset.StandardCharsets;

import websocket.RemoteWebSocket;

public final class SendMessageTask implements Runnable {
    final RemoteWebSocket webSocket;
    final RemoteMessage message;

    public SendMessageTask(RemoteWebSocket webSocket, RemoteMessage message) {
        this.webSocket = webSocket;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.message.opcode == 1) {
            this.webSocket.send(new String(this.message.payload, StandardCharsets.UTF_8));
        } else {
            this.webSocket.send(this.message.payload);
        }
    }
}
