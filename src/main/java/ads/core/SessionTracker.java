/*
 * A cache of the active session's id and uptime. refresh copies them from Appodeal.getSession(),
 * and the getters return those copies, which stay 0 before the first refresh and go stale between
 * refreshes.
 */
package ads.core;

import android.content.Context;
import android.os.SystemClock;

import ads.core.session.Session;

import com.appodeal.ads.Appodeal;

/**
 * The active session as the SDK last saw it.
 */
public class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    private long sessionId;
    private long sessionUptime;

    public static SessionTracker getInstance() {
        return instance;
    }

    public synchronized void refresh() {
        // The id and uptime are read together under the lock, so a getter never sees the id of one
        // refresh with the uptime of another.
        Session session = Appodeal.getSession();
        sessionId = session.getId();
        sessionUptime = session.getUptime();
    }

    public synchronized long getSessionId(Context context) {
        return sessionId;
    }

    /** Seconds since the process started. */
    public long getAppUptime(Context context) {
        // Computed fresh on each call rather than cached. With 125000 ms since boot and a process
        // start at 5000 ms, the result is 120.
        return (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 1000;
    }

    public synchronized long getSessionUptime() {
        return sessionUptime;
    }
}
