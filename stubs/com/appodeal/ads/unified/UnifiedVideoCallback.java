// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedVideoCallback (not served).
package com.appodeal.ads.unified;

public interface UnifiedVideoCallback extends UnifiedFullscreenAdCallback {
}
