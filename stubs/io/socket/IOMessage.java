/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket): one frame of the 0.9 protocol,
 * "type:id:endpoint:data".
 */
package io.socket;

public class IOMessage {
    public static final int TYPE_DISCONNECT = 0;
    public static final int TYPE_CONNECT = 1;
    public static final int TYPE_HEARTBEAT = 2;
    public static final int TYPE_MESSAGE = 3;
    public static final int TYPE_JSON_MESSAGE = 4;
    public static final int TYPE_EVENT = 5;
    public static final int TYPE_ACK = 6;
    public static final int TYPE_ERROR = 7;
    public static final int TYPE_NOOP = 8;

    private final int type;
    private final String id;
    private final String endpoint;
    private final String data;

    public IOMessage(int type, String endpoint, String data) {
        this(type, "", endpoint, data);
    }

    IOMessage(int type, String id, String endpoint, String data) {
        this.type = type;
        this.id = id;
        this.endpoint = endpoint;
        this.data = data;
    }

    /** Parses a frame; the data part may hold further colons. */
    static IOMessage parse(String frame) {
        String[] parts = frame.split(":", 4);
        return new IOMessage(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "",
                parts.length > 2 ? parts[2] : "", parts.length > 3 ? parts[3] : "");
    }

    int getType() {
        return type;
    }

    String getId() {
        return id;
    }

    String getEndpoint() {
        return endpoint;
    }

    String getData() {
        return data;
    }

    @Override
    public String toString() {
        String head = type + ":" + id + ":" + endpoint;
        return data == null || data.isEmpty() ? head : head + ":" + data;
    }
}
