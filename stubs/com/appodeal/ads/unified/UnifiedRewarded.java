// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedRewarded (not served).
package com.appodeal.ads.unified;

public abstract class UnifiedRewarded<NetworkRequestParams>
        extends UnifiedFullscreenAd<UnifiedRewardedParams, UnifiedRewardedCallback, NetworkRequestParams> {
}
