// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedVideoParams (not served).
package com.appodeal.ads.unified;

public interface UnifiedVideoParams extends UnifiedFullscreenAdParams {
}
