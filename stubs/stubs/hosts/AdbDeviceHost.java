/*
 * Plain stand-in for an Android TV with network ADB on 5555: the ADB handshake (it asks for the
 * client's RSA public key and accepts it, as a user tapping "allow" would), one "shell:" stream
 * that answers "pm list packages" and the dumpsys activity lookup for its installed packages (in
 * pieces), and records every "input" and "am start" line.
 */
package stubs.hosts;

import com.tananaev.adblib.AdbProtocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdbDeviceHost extends TvStandIn {
    private static final Pattern LOOKUP = Pattern.compile("\\[\\[:space:]]\\+'?([A-Za-z0-9_.]+)'?/");
    private final List<String> packages = Arrays.asList("com.hulu.plus", "com.example.tvgame", "org.other.app");

    public AdbDeviceHost(String address) {
        super(address);
    }

    public static void main(String[] args) throws IOException {
        run(new AdbDeviceHost(args.length > 0 ? args[0] : "127.0.0.1"));
    }

    @Override
    public void start() throws IOException {
        ServerSocket server = new ServerSocket(5555, 50, InetAddress.getByName(address));
        closeOnStop(server);
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    closeOnStop(socket);
                    Thread session = new Thread(() -> session(socket));
                    session.setDaemon(true);
                    session.start();
                } catch (IOException ignored) {
                }
            }
        }, "adb stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private void session(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            StringBuilder shell = new StringBuilder();
            int streamId = 0;
            while (true) {
                ByteBuffer header = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
                in.readFully(header.array());
                int command = header.getInt(0);
                int arg0 = header.getInt(4);
                int arg1 = header.getInt(8);
                byte[] payload = new byte[header.getInt(12)];
                in.readFully(payload);
                if (command == AdbProtocol.CMD_CNXN || (command == AdbProtocol.CMD_AUTH && arg0 == AdbProtocol.AUTH_TYPE_SIGNATURE)) {
                    // an unknown key: ask for it
                    out.write(AdbProtocol.generateAuth(AdbProtocol.AUTH_TYPE_TOKEN, new byte[20]));
                } else if (command == AdbProtocol.CMD_AUTH && arg0 == AdbProtocol.AUTH_TYPE_RSA_PUBLIC) {
                    record("key accepted");
                    out.write(AdbProtocol.generateMessage(AdbProtocol.CMD_CNXN, AdbProtocol.CONNECT_VERSION,
                            AdbProtocol.CONNECT_MAXDATA, "device::ro.product.name=standin;\0".getBytes(StandardCharsets.UTF_8)));
                } else if (command == AdbProtocol.CMD_OPEN) {
                    streamId = arg0;
                    record("open " + new String(payload, StandardCharsets.UTF_8).trim());
                    // answer as a device would, a moment later: adblib's open() only starts waiting
                    // for this OKAY after it has sent OPEN, and an answer before that is lost
                    sleep(200);
                    out.write(AdbProtocol.generateReady(1, streamId));
                } else if (command == AdbProtocol.CMD_WRTE) {
                    out.write(AdbProtocol.generateReady(1, streamId));
                    shell.append(new String(payload, StandardCharsets.UTF_8));
                    for (int end; (end = shell.indexOf("\n")) >= 0; ) {
                        String answer = run(shell.substring(0, end).trim());
                        shell.delete(0, end + 1);
                        // a shell's output can reach the client in any number of pieces: here, 10 bytes each
                        byte[] output = answer.getBytes(StandardCharsets.UTF_8);
                        for (int from = 0; from < output.length; from += 10) {
                            out.write(AdbProtocol.generateWrite(1, streamId,
                                    Arrays.copyOfRange(output, from, Math.min(output.length, from + 10))));
                        }
                    }
                } else if (command == AdbProtocol.CMD_CLSE) {
                    out.write(AdbProtocol.generateClose(1, arg0));
                }
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One shell line: returns its output. */
    private String run(String line) {
        if (line.isEmpty()) {
            return "";
        }
        if (line.startsWith("pm list packages")) {
            return String.join("\n", packages) + "\n";
        }
        if (line.startsWith("dumpsys package")) {
            Matcher m = LOOKUP.matcher(line);
            return m.find() && packages.contains(m.group(1)) ? m.group(1) + "/.MainActivity\n" : "";
        }
        record(line);
        return "";
    }
}
