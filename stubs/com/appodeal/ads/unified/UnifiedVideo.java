// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedVideo (not served).
package com.appodeal.ads.unified;

public abstract class UnifiedVideo<NetworkRequestParams>
        extends UnifiedFullscreenAd<UnifiedVideoParams, UnifiedVideoCallback, NetworkRequestParams> {
}
