// Stand-in for the Appodeal SDK's entry point com.appodeal.ads.Appodeal (not served). Plain: no network,
// nothing is shown. As on a device that gets no ads, initialize reports through the callbacks that no
// interstitial was loaded, and show reports that none could be shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.core.session.Session;

import com.appodeal.ads.utils.Log;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    /** The application context, set by initialize. */
    public static Context applicationContext;

    /** Set by a framework plugin (Unity and the like); none here. */
    public static String frameworkName;
    public static String frameworkVersion;
    public static String pluginVersion;

    /** Internal state under the obfuscated names the SDK's copied code uses: init request under way
     * (a_5) and init response applied (b_4). */
    public static boolean a_5;
    public static boolean b_4;

    static InterstitialCallbacks interstitialCallbacks;

    private static final Session session = new Session();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        applicationContext = activity.getApplicationContext();
        // The SDK's requests carry the app key (its "Appodeal" preferences).
        applicationContext.getSharedPreferences("Appodeal", Context.MODE_PRIVATE).edit().putString("appKey", appKey).apply();
        // The SDK requests ads over the network, but this stub never loads any. When adTypes
        // shares a bit with INTERSTITIAL (for example 1 & 3 = 1), it posts a failed-load callback
        // to the main thread. Callbacks set before that post runs still get it. Other types get no
        // callback.
        if ((adTypes & INTERSTITIAL) != 0) {
            handler.post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                }
            });
        }
    }

    public static void setLogLevel(Log.LogLevel level) {
        Log.level = level;
    }

    public static Session getSession() {
        return session;
    }

    /** Called once the init response is applied (obfuscated name): would start the queued ad loads;
     * plain, there are none. */
    public static void j() {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** Nothing is ever loaded, so nothing is shown: returns false and reports the failed show. */
    public static boolean show(Activity activity, int adTypes) {
        // This always returns false, while the SDK shows a loaded interstitial and returns true.
        // The show-failed callback is posted only when adTypes shares a bit with INTERSTITIAL.
        if ((adTypes & INTERSTITIAL) != 0) {
            handler.post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShowFailed();
                }
            });
        }
        return false;
    }
}
