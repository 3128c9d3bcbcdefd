// Stand-in for the video-extraction backend behind the remote-config value prod_base_url (default
// http://127.0.0.1:8765/). The app POSTs {"url": page} to it when its own page script finds no video.
// This server fetches that page, looks for the first video in it (a <video> or <source> src, else an
// og:video meta, else a link to an .mp4/.m3u8/.webm file) and answers with one info object in the
// fields VideoResponse reads (url, title, thumbnail, _duration_raw, ext, webpage_url); 404 when the
// page has no video, 502 when the page can't be fetched.
package stubs.hosts;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoBackend {
    public static final int PORT = 8765;

    private static final Pattern VIDEO_TAG = Pattern.compile("<(video|source)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern META = Pattern.compile("<meta\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE);
    private static final Pattern MEDIA_LINK = Pattern.compile("[^\"'\\s<>]+\\.(mp4|m3u8|webm)(\\?[^\"'\\s<>]*)?", Pattern.CASE_INSENSITIVE);

    private final int port;
    private final Gson gson = new Gson();
    private HttpServer server;

    public VideoBackend(int port) {
        this.port = port;
    }

    public VideoBackend() {
        this(PORT);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port listened on (the one given, or the one picked when 0 was given). */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status;
        try {
            JsonObject request;
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = gson.fromJson(in, JsonObject.class);
            }
            if (!"POST".equals(exchange.getRequestMethod()) || request == null || !request.has("url")) {
                status = 400;
                reply = error("POST {\"url\": page} expected");
            } else {
                String page = request.get("url").getAsString();
                String html;
                try {
                    html = fetch(page);
                } catch (IOException e) {
                    html = null;
                }
                reply = html == null ? null : extract(page, html);
                status = html == null ? 502 : reply == null ? 404 : 200;
                if (reply == null) {
                    reply = error(html == null ? "page can't be fetched" : "no video found");
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = error(String.valueOf(e.getMessage()));
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String fetch(String page) throws IOException {
        // Direct: the JVM's proxy setting is there for the suggestion stand-in only.
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection(Proxy.NO_PROXY);
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The first video of the page as an info object, or null when it has none. */
    static JsonObject extract(String page, String html) throws IOException {
        String src = null;
        String poster = null;
        Matcher tags = VIDEO_TAG.matcher(html);
        while (src == null && tags.find()) {
            src = attribute(tags.group(), "src");
            if (poster == null) {
                poster = attribute(tags.group(), "poster");
            }
        }
        String ogTitle = null;
        String ogImage = null;
        String duration = null;
        Matcher metas = META.matcher(html);
        while (metas.find()) {
            String name = attribute(metas.group(), "property");
            name = name != null ? name : attribute(metas.group(), "name");
            String content = attribute(metas.group(), "content");
            if (name == null || content == null) {
                continue;
            }
            switch (name.toLowerCase()) {
                case "og:video": case "og:video:url": case "og:video:secure_url":
                    src = src != null ? src : content; break;
                case "og:title": ogTitle = content; break;
                case "og:image": ogImage = content; break;
                case "video:duration": case "og:video:duration": duration = content; break;
                default: break;
            }
        }
        if (src == null) {
            Matcher link = MEDIA_LINK.matcher(html);
            src = link.find() ? link.group() : null;
        }
        if (src == null) {
            return null;
        }
        String url = new URL(new URL(page), src).toString();
        Matcher title = TITLE.matcher(html);
        JsonObject info = new JsonObject();
        info.addProperty("url", url);
        info.addProperty("webpage_url", page);
        info.addProperty("title", ogTitle != null ? ogTitle : title.find() ? title.group(1).trim() : url);
        String thumbnail = poster != null ? poster : ogImage;
        if (thumbnail != null) {
            info.addProperty("thumbnail", new URL(new URL(page), thumbnail).toString());
        }
        Matcher ext = MEDIA_LINK.matcher(url);
        info.addProperty("ext", ext.find() ? ext.group(1).toLowerCase() : "mp4");
        info.addProperty("_duration_raw", duration != null && duration.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(duration) : 0);
        return info;
    }

    private static String attribute(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(tag);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : null;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    public static void main(String[] args) throws IOException {
        VideoBackend backend = new VideoBackend(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        backend.start();
        System.out.println("video backend on 127.0.0.1:" + backend.port());
    }
}
