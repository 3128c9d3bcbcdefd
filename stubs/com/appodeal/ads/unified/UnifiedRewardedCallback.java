// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedRewardedCallback (not served).
package com.appodeal.ads.unified;

public interface UnifiedRewardedCallback extends UnifiedFullscreenAdCallback {
}
