// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedInterstitialCallback (not served).
package com.appodeal.ads.unified;

public interface UnifiedInterstitialCallback extends UnifiedFullscreenAdCallback {
}
