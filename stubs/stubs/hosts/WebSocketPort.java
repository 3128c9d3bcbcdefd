/*
 * Part of the plain TV stand-ins: a small server socket (plain or TLS) that answers plain HTTP
 * requests and upgrades WebSocket requests (RFC 6455 text frames), for the Samsung stand-ins.
 */
package stubs.hosts;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * Any request carrying a Sec-WebSocket-Key header is upgraded; the Upgrade, Connection and
 * Sec-WebSocket-Version headers are not checked, and no subprotocol or extension is negotiated,
 * whereas an RFC 6455 server checks these headers during the handshake.
 */
class WebSocketPort implements Closeable {
    interface Handler {
        /** A plain HTTP request; returns the body of a 200 answer, or null for 404. */
        String onHttp(String method, String path, String body);

        void onOpen(Connection connection, String path);

        void onText(Connection connection, String text);
    }

    static final class Connection {
        private final Socket socket;
        private final OutputStream out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String text) {
            try {
                writeFrame(0x81, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }

        synchronized void close() {
            try {
                writeFrame(0x88, new byte[]{0x03, (byte) 0xe8});
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void writeFrame(int head, byte[] payload) throws IOException {
            out.write(head);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }
    }

    private final ServerSocket server;
    private final Handler handler;

    WebSocketPort(String address, int port, SSLContext tls, Handler handler) throws IOException {
        InetAddress bind = InetAddress.getByName(address);
        this.server = tls == null ? new ServerSocket(port, 50, bind)
                : tls.getServerSocketFactory().createServerSocket(port, 50, bind);
        this.handler = handler;
        Thread acceptor = new Thread(this::accept, "stand-in :" + port);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket));
                thread.setDaemon(true);
                thread.start();
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String key = headers.get("sec-websocket-key");
            if (key == null) {
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                in.readFully(body);
                String answer = handler.onHttp(requestLine[0], requestLine[1], new String(body, StandardCharsets.UTF_8));
                byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
                String status = answer == null ? "404 Not Found" : "200 OK";
                socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(bytes);
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n"
                    + "Connection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            Connection connection = new Connection(socket);
            handler.onOpen(connection, requestLine[1]);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int head = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                // Continuation, text and binary frames (opcodes 0 to 2) all go into one buffer
                // that is handed to onText as UTF-8, so binary messages arrive as text; pongs and
                // unknown opcodes are read and dropped, and a close is answered with status 1000
                // whatever code the peer sent.
                int opcode = head & 0x0f;
                if (opcode == 8) {
                    connection.close();
                    return;
                } else if (opcode == 9) {
                    synchronized (connection) {
                        connection.writeFrame(0x8a, payload);
                    }
                } else if (opcode <= 2) {
                    message.write(payload);
                    if ((head & 0x80) != 0) {
                        handler.onText(connection, message.toString(StandardCharsets.UTF_8.name()));
                        message.reset();
                    }
                }
            }
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }
}
