// Stand-in for the Vungle SDK's com.vungle.warren.Vungle (6.x, not served). Plain: no network, so no placement
// ever has an ad; a load ends with NO_SERVE and a play with an error.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import c.y.a.b1.a_2;
import c.y.a.p;
import c.y.a.s;

public class Vungle {

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void loadAd(String placementId, p callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(placementId, new a_2(a_2.NO_SERVE)));
    }

    public static void playAd(String placementId, AdConfig config, s callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(placementId, new a_2(a_2.NO_SERVE)));
    }
}
