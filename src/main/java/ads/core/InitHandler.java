/*
 * Handles the init reply from the server. onResponse stores a non-null response with its save time
 * in shared preferences, or falls back to the stored one when given null; onError always falls
 * back to the stored one. Both then call applyResponse, which copies token, log level, URL list,
 * app info, identity, queue mode and session timing out of the JSON, reschedules session reporting
 * and updates, and starts the listed services. Appodeal.j() is called at the end whether or not
 * any response was found.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ads.core.session.Session;

import com.appodeal.ads.ApdServiceRegistry;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;

public class InitHandler implements ErrorListener {

    /**
     * Yields null when nothing was stored or the stored text fails to parse; the error is logged,
     * not rethrown.
     */
    public static JSONObject loadSavedResponse() {
        SharedPreferences preferences = PrefsHelper.getInstance(Appodeal.applicationContext).prefs;
        JSONObject savedResponse = null;
        try {
            String savedJsonString = preferences.getString("init_response", null);
            savedResponse = savedJsonString != null ? new JSONObject(savedJsonString) : null;
        } catch (Throwable e) {
            Log.log(e);
        }
        return savedResponse;
    }

    public void applyResponse(JSONObject response) {
        JSONArray initServices;
        boolean initialized;

        // These two flags are set before the null check, so they change even when no response
        // exists.
        Appodeal.a_5 = false;
        Appodeal.b_4 = true;

        Session session;
        if (response != null) {
            // "fingerprint" is the fallback key; when neither key is present, IdentityStore.token
            // keeps its earlier value.
            JSONObject token = response.optJSONObject("token");

            if (token == null) {
                token = response.optJSONObject("fingerprint");
            }

            if (token != null) {
                IdentityStore.token = token;
            }
            initialized = AppState.initialized;

            // Only a true value turns verbose logging on; false never lowers the level.
            if (response.optBoolean("log")) {
                Appodeal.setLogLevel(Log.LogLevel.verbose);
            }
            try {
                // The set is written even when the key is missing or the array is empty, replacing
                // the stored set; empty strings are dropped and duplicates collapse, and an
                // exception while reading skips the write.
                HashSet<String> urls = new HashSet<>();
                if (response.has("url_list")) {
                    JSONArray urlList = response.optJSONArray("url_list");
                    int i = 0;
                    if (!(urlList == null || urlList.length() <= 0)) {
                        while (i < urlList.length()) {
                            String url = urlList.getString(i);
                            if (!TextUtils.isEmpty(url)) {
                                urls.add(url);
                            }
                            i++;
                        }
                    }
                }
                PrefsHelper.getInstance(Appodeal.applicationContext).edit().putStringSet("init_url_list", urls).apply();
            } catch (Exception e) {
                Log.log(e);
            }
            AppInfo.update(response);
            IdentityStore.setIdentity(response);
            if (response.has("initialize_with_queue")) {
                AppState.initializeWithQueue = response.optBoolean("initialize_with_queue");
            }
            session = Appodeal.getSession();
            Context context = Appodeal.applicationContext;
            // Each session setting changes only when its key is present, so absent keys keep the
            // current values.
            if (response.has("session_store_size")) {
                session.storageLimit = response.optInt("session_store_size");
            }
            if (response.has("session_report_interval")) {
                session.reportInterval = response.optLong("session_report_interval");
            }
            if (response.has("session_update_interval")) {
                session.updateInterval = response.optLong("session_update_interval");
            }
            if (response.has("session_timeout_duration")) {
                session.timeoutDuration = response.optLong("session_timeout_duration");
            }
            // Uses the report interval just read from the response, if one was given.
            session.scheduleReport(context, session.reportInterval);
            // Under the session lock any queued update task is removed before a new one is posted,
            // so at most one stays pending; an interval of zero or less leaves none.
            synchronized (session) {
                if (session.pendingTask != null) {
                    session.handler.removeCallbacks(session.pendingTask);
                    session.pendingTask = null;
                }
                if (session.updateInterval > 0) {
                    session.pendingTask = session.new UpdateTask(context);
                    session.handler.postDelayed(session.pendingTask, session.updateInterval);
                }
            }
            // A missing "init" key passes null to the registry.
            initServices = response.optJSONArray("init");
            ApdServiceRegistry.getInstance().initialize(Appodeal.applicationContext, initServices);
        }
        Appodeal.j();
    }

    @Override
    public void onError(LoadingError error) {
        JSONObject cachedApiResponse = null;
        try {
            cachedApiResponse = loadSavedResponse();
        } catch (Exception e) {
            Log.log(e);
        }

        applyResponse(cachedApiResponse);
    }


    @Override
    public void onResponse(JSONObject response) {
        // Storing before applyResponse lets a later failed request reuse this response; a storage
        // error is logged and the response is still applied.
        try {
            if (response == null) {
                response = loadSavedResponse();
            } else {
                PrefsHelper.getInstance(Appodeal.applicationContext).edit()
                        .putLong("init_saved_time", System.currentTimeMillis())
                        .putString("init_response", response.toString())
                        .apply();
            }
        } catch (Exception e) {
            Log.log(e);
        }

        applyResponse(response);
    }
}
