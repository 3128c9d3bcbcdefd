// Stand-in for the AppLovin SDK's internal com.applovin.impl.mediation.MediationServiceImpl (the ad SDK is
// not used here), under the obfuscated member names the code uses. Plain: nothing is displayed, so a
// failed display is only logged.
package com.applovin.impl.mediation;

import android.util.Log;

import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {

    /** The SDK core: its trackers of ads on screen. */
    public final Core a = new Core();

    /** Fails the display of an ad. */
    public static void a(MediationServiceImpl service, Object ad, Object error, MaxAdListener listener) {
        Log.w("MediationService", "Ad display failed: " + ad + " " + error);
    }

    public static class Core {
        public final AdTracker adTracker = new AdTracker();
        public final FullscreenTracker fullscreenTracker = new FullscreenTracker();
    }

    public static class AdTracker {
        public void untrack(Object ad) {
        }
    }

    public static class FullscreenTracker {
        public void reset() {
        }
    }
}
