// Stands in for the websocket wrapper's message: a frame opcode (1 text, 2 binary) and its payload.
package socket;

public final class RemoteMessage {
    public final int opcode;
    public final byte[] payload;

    public RemoteMessage(int opcode, byte[] payload) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
