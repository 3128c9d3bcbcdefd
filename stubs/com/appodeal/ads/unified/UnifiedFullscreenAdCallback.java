// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedFullscreenAdCallback (not served).
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {

    void onAdLoaded();

    void onAdShown();

    void onAdFinished();

    void onAdClosed();

}
