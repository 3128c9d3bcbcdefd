// Stand-in for the Connect SDK core (com.connectsdk, not served): DeviceServiceReachability, written from this project's callers.
package com.connectsdk.etc.helper;

import java.io.IOException;
import java.net.InetAddress;

/** Checks every few seconds that a device still answers; when it stops answering, tells the listener once. */
public class DeviceServiceReachability {
    private static final int TIMEOUT_MS = 10000;

    private final InetAddress address;
    private final DeviceServiceReachabilityListener listener;
    private Thread thread;

    public DeviceServiceReachability(InetAddress address, DeviceServiceReachabilityListener listener) {
        this.address = address;
        this.listener = listener;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    if (!address.isReachable(TIMEOUT_MS)) {
                        synchronized (DeviceServiceReachability.this) {
                            if (thread != Thread.currentThread()) return;
                            thread = null;
                        }
                        if (listener != null) listener.onLoseReachability(DeviceServiceReachability.this);
                        return;
                    }
                    Thread.sleep(TIMEOUT_MS);
                }
            } catch (IOException | InterruptedException e) {
                // stopped
            }
        }, "connectsdk-reachability");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (thread != null) thread.interrupt();
        thread = null;
    }

    public interface DeviceServiceReachabilityListener {
        void onLoseReachability(DeviceServiceReachability reachability);
    }
}
