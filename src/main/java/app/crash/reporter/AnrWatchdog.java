/*
 * Runs as a daemon thread, so it never keeps the process alive, and the caller must start it after
 * construction. Setting stopped or interrupting the thread ends run. The watchdog and the main
 * thread share only the volatile tickDone. The listener is called on the watchdog thread, not on
 * the main thread.
 */
package app.crash.reporter;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

/**
 * Posts a tick to the main thread every timeout. A tick still waiting one timeout later means the
 * main thread is blocked: the listener gets a dump of the threads, once per blocked stretch.
 */
public class AnrWatchdog extends Thread {

    public interface Listener {
        void onAppNotResponding(ThreadDumpError error);
    }

    public final Context context;
    public final long timeoutMs;
    /** With false, no ANR is reported while a debugger is attached (it stops the main thread). */
    public final boolean reportWhileDebugging;
    public final Listener listener;
    public volatile boolean stopped;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean tickDone;

    public AnrWatchdog(Context context, long timeoutMs, boolean reportWhileDebugging, Listener listener) {
        super("AnrWatchdog");
        setDaemon(true);
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.reportWhileDebugging = reportWhileDebugging;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reset whenever a tick gets through, so each stall is reported once. With timeoutMs 5000
        // and a 12-second block, the check at 5 s reports, the one at 10 s stays quiet, and the
        // one at 15 s sees the tick done and resets.
        boolean reported = false;
        while (!stopped && !isInterrupted()) {
            tickDone = false;
            mainHandler.post(() -> tickDone = true);
            try {
                Thread.sleep(timeoutMs);
            } catch (InterruptedException e) {
                return;
            }
            if (tickDone) {
                reported = false;
            } else if (!reported && !stopped && (reportWhileDebugging || !Debug.isDebuggerConnected())) {
                reported = true;
                listener.onAppNotResponding(new ThreadDumpError("Application Not Responding", Looper.getMainLooper().getThread()));
            }
        }
    }
}
