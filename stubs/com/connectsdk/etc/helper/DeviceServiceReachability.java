// Stand-in for the Connect SDK core (com.connectsdk, not served): DeviceServiceReachability, written from this project's callers.
package com.connectsdk.etc.helper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks every few seconds that a connected device still answers (ping, or a TCP connection to the
 * service's port); when it stops answering, tells the listener once.
 */
public class DeviceServiceReachability {
    private static final int TIMEOUT_MS = 5000;
    private static final int INTERVAL_MS = 10000;

    private final String ipAddress;
    private final int port;
    private final DeviceServiceReachabilityListener listener;
    private Thread thread;

    public DeviceServiceReachability(String ipAddress, int port, DeviceServiceReachabilityListener listener) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.listener = listener;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this::watch, "connectsdk-reachability");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (thread != null) thread.interrupt();
        thread = null;
    }

    private void watch() {
        try {
            while (isReachable()) {
                Thread.sleep(INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            return;
        }
        synchronized (this) {
            if (thread != Thread.currentThread()) return;
            thread = null;
        }
        listener.onLoseReachability(this);
    }

    private boolean isReachable() {
        try {
            if (InetAddress.getByName(ipAddress).isReachable(TIMEOUT_MS)) return true;
        } catch (IOException e) {
            // try the port
        }
        if (port <= 0) return false;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ipAddress, port), TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public interface DeviceServiceReachabilityListener {
        void onLoseReachability(DeviceServiceReachability reachability);
    }
}
