// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedInterstitialParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedInterstitialParams extends UnifiedFullscreenAdParams {
}
