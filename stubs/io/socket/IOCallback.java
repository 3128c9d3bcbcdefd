/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket), which no registry serves: the callback
 * a SocketIO reports to, in the variant whose JSON type is Gson's JsonElement.
 */
package io.socket;

import com.google.gson.JsonElement;

public interface IOCallback {
    void onDisconnect();

    void onConnect();

    void onMessage(String data, IOAcknowledge ack);

    void onMessage(JsonElement json, IOAcknowledge ack);

    void on(String event, IOAcknowledge ack, JsonElement... args);

    void onError(SocketIOException socketIOException);
}
