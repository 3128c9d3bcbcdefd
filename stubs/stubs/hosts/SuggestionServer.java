// Stand-in for the search-suggestion service the browser asks while the user types
// (http://suggestqueries.google.com/complete/search?client=toolbar&q=...). It answers the same XML
// (<toplevel><CompleteSuggestion><suggestion data="..."/>...) with the entries of its own word list
// that begin with the query. The app names a fixed host, so the start reaches this server as the JVM's
// HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8766.
package stubs.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers any /complete/search request, whatever its client parameter, with at most ten list
 * entries that start with the trimmed, lower-cased q value, in list order. An empty or missing q
 * gives an empty toplevel, and when q is sent more than once only the last counts. It listens on
 * loopback only.
 */
public class SuggestionServer {
    public static final int PORT = 8766;
    /** The word list, one entry a line, next to this file in the source tree. */
    public static final String WORDS = "stubs/stubs/hosts/suggestion-words.txt";
    private static final int MAX = 10;

    private final int port;
    private final List<String> words;
    private HttpServer server;

    public SuggestionServer(int port, Path wordList) throws IOException {
        this.port = port;
        this.words = new ArrayList<>();
        for (String line : Files.readAllLines(wordList, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                words.add(line.trim());
            }
        }
    }

    public SuggestionServer() throws IOException {
        this(PORT, Paths.get(System.getProperty("suggest.words", WORDS)));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/complete/search", this::handle);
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

    /** The entries that begin with the query (case ignored), in list order, at most MAX. */
    public List<String> complete(String query) {
        List<String> found = new ArrayList<>();
        String prefix = query.trim().toLowerCase(Locale.ROOT);
        for (String word : words) {
            // Only prefixes count, never inner matches: with q=" Ne" the prefix is "ne", so an
            // entry "Netflix" matches and "Channel news" does not.
            if (found.size() < MAX && !prefix.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                found.add(word);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Asked as a proxy the request line carries the whole URL; its query is read the same way.
        String query = "";
        String raw = exchange.getRequestURI().getRawQuery();
        for (String param : raw == null ? new String[0] : raw.split("&")) {
            if (param.startsWith("q=")) {
                query = URLDecoder.decode(param.substring(2), "UTF-8");
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
        for (String word : complete(query)) {
            xml.append("<CompleteSuggestion><suggestion data=\"").append(escape(word)).append("\"/></CompleteSuggestion>");
        }
        xml.append("</toplevel>");
        byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws IOException {
        SuggestionServer server = new SuggestionServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT,
                Paths.get(args.length > 1 ? args[1] : System.getProperty("suggest.words", WORDS)));
        server.start();
        System.out.println("suggestion server on 127.0.0.1:" + server.port());
    }
}
