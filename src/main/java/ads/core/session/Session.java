/*
 * Tracks the current session in memory and keeps its history in the default preferences file.
 * update() is the entry point. The first call in a process carries the earlier run's saved session
 * into previous_sessions, and a call after a gap longer than timeoutDuration moves the current
 * session into the in-memory sessions list before a new id and start time are taken. store() and
 * scheduleReport() persist the latest snapshot and total uptime, and dropStore() clears both
 * histories once the server has them. UpdateTask and the report task run on the main thread
 * through handler.
 */
package ads.core.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import ads.core.PrefsHelper;

import com.appodeal.ads.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's session with the app as the SDK reports it. A session ends when the app was inactive
 * longer than timeoutDuration; the ended sessions go with the next requests until the server says it
 * has them (dropStore). The last state of the session is saved (store), so a session of an earlier
 * run is reported too.
 */
public class Session {
    /** Sessions ended in this run, oldest first. */
    public static final List<JSONObject> sessions = new ArrayList<>();

    /**
     * Caps both the in-memory ended sessions and the saved previous_sessions; the oldest are
     * dropped first.
     */
    public int storageLimit = 10;
    public long reportInterval;
    public long updateInterval;
    /**
     * In milliseconds on the elapsedRealtime clock; 0 or less turns the timeout off.
     */
    public long timeoutDuration;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * UpdateTask reschedules itself only while it is pendingTask, so replacing or nulling this
     * field stops the chain after its next run.
     */
    public Runnable pendingTask;
    public Runnable reportTask;

    public SessionData sessionData;
    public JSONObject sessionInfo;
    /**
     * The elapsedRealtime of the last update; 0 before the first, which also keeps the timeout
     * check off.
     */
    public long lastActiveTime;
    private long id;
    /**
     * Milliseconds of app time before the current session: the saved app_uptime plus every session
     * that ended in this run.
     */
    private long appUptimeBase;

    /** Starts a new session when there is none or the last one timed out; then updates its info. */
    public synchronized void update(Context context) {
        long now = SystemClock.elapsedRealtime();
        // With timeoutDuration 30000, lastActiveTime 100000 and now 140000, the 40000 ms gap
        // exceeds 30000 and a new session starts.
        boolean timedOut = timeoutDuration > 0 && lastActiveTime > 0 && now - lastActiveTime > timeoutDuration;
        if (sessionData == null || timedOut) {
            PrefsHelper helper = PrefsHelper.forContext(context);
            // A null sessionData means this is the first update in the process, so the saved base
            // and the earlier run's session are loaded once.
            if (sessionData == null) {
                appUptimeBase = helper.prefs.getLong("app_uptime", 0);
                carryOverSavedSession(helper);
            } else {
                // sessionInfo is the snapshot from the last update, so the ended session's uptime
                // stops at its last activity, not at the moment the timeout was noticed.
                appUptimeBase += sessionInfo.optLong("session_uptime_m");
                synchronized (sessions) {
                    sessions.add(sessionInfo);
                    // Keeps only the newest storageLimit sessions: with a limit of 10, adding an
                    // 11th removes the oldest.
                    while (sessions.size() > storageLimit) {
                        sessions.remove(0);
                    }
                }
            }
            // The id continues from the saved counter across runs. apply writes asynchronously, so
            // the new id is in memory at once but on disk a little later.
            id = helper.prefs.getLong("session_id", 0) + 1;
            helper.edit().putLong("session_id", id).apply();
            // Wall-clock time is used for the reported start and elapsedRealtime for uptime, so
            // changes to the device clock do not skew uptime.
            sessionData = new SessionData(System.currentTimeMillis(), now);
        }
        lastActiveTime = now;
        // Every call refreshes the snapshot that store and the report task save.
        sessionInfo = info();
    }

