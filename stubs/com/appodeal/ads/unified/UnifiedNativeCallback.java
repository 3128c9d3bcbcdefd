// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedNativeCallback (not served).
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback extends UnifiedAdCallback {

    void onAdLoaded(UnifiedNativeAd ad);
}
