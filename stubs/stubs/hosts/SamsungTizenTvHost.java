/*
 * Plain stand-in for a Samsung Tizen TV: the remote-control WebSocket over TLS on 8002 (the allow
 * prompt is answered "allow" and a token given; a known token connects without a prompt) and app
 * launches over HTTP on 8001. It records keys, text, mouse moves and launches.
 */
package stubs.hosts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Any connection without a known token is taken at once and issued a new eight-character token,
 * with no prompt to wait for. Tokens live only in memory, so a restart forgets them. The
 * installed-app list is always the same two apps. Launches on 8001 are recorded for any id, with
 * no check that the app exists.
 */
public class SamsungTizenTvHost extends TvStandIn {
    private static final Pattern TOKEN = Pattern.compile("[?&]token=([^&]+)");
    private final Set<String> tokens = new HashSet<>();

    public SamsungTizenTvHost(String address) {
        super(address);
    }

    public static void main(String[] args) throws IOException {
        run(new SamsungTizenTvHost(args.length > 0 ? args[0] : "127.0.0.1"));
    }

    @Override
    public void start() throws IOException {
        closeOnStop(new WebSocketPort(address, 8002, selfSigned(), new WebSocketPort.Handler() {
            @Override
            public String onHttp(String method, String path, String body) {
                return null;
            }

            @Override
            public void onOpen(WebSocketPort.Connection connection, String path) {
                connected(connection, path);
            }

            @Override
            public void onText(WebSocketPort.Connection connection, String text) {
                command(connection, JsonParser.parseString(text).getAsJsonObject());
            }
        }));
        serve(8001, exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("POST") && path.startsWith("/api/v2/applications/")) {
                record("launch " + path.substring("/api/v2/applications/".length()));
                respond(exchange, 200, "{\"ok\":true}");
            } else {
                respond(exchange, 404, "");
            }
        });
    }

    private synchronized void connected(WebSocketPort.Connection connection, String path) {
        Matcher m = TOKEN.matcher(path);
        String token = m.find() ? m.group(1) : null;
        if (token == null || !tokens.contains(token)) {
            token = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            tokens.add(token);
            record("prompt allowed, token " + token);
        } else {
            record("connect with token " + token);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", UUID.randomUUID().toString());
        data.addProperty("token", token);
        connection.send(event("ms.channel.connect", data).toString());
    }

    private void command(WebSocketPort.Connection connection, JsonObject message) {
        JsonObject params = message.getAsJsonObject("params");
        String method = message.get("method").getAsString();
        if (method.equals("ms.channel.emit") && params.get("event").getAsString().equals("ed.installedApp.get")) {
            JsonArray apps = new JsonArray();
            apps.add(app("111299001912", "YouTube"));
            apps.add(app("3201907018807", "Netflix"));
            JsonObject data = new JsonObject();
            data.add("data", apps);
            connection.send(event("ed.installedApp.get", data).toString());
            return;
        }
        String type = params.get("TypeOfRemote").getAsString();
        if (type.equals("SendRemoteKey")) {
            record("key " + params.get("Cmd").getAsString() + " " + params.get("DataOfCmd").getAsString());
        } else if (type.equals("SendInputString")) {
            record("text " + new String(Base64.getMimeDecoder().decode(params.get("Cmd").getAsString()), StandardCharsets.UTF_8));
        } else if (type.equals("ProcessMouseDevice")) {
            JsonObject position = params.getAsJsonObject("Position");
            record("mouse " + params.get("Cmd").getAsString() + " " + position.get("x") + "," + position.get("y"));
        } else {
            record(type);
        }
    }

    private static JsonObject app(String id, String name) {
        JsonObject app = new JsonObject();
        app.addProperty("appId", id);
        app.addProperty("name", name);
        return app;
    }

    private static JsonObject event(String name, JsonObject data) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        event.add("data", data);
        return event;
    }
}
