/*
 * Stand-in for the Socket.IO 0.9 Java client (io.socket), which no registry serves: one
 * namespace (the URL's path) on a connection to the URL's host.
 */
package io.socket;

import java.net.MalformedURLException;
import java.net.URL;

public class SocketIO {
    private IOCallback callback;
    private IOConnection connection;
    private String namespace;
    private URL url;

    public SocketIO(String url) throws MalformedURLException {
        if (url == null) {
            throw new RuntimeException("url may not be null.");
        }
        this.url = new URL(url);
    }

    public void connect(IOCallback callback) {
        if (connection != null) {
            throw new RuntimeException("this SocketIO was connected before; make a new one");
        }
        this.callback = callback;
        String path = url.getPath();
        namespace = path.equals("/") ? "" : path;
        // Each SocketIO gets a connection of its own here, while the real client shares one
        // connection per host among its namespaces.
        connection = new IOConnection(url);
        connection.register(this);
    }

    public void disconnect() {
        if (connection != null) {
            connection.unregister(this);
        }
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public IOConnection getConnection() {
        return connection;
    }

    public IOCallback getCallback() {
        return callback;
    }

    public String getNamespace() {
        return namespace;
    }
}
