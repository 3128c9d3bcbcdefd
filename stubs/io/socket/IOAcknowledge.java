/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket): answers a message the server sent with
 * an acknowledgement id.
 */
package io.socket;

import com.google.gson.JsonElement;

public interface IOAcknowledge {
    void ack(JsonElement... args);
}
