/*
 * Plain stand-in for a Philips Android TV with JointSPACE v6 over HTTPS on 1926 (self-signed):
 * PIN pairing (pair/request shows getPin(), pair/grant checks the PIN and its signature) and HTTP
 * Digest authentication with the paired id and auth key for everything after. It records the
 * pairing and the keys.
 */
package stubs.hosts;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves only pair/request, pair/grant and input/key, and gives 404 elsewhere, where the TV has
 * many more endpoints. Every request must carry a JSON object body, or the parse throws and the
 * base class answers 500. Only one pairing can be pending at a time, since each pair/request
 * replaces pendingUser, pendingKey and timestamp. The Digest nonce stays the same for the host's
 * whole life.
 */
public class PhilipsAndroidTvHost extends TvStandIn {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");
    private static final String REALM = "XTV";
    private final String pin;
    private final String nonce = UUID.randomUUID().toString();
    private final Map<String, String> users = new HashMap<>();
    private volatile String pendingUser;
    private volatile String pendingKey;
    private volatile long timestamp;

    public PhilipsAndroidTvHost(String address, String pin) {
        super(address);
        this.pin = pin;
    }

    public static void main(String[] args) throws IOException {
        run(new PhilipsAndroidTvHost(args.length > 0 ? args[0] : "127.0.0.1", "5678"));
    }

    public String getPin() {
        return pin;
    }

    @Override
    public void start() throws IOException {
        serveTls(1926, exchange -> {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = JsonParser.parseString(body(exchange)).getAsJsonObject();
            if (path.equals("/6/pair/request")) {
                pendingUser = body.getAsJsonObject("device").get("id").getAsString();
                pendingKey = UUID.randomUUID().toString().replace("-", "");
                timestamp = System.currentTimeMillis() / 1000;
                record("pin shown");
                respond(exchange, 200, "{\"error_id\":\"SUCCESS\",\"auth_key\":\"" + pendingKey
                        + "\",\"timestamp\":" + timestamp + ",\"timeout\":60}");
            } else if (path.equals("/6/pair/grant")) {
                if (!authorized(exchange, pendingUser, pendingKey)) return;
                JsonObject auth = body.getAsJsonObject("auth");
                if (auth.get("pin").getAsString().equals(pin)
                        && auth.get("auth_signature").getAsString().equals(hex("MD5", timestamp + pin))) {
                    synchronized (users) {
                        users.put(pendingUser, pendingKey);
                    }
                    record("paired");
                    respond(exchange, 200, "{\"error_id\":\"SUCCESS\"}");
                } else {
                    respond(exchange, 400, "{\"error_id\":\"INVALID_PIN\"}");
                }
            } else if (path.equals("/6/input/key")) {
                String user = field(exchange, "username");
                String key;
                synchronized (users) {
                    key = users.get(user);
                }
                if (!authorized(exchange, user, key)) return;
                record("key " + body.get("key").getAsString());
                respond(exchange, 200, "");
            } else {
                respond(exchange, 404, "");
            }
        });
    }

    /** Checks the Digest answer; without a good one answers 401 with a challenge. */
    private boolean authorized(HttpExchange exchange, String user, String password) throws IOException {
        String ha1 = hex("MD5", user + ":" + REALM + ":" + password);
        String ha2 = hex("MD5", exchange.getRequestMethod() + ":" + field(exchange, "uri"));
        String expected = hex("MD5", ha1 + ":" + nonce + ":" + field(exchange, "nc") + ":" + field(exchange, "cnonce") + ":auth:" + ha2);
        if (user != null && password != null && expected.equals(field(exchange, "response"))) {
            return true;
        }
        exchange.getResponseHeaders().add("WWW-Authenticate", "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", qop=\"auth\", algorithm=MD5");
        respond(exchange, 401, "");
        return false;
    }

    private static String field(HttpExchange exchange, String name) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Digest ")) return null;
        Matcher m = FIELD.matcher(header.substring(7));
        while (m.find()) {
            if (m.group(1).equals(name)) return m.group(2);
        }
        return null;
    }
}
