/*
 * Plain stand-in for a Samsung H or J series TV: PIN pairing over HTTP on 8080 (the PIN it
 * "shows" is getPin(); the exchange matches the plain SecurePairingApi stand-in) and the
 * Socket.IO 0.9 companion channel on 8000, whose packets it decrypts with the session key. It
 * records the pairing steps and the keys and text it receives.
 */
package stubs.hosts;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Step 1 passes when its body holds the SHA-256 hex of "pin:" plus the PIN, and it sets the nonce.
 * Step 2 needs that nonce and the SHA-256 hex of "ack:" plus key(), which is the first 32 hex
 * characters of SHA-256 over PIN, colon and nonce. Companion event bodies are XORed bytewise with
 * that key's characters, byte i with character i mod 32, where the TV uses AES. So only a client
 * built the same way can pair or send.
 */
public class SamsungHJTvHost extends TvStandIn {
    private static final String NAMESPACE = "/com.samsung.companion";
    private final String pin;
    private volatile String nonce;
    private volatile String sessionKey;

    public SamsungHJTvHost(String address, String pin) {
        super(address);
        this.pin = pin;
    }

    public static void main(String[] args) throws IOException {
        run(new SamsungHJTvHost(args.length > 0 ? args[0] : "127.0.0.1", "1234"));
    }

    public String getPin() {
        return pin;
    }

    @Override
    public void start() throws IOException {
        serve(8080, exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String body = body(exchange);
            if (path.equals("/ws/apps/CloudPINPage/run") && exchange.getRequestMethod().equals("DELETE")) {
                record("pin page closed");
                respond(exchange, 200, "");
            } else if (path.equals("/ws/pairing") && query.startsWith("step=0")) {
                record("pin page shown");
                respond(exchange, 200, "");
            } else if (path.equals("/ws/pairing") && query.startsWith("step=1")
                    && body.contains(hex("SHA-256", "pin:" + pin))) {
                nonce = UUID.randomUUID().toString();
                record("pairing step 1");
                respond(exchange, 200, authData("\\\"GeneratorServerHello\\\":\\\"" + nonce + "\\\""));
            } else if (path.equals("/ws/pairing") && query.startsWith("step=2") && nonce != null
                    && body.contains(hex("SHA-256", "ack:" + key()))) {
                sessionKey = key();
                record("pairing step 2");
                respond(exchange, 200, authData("\\\"ServerAckMsg\\\":\\\"ok\\\",\\\"session_id\\\":\\\"1\\\""));
            } else {
                respond(exchange, 401, "");
            }
        });
        closeOnStop(new WebSocketPort(address, 8000, null, new WebSocketPort.Handler() {
            @Override
            public String onHttp(String method, String path, String body) {
                return path.startsWith("/socket.io/1/") ? UUID.randomUUID() + ":60:60:websocket" : null;
            }

            @Override
            public void onOpen(WebSocketPort.Connection connection, String path) {
                connection.send("1::");
            }

            @Override
            public void onText(WebSocketPort.Connection connection, String text) {
                frame(connection, text);
            }
        }));
    }

    private String key() {
        return hex("SHA-256", pin + ":" + nonce).substring(0, 32);
    }

    /** The TV's replies carry their JSON as an escaped string. */
    private static String authData(String fields) {
        return "{\"auth_data\":\"{\\\"auth_type\\\":\\\"SPC\\\",\\\"request_id\\\":\\\"0\\\"," + fields + "}\"}";
    }

    private void frame(WebSocketPort.Connection connection, String text) {
        String[] parts = text.split(":", 4);
        if (parts[0].equals("1") && parts[2].equals(NAMESPACE)) {
            connection.send("1::" + NAMESPACE);
        } else if (parts[0].equals("0")) {
            record("disconnect " + parts[2]);
        } else if (parts[0].equals("5")) {
            JsonObject event = JsonParser.parseString(parts[3]).getAsJsonObject();
            JsonObject args = event.getAsJsonArray("args").get(0).getAsJsonObject();
            String[] items = args.get("body").getAsString().replaceAll("[\\[\\]]", "").split(",");
            byte[] key = sessionKey.getBytes(StandardCharsets.UTF_8);
            byte[] plain = new byte[items.length];
            for (int i = 0; i < items.length; i++) {
                plain[i] = (byte) (Integer.parseInt(items[i].trim()) ^ key[i % key.length]);
            }
            JsonObject body = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            String name = event.get("name").getAsString();
            if (!body.has("body")) {
                record(name);
                return;
            }
            JsonObject call = body.getAsJsonObject("body");
            String api = call.get("api").getAsString();
            if (api.equals("SendRemoteKey")) {
                record("key " + call.get("param2").getAsString() + " " + call.get("param3").getAsString());
            } else if (api.equals("SendKeyString")) {
                record("text " + new String(Base64.getMimeDecoder().decode(call.get("param2").getAsString()), StandardCharsets.UTF_8));
            } else {
                record(api);
            }
        }
    }
}
