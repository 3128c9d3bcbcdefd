// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedInterstitial (not served).
package com.appodeal.ads.unified;

public abstract class UnifiedInterstitial<NetworkRequestParams>
        extends UnifiedFullscreenAd<UnifiedInterstitialParams, UnifiedInterstitialCallback, NetworkRequestParams> {
}
