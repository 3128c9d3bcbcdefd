// Stand-in for the Appodeal SDK's AdMob adapter class com.appodeal.ads.adapters.admob.AdContainer (not served),
// under the obfuscated member names the code uses: holds the loaded ad (a); DisplayListener passes
// the ad's screen events on to the unified callback.
package com.appodeal.ads.adapters.admob;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdContainer<T> {
    public T a;

    public static class DisplayListener extends FullScreenContentCallback {
        public final UnifiedFullscreenAdCallback callback;

        public DisplayListener(UnifiedFullscreenAdCallback callback) {
            this.callback = callback;
        }
    }
}
