// Stand-in for the Appodeal SDK's entry point com.appodeal.ads.Appodeal (not served). Plain: no network,
// nothing is shown. As on a device that gets no ads, initialize reports through the callbacks that no
// interstitial was loaded, and show reports that none could be shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    /** The application context, set by initialize. */
    public static Context applicationContext;

    static InterstitialCallbacks interstitialCallbacks;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        applicationContext = activity.getApplicationContext();
        if ((adTypes & INTERSTITIAL) != 0) {
            handler.post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                }
            });
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** Nothing is ever loaded, so nothing is shown: returns false and reports the failed show. */
    public static boolean show(Activity activity, int adTypes) {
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