    /** The session saved by an earlier run joins the stored previous sessions. */
    private void carryOverSavedSession(PrefsHelper helper) {
        String saved = helper.prefs.getString("session_info", null);
        if (saved == null) {
            return;
        }
        JSONArray previous = getPreviousSessions(helper);
        try {
            // Unparsable saved text is logged and skipped, but session_info is still removed
            // below, so it is not retried.
            previous.put(new JSONObject(saved));
        } catch (JSONException e) {
            Log.log(e);
        }
        while (previous.length() > storageLimit) {
            previous.remove(0);
        }
        // One editor applies both changes together, and removing session_info keeps the same
        // session from being carried over twice.
        helper.edit().putString("previous_sessions", previous.toString()).remove("session_info").apply();
    }

    private JSONObject info() {
        JSONObject info = new JSONObject();
        try {
            info.put("session_id", id);
            info.put("session_uuid", sessionData.uuid);
            // The start is in seconds; the uptime is given both in seconds and in milliseconds.
            info.put("session_start_ts", sessionData.startTime / 1000);
            info.put("session_uptime", getUptime());
            info.put("session_uptime_m", getUptimeMs());
        } catch (JSONException e) {
            Log.log(e);
        }
        return info;
    }

    public synchronized long getId() {
        return id;
    }

    public synchronized long getUptimeMs() {
        // 0 before the first update.
        return sessionData != null ? SystemClock.elapsedRealtime() - sessionData.startElapsedTime : 0;
    }

    public long getUptime() {
        return getUptimeMs() / 1000;
    }

    /** Time in the app over all runs (saved with store), with this session. */
    public long getAppUptimeMs(Context context) {
        // Before the first update the base comes straight from the saved app_uptime. With 600000
        // saved and no session, getAppUptime gives 600.
        return (sessionData != null ? appUptimeBase : PrefsHelper.forContext(context).prefs.getLong("app_uptime", 0)) + getUptimeMs();
    }

    public long getAppUptime(Context context) {
        return getAppUptimeMs(context) / 1000;
    }

    /** Saves the session's last state. */
    public void store(Context context, JSONObject info) {
        if (info != null) {
            // A null snapshot, as before the first update, writes nothing. app_uptime becomes the
            // base plus this session, for example 600000 + 120000 = 720000, and the next run reads
            // that value as its base.
            PrefsHelper.forContext(context).edit().putString("session_info", info.toString())
                    .putLong("app_uptime", appUptimeBase + info.optLong("session_uptime_m")).apply();
        }
    }

    /** Sessions of earlier runs, as saved. */
    public JSONArray getPreviousSessions(PrefsHelper helper) {
        try {
            // A missing key reads as an empty array, and corrupt text also yields an empty array.
            return new JSONArray(helper.prefs.getString("previous_sessions", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public void addPreviousSessions(JSONArray into, List<JSONObject> ended) {
        // Appends in list order, oldest first, after whatever into already holds.
        for (JSONObject session : ended) {
            into.put(session);
        }
    }

    /** The server has the previous sessions: they are not sent again. */
    public void dropStore(Context context) {
        // Clears the in-memory list and the saved list, so neither is sent again.
        synchronized (sessions) {
            sessions.clear();
        }
        PrefsHelper.forContext(context).edit().remove("previous_sessions").apply();
    }

    /** Saves the session every interval (none when the interval is 0 or less). */
    public synchronized void scheduleReport(final Context context, final long interval) {
        // Any earlier report chain is cancelled first, so at most one runs.
        if (reportTask != null) {
            handler.removeCallbacks(reportTask);
            reportTask = null;
        }
        if (interval > 0) {
            reportTask = new Runnable() {
                @Override
                public void run() {
                    // Saves the snapshot current when it runs, then posts itself again after the
                    // same interval in milliseconds.
                    store(context, sessionInfo);
                    handler.postDelayed(this, interval);
                }
            };
            handler.postDelayed(reportTask, interval);
        }
    }

    /** Updates the session every updateInterval. */
    public class UpdateTask implements Runnable {
        public final Context context;

        public UpdateTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // The update runs first, so the session is refreshed even if this task is no longer
            // pendingTask.
            update(context);
            synchronized (Session.this) {
                // Checked under the Session lock because pendingTask and updateInterval are
                // changed from other threads. An interval of 0 or less, or a replaced pendingTask,
                // ends the chain.
                if (pendingTask == this && updateInterval > 0) {
                    handler.postDelayed(this, updateInterval);
                }
            }
        }
    }
}
