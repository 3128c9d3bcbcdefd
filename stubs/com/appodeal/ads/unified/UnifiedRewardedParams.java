// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedRewardedParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedRewardedParams extends UnifiedFullscreenAdParams {
}
