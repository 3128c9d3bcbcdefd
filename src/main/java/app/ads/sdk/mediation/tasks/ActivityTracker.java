/*
 * When run, hands its weak activity reference to the SDK's activity provider. getCurrentActivity
 * then returns that activity until another tracker runs or the activity is collected.
 */
package app.ads.sdk.mediation.tasks;

import android.app.Activity;

import ads.debugger.AppSdk;

import java.lang.ref.WeakReference;

/**
 * Makes the given activity the SDK's current one.
 */
public class ActivityTracker implements Runnable {
    public final WeakReference<Activity> activity;
    public final AppSdk sdk;

    public ActivityTracker(Activity activity, AppSdk sdk) {
        // Wrapped at construction, so a queued tracker holds no strong reference.
        this.activity = new WeakReference<>(activity);
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.activityProvider.currentActivity = activity;
    }
}
