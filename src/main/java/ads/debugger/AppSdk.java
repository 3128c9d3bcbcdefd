/*
 * Gathers the per-instance services the debugger code reaches through one object: logger, user
 * ids, background task queue, event sink, current activity and settings. Settings are read through
 * getSetting, which looks up the values map by key name and falls back to the key's default.
 * Settings.isCreativeDebuggerEnabled is one such read. The constructor also stores the application
 * context in a static field, so the last AppSdk built sets it for every instance.
 */
package ads.debugger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import ads.debugger.settings.SettingKey;
import ads.debugger.settings.SettingKeys;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One SDK instance: its settings, log, identifiers, task queue and the activity on screen.
 */
public class AppSdk {

    public static Context applicationContext;

    public final Logger logger = new Logger();
    public final UserIds userIds = new UserIds();
    public final TaskQueue taskQueue = new TaskQueue();
    public final EventService eventService = new EventService();
    public final ActivityProvider activityProvider = new ActivityProvider();
    public final Settings settings = new Settings();
    public final SdkSettings sdkSettings = new SdkSettings();

    /** Settings given to this SDK (by the server's answers), by SettingKey name; the others keep their defaults. */
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public AppSdk(Context context) {
        // Storing the application context rather than the given one keeps an activity out of the
        // static field.
        applicationContext = context.getApplicationContext();
    }

    /**
     * ConcurrentHashMap holds no nulls, so a missing name always yields the default. For example,
     * with no "creative_debugger_enabled" entry, CREATIVE_DEBUGGER_ENABLED yields false. The cast
     * is unchecked, so a value of another type stored under a name fails only where the caller
     * uses it.
     */
    @SuppressWarnings("unchecked")
    public <T> T getSetting(SettingKey<T> key) {
        Object value = values.get(key.name);
        return value != null ? (T) value : key.defaultValue;
    }

    public static class UserIds {
        public String cuid;
        public String compassRandomToken;
        public String sdkRandomToken;
    }

    /** Runs the SDK's tasks in the background. */
    public static class TaskQueue {
        /**
         * A cached pool starts a new thread whenever none is idle, so enqueued tasks run
         * concurrently with no set order between them.
         */
        public final ExecutorService executor = Executors.newCachedThreadPool();

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }

    public static class EventService {
        /**
         * Only logs the event name and the bundle at info level under a fixed tag. Nothing else is
         * done with them.
         */
        public void trackEvent(Bundle params, String name) {
            Logger.info("AppLovinSdk", "Event " + name + " " + params);
        }
    }

    /** The activity on screen, set by ActivityTracker. */
    public static class ActivityProvider {
        /**
         * Weak, so get() turns null once the activity is collected, and callers must check for
         * null.
         */
        public WeakReference<Activity> currentActivity = new WeakReference<>(null);

        public Activity getCurrentActivity() {
            return currentActivity.get();
        }
    }

    /**
     * An inner, non-static class because it reads the enclosing instance's values map.
     */
    public class Settings {
        public boolean isCreativeDebuggerEnabled() {
            // Unboxes the Boolean, so the default false applies when nothing is stored.
            return getSetting(SettingKeys.CREATIVE_DEBUGGER_ENABLED);
        }
    }

    public static class SdkSettings {
        /**
         * False until some code sets it.
         */
        public boolean muted;

        public boolean isMuted() {
            return muted;
        }
    }
}
