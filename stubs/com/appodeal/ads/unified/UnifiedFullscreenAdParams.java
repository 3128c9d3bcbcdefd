// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedFullscreenAdParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdParams extends UnifiedAdParams {
}
