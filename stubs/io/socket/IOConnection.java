/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket), which no registry serves: the
 * connection to one server. It does the 0.9 handshake (GET /socket.io/1/ answers
 * "sid:heartbeat:close:transports"), then runs the websocket transport on OkHttp, answers
 * heartbeats and hands each namespace's frames to its SocketIO.
 */
package io.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class IOConnection {
    public static final int STATE_INIT = 0;
    public static final int STATE_HANDSHAKE = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_INVALID = 6;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final URL url;
    private final Map<String, SocketIO> sockets = new ConcurrentHashMap<>();
    private volatile int state = STATE_INIT;
    private volatile WebSocket webSocket;

    IOConnection(URL url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return state == STATE_READY;
    }

    /** Registers a namespace; the handshake starts on a background thread the first time. */
    synchronized void register(SocketIO socket) {
        sockets.put(socket.getNamespace(), socket);
        if (state == STATE_INIT) {
            state = STATE_HANDSHAKE;
            new Thread(this::handshake, "SocketIO handshake").start();
        } else if (state == STATE_READY) {
            connectNamespace(socket);
        }
    }

    /** Sends the namespace's disconnect, tells its callback and closes once none is left. */
    synchronized void unregister(SocketIO socket) {
        sendPlain(new IOMessage(IOMessage.TYPE_DISCONNECT, socket.getNamespace(), "").toString());
        sockets.remove(socket.getNamespace());
        socket.getCallback().onDisconnect();
        if (sockets.isEmpty()) {
            cleanup();
        }
    }

    public void sendPlain(String text) {
        WebSocket ws = webSocket;
        if (ws != null) {
            ws.send(text);
        }
    }

    private void handshake() {
        String base = url.getProtocol() + "://" + url.getAuthority() + "/socket.io/1/";
        Request request = new Request.Builder().url(base + "?t=" + System.currentTimeMillis()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (response.code() != 200) {
                throw new IOException("handshake answered " + response.code());
            }
            // Only the session id is taken from the answer. The heartbeat and close timeouts and
            // the transport list are ignored, and the websocket transport is always used, where
            // the real client can also fall back to XHR polling.
            String sessionId = response.body().string().split(":")[0];
            state = STATE_CONNECTING;
            String wsBase = base.replaceFirst("^http", "ws");
            webSocket = CLIENT.newWebSocket(new Request.Builder().url(wsBase + "websocket/" + sessionId).build(), new Transport());
        } catch (IOException | RuntimeException e) {
            fail(new SocketIOException("Error while handshaking", e));
        }
    }

    private void connectNamespace(SocketIO socket) {
        if (socket.getNamespace().isEmpty()) {
            socket.getCallback().onConnect();
        } else {
            sendPlain(new IOMessage(IOMessage.TYPE_CONNECT, socket.getNamespace(), "").toString());
        }
    }

    private void fail(SocketIOException e) {
        state = STATE_INVALID;
        for (SocketIO socket : sockets.values()) {
            socket.getCallback().onError(e);
        }
    }

    private synchronized void cleanup() {
        state = STATE_INVALID;
        WebSocket ws = webSocket;
        webSocket = null;
        if (ws != null) {
            ws.close(1000, null);
        }
    }

    private void dispatch(String frame) {
        IOMessage message = IOMessage.parse(frame);
        SocketIO socket = sockets.get(message.getEndpoint());
        switch (message.getType()) {
            case IOMessage.TYPE_CONNECT:
                if (message.getEndpoint().isEmpty()) {
                    state = STATE_READY;
                    for (SocketIO each : sockets.values()) {
                        connectNamespace(each);
                    }
                } else if (socket != null) {
                    socket.getCallback().onConnect();
                }
                break;
            case IOMessage.TYPE_HEARTBEAT:
                sendPlain("2::");
                break;
            case IOMessage.TYPE_DISCONNECT:
                if (message.getEndpoint().isEmpty()) {
                    closed();
                } else if (socket != null) {
                    sockets.remove(message.getEndpoint());
                    socket.getCallback().onDisconnect();
                }
                break;
            case IOMessage.TYPE_MESSAGE:
                if (socket != null) socket.getCallback().onMessage(message.getData(), ack(message));
                break;
            case IOMessage.TYPE_JSON_MESSAGE:
                if (socket != null) socket.getCallback().onMessage(JsonParser.parseString(message.getData()), ack(message));
                break;
            case IOMessage.TYPE_EVENT:
                if (socket != null) {
                    JsonObject event = JsonParser.parseString(message.getData()).getAsJsonObject();
                    JsonArray args = event.has("args") ? event.getAsJsonArray("args") : new JsonArray();
                    JsonElement[] values = new JsonElement[args.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = args.get(i);
                    }
                    socket.getCallback().on(event.get("name").getAsString(), ack(message), values);
                }
                break;
            case IOMessage.TYPE_ERROR:
                SocketIOException error = new SocketIOException(message.getData());
                for (SocketIO each : sockets.values()) {
                    if (message.getEndpoint().isEmpty() || each == socket) each.getCallback().onError(error);
                }
                break;
            // ACK frames (type 6) land here and are dropped; the real client hands them to the
            // acknowledgement it kept for an emitted message, which this stub has no way to send.
            default:
                break;
        }
    }

    /** An id ending in '+' asks for the answer "6:::id+[args]". */
    private IOAcknowledge ack(IOMessage message) {
        final String id = message.getId();
        if (!id.endsWith("+")) {
            return null;
        }
        return args -> {
            JsonArray array = new JsonArray();
            for (JsonElement arg : args) {
                array.add(arg);
            }
            sendPlain("6:::" + id.substring(0, id.length() - 1) + "+" + array);
        };
    }

    private void closed() {
        state = STATE_INVALID;
        webSocket = null;
        for (SocketIO socket : sockets.values()) {
            socket.getCallback().onDisconnect();
        }
        sockets.clear();
    }

    private class Transport extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            dispatch(text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            if (state != STATE_INVALID) closed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // A lost or failed socket leaves the state at STATE_INVALID for good: unlike the real
            // client, there is no interrupted state and no reconnection.
            if (state == STATE_INVALID) return;
            if (state == STATE_READY) {
                closed();
            } else {
                fail(new SocketIOException("Error while connecting", t));
            }
        }
    }
}
