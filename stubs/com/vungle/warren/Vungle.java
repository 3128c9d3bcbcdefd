// Stand-in for the Vungle SDK's com.vungle.warren.Vungle (6.x, not served). Plain: no network, so no placement
// ever has an ad; a load ends with NO_SERVE and a play with an error.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public class Vungle {

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }

    /**
     * The config is never read here.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(placementId, new VungleException(VungleException.NO_SERVE)));
    }
}
