/*
 * Plain stand-in for a Sony BRAVIA TV on port 80: JSON-RPC (/sony/accessControl answers 401 and
 * shows getPin() until the PIN comes as Basic auth, then sets the auth cookie; /sony/system gives
 * the remote-control codes and the power status; /sony/appControl takes text), IRCC SOAP keys
 * (/sony/IRCC, cookie required) and DIAL (app list XML, app launch). It records what it receives.
 */
package stubs.hosts;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The PIN is accepted as Basic auth with an empty user name at any time. Every /sony/system method
 * except getRemoteControllerInfo gets the active power status. Remote codes are Base64 of "ircc:"
 * plus the name, so names maps a received code back to its command. IRCC and appControl need the
 * auth cookie; without it authorized() answers 403 itself.
 */
public class SonyTvHost extends TvStandIn {
    private static final String[] COMMANDS = {"PowerOff", "WakeUp", "Num0", "Num1", "Num2", "Num3", "Num4", "Num5",
            "Num6", "Num7", "Num8", "Num9", "Enter", "Up", "Down", "Left", "Right", "Confirm", "DpadCenter", "Home",
            "Return", "Exit", "Options", "Display", "GGuide", "Input", "VolumeUp", "VolumeDown", "Mute", "ChannelUp",
            "ChannelDown", "Play", "Pause", "Stop", "Forward", "Rewind", "Next", "Prev", "Rec", "Red", "Green",
            "Yellow", "Blue", "Netflix"};
    private static final String APPS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><service>"
            + "<app><id>com.sony.dtv.com.google.android.youtube.tv.com.google.android.apps.youtube.tv.activity.TvGuideActivity</id><name>YouTube</name></app>"
            + "<app><id>com.sony.dtv.com.netflix.ninja.com.netflix.ninja.MainActivity</id><name>Netflix</name></app>"
            + "</service>";
    private static final Pattern IRCC = Pattern.compile("<IRCCCode>([^<]*)</IRCCCode>");
    private static final Pattern COOKIE = Pattern.compile("auth=\"?([^\";]+)");
    private final String pin;
    private final String token = UUID.randomUUID().toString();
    private final Map<String, String> names = new HashMap<>();

    public SonyTvHost(String address, String pin) {
        super(address);
        this.pin = pin;
        for (String command : COMMANDS) {
            names.put(code(command), command);
        }
    }

    public static void main(String[] args) throws IOException {
        run(new SonyTvHost(args.length > 0 ? args[0] : "127.0.0.1", "0123"));
    }

    public String getPin() {
        return pin;
    }

    private static String code(String command) {
        return Base64.getEncoder().encodeToString(("ircc:" + command).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void start() throws IOException {
        serve(80, exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = body(exchange);
            if (path.equals("/sony/accessControl")) {
                String expected = "Basic " + Base64.getEncoder().encodeToString((":" + pin).getBytes(StandardCharsets.UTF_8));
                if (expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    record("registered");
                    exchange.getResponseHeaders().add("Set-Cookie", "auth=" + token + "; Path=/sony/");
                    respond(exchange, 200, "{\"result\":[],\"id\":1}");
                } else {
                    record("pin shown");
                    respond(exchange, 401, "{\"error\":[401,\"Unauthorized\"],\"id\":1}");
                }
            } else if (path.equals("/sony/system")) {
                String method = JsonParser.parseString(body).getAsJsonObject().get("method").getAsString();
                if (method.equals("getRemoteControllerInfo")) {
                    StringBuilder codes = new StringBuilder();
                    for (String command : COMMANDS) {
                        codes.append(codes.length() == 0 ? "" : ",").append("{\"name\":\"").append(command)
                                .append("\",\"value\":\"").append(code(command)).append("\"}");
                    }
                    respond(exchange, 200, "{\"result\":[{\"bundled\":true,\"type\":\"RM-standin\"},[" + codes + "]],\"id\":1}");
                } else {
                    respond(exchange, 200, "{\"result\":[{\"status\":\"active\"}],\"id\":1}");
                }
            } else if (path.equals("/sony/IRCC") && authorized(exchange)) {
                Matcher m = IRCC.matcher(body);
                record("key " + (m.find() ? names.get(m.group(1)) : null));
                respond(exchange, 200, "");
            } else if (path.equals("/sony/appControl") && authorized(exchange)) {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                record("text " + request.getAsJsonArray("params").get(0).getAsString());
                respond(exchange, 200, "{\"result\":[],\"id\":1}");
            } else if (path.equals("/DIAL/sony/applist")) {
                respond(exchange, 200, APPS);
            } else if (path.startsWith("/DIAL/apps/") && exchange.getRequestMethod().equals("POST")) {
                record("launch " + path.substring("/DIAL/apps/".length()));
                respond(exchange, 200, "");
            } else if (!path.equals("/sony/IRCC") && !path.equals("/sony/appControl")) {
                respond(exchange, 404, "");
            }
        });
    }

    /** The auth cookie from a registration; without it answers 403. */
    private boolean authorized(HttpExchange exchange) throws IOException {
        Matcher m = COOKIE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
        if (m.find() && m.group(1).equals(token)) {
            return true;
        }
        respond(exchange, 403, "");
        return false;
    }
}
