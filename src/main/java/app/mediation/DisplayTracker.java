/*
 * Holds display state for one SDK: a start flag, a callback set, and pending ad ids guarded by
 * stateLock. Starting enqueues an activity-tracking task on the SDK task queue, and only the first
 * call does so. isTracked answers whether an ad's id is among the pending ids.
 */
package app.mediation;

import android.app.Activity;

import ads.debugger.AppSdk;
import ads.debugger.Logger;
import app.ads.sdk.mediation.tasks.ActivityTracker;
import lib.collections.CallbackSet;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class DisplayTracker {

    public final AppSdk sdk;
    public final Logger logger;
    public final AtomicBoolean started = new AtomicBoolean();
    public final CallbackSet callbacks = new CallbackSet();

    public final LinkedHashSet<String> pendingIds = new LinkedHashSet<>();
    public final Object stateLock = new Object();

    /**
     * Set in start, and true only when no activity was passed.
     */
    public boolean fullScreen;

    public DisplayTracker(AppSdk sdk) {
        this.sdk = sdk;
        this.logger = sdk.logger;
    }

    public void start(Activity activity) {
        // Only the first call starts tracking
        if (started.compareAndSet(false, true)) {
            // A null activity still produces a tracker task; it is only recorded here as the
            // fullscreen case.
            fullScreen = activity == null;
            ActivityTracker tracker = new ActivityTracker(activity, sdk);
            sdk.taskQueue.enqueue(tracker);
        }
    }

    public boolean isTracked(MediatedAds.AdQueueItem ad) {
        // Reads under stateLock, which any writer of pendingIds must hold as well, since
        // LinkedHashSet is not synchronized.
        synchronized (stateLock) {
            return pendingIds.contains(ad.getId());
        }
    }
}
