/*
 * Plain stand-in for a Philips TV with JointSPACE v1 over HTTP on 1925: keys, the channel list,
 * the current channel and the sources. It records keys and channel/source changes.
 */
package stubs.hosts;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Only the current channel is kept as state. Keys and source changes are recorded but change
 * nothing. Both lists are fixed two-entry JSON. A POST without a JSON object body makes the parse
 * throw, and the base class answers 500.
 */
public class PhilipsSmartTvHost extends TvStandIn {
    private static final String CHANNELS = "{\"ch1\":{\"name\":\"News\",\"preset\":\"1\"},\"ch2\":{\"name\":\"Sport\",\"preset\":\"2\"}}";
    private static final String SOURCES = "{\"tv\":{\"name\":\"Watch TV\"},\"hdmi1\":{\"name\":\"HDMI 1\"}}";
    private volatile String channel = "ch1";

    public PhilipsSmartTvHost(String address) {
        super(address);
    }

    public static void main(String[] args) throws IOException {
        run(new PhilipsSmartTvHost(args.length > 0 ? args[0] : "127.0.0.1"));
    }

    @Override
    public void start() throws IOException {
        serve(1925, exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post) {
                JsonObject body = JsonParser.parseString(body(exchange)).getAsJsonObject();
                if (path.equals("/1/input/key")) {
                    record("key " + body.get("key").getAsString());
                } else if (path.equals("/1/channels/current")) {
                    channel = body.get("id").getAsString();
                    record("channel " + channel);
                } else if (path.equals("/1/sources/current")) {
                    record("source " + body.get("id").getAsString());
                } else {
                    respond(exchange, 404, "");
                    return;
                }
                respond(exchange, 200, "");
            } else if (path.equals("/1/channels")) {
                respond(exchange, 200, CHANNELS);
            } else if (path.equals("/1/channels/current")) {
                respond(exchange, 200, "{\"id\":\"" + channel + "\"}");
            } else if (path.startsWith("/1/channels/")) {
                JsonObject one = JsonParser.parseString(CHANNELS).getAsJsonObject().getAsJsonObject(path.substring("/1/channels/".length()));
                respond(exchange, one == null ? 404 : 200, one == null ? "" : one.toString());
            } else if (path.equals("/1/sources")) {
                respond(exchange, 200, SOURCES);
            } else {
                respond(exchange, 404, "");
            }
        });
    }
}
