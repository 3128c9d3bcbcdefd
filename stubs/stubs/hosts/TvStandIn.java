/*
 * Base of the plain TV stand-ins (Sony, Panasonic, Philips, Samsung, ADB): a device that can't be
 * had, answered on this machine only, at the ports the services use, recording what it receives.
 * Start/stop from tests, or run a host's main() with an optional bind address (127.0.0.1 by
 * default; any 127.x.y.z works, so parallel runs can keep apart).
 */
package stubs.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Each host's start() opens its ports through serve, serveTls or closeOnStop, which register them
 * so that stop() can close them all. A RuntimeException from a handler becomes an empty 500, and
 * every exchange is closed afterwards. Each server gets its own cached thread pool, so requests
 * are handled concurrently, and hosts guard shared state with synchronized or volatile. respond
 * passes -1 as the length for an empty body, which means no body is sent. selfSigned builds a new
 * certificate on each call.
 */
public abstract class TvStandIn {
    protected final String address;
    private final List<String> received = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Closeable> closeables = new CopyOnWriteArrayList<>();

    protected TvStandIn(String address) {
        this.address = address;
    }

    public abstract void start() throws IOException;

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        for (Closeable closeable : closeables) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
        servers.clear();
        closeables.clear();
    }

    public String getAddress() {
        return address;
    }

    /** What the TV received so far, one line per request, key or command. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    protected void record(String what) {
        synchronized (received) {
            received.add(what);
        }
        System.out.println(getClass().getSimpleName() + " received: " + what);
    }

    protected void closeOnStop(Closeable closeable) {
        closeables.add(closeable);
    }

    protected HttpServer serve(int port, HttpHandler handler) throws IOException {
        return started(HttpServer.create(new InetSocketAddress(address, port), 0), handler);
    }

    protected HttpServer serveTls(int port, HttpHandler handler) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(selfSigned()));
        return started(server, handler);
    }

    private HttpServer started(HttpServer server, HttpHandler handler) {
        server.createContext("/", exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                respond(exchange, 500, "");
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.add(server);
        return server;
    }

    /** A fresh self-signed certificate: the services trust any. */
    protected SSLContext selfSigned() {
        HeldCertificate certificate = new HeldCertificate.Builder().commonName(address).addSubjectAlternativeName(address).build();
        return new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext();
    }

    protected static String body(HttpExchange exchange) throws IOException {
        return read(exchange.getRequestBody());
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    protected static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    protected static String hex(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** For the hosts' main(): starts on args[0] or 127.0.0.1 and runs until killed. */
    protected static void run(TvStandIn host) throws IOException {
        host.start();
        System.out.println(host.getClass().getSimpleName() + " listening on " + host.address);
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            host.stop();
        }
    }
}
