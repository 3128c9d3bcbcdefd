// Stand-in for the Connect SDK core (com.connectsdk, not served): Util, written from this project's callers.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threading helpers: listeners are called on the Android main looper, work runs on a background pool. */
public final class Util {
    public static final String T = "Connect SDK";

    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "connectsdk-background");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler handler;

    private Util() {
    }

    private static synchronized Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void runOnUI(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static <T> void postSuccess(final ResponseListener<T> listener, final T object) {
        if (listener == null) return;
        runOnUI(() -> listener.onSuccess(object));
    }

    public static void postError(final ResponseListener<?> listener, final ServiceCommandError error) {
        if (listener == null) return;
        runOnUI(() -> listener.onError(error));
    }

    public static String uniqueID() {
        return UUID.randomUUID().toString();
    }
}
