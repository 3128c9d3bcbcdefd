// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedNativeParams (not served).
package com.appodeal.ads.unified;

import com.appodeal.ads.Native;

public interface UnifiedNativeParams extends UnifiedAdParams {

    Native.NativeAdType getNativeAdType();
}
