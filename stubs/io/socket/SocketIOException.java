/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket): an error of the connection or one the
 * server sent.
 */
package io.socket;

public class SocketIOException extends Exception {
    public SocketIOException(String message) {
        super(message);
    }

    public SocketIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
