// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedFullscreenAd (not served).
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<UnifiedAdParamsType extends UnifiedFullscreenAdParams, UnifiedAdCallbackType extends UnifiedFullscreenAdCallback, NetworkRequestParams>
        extends UnifiedAd<UnifiedAdParamsType, UnifiedAdCallbackType, NetworkRequestParams> {

    public abstract void show(Activity activity, UnifiedAdCallbackType callback);
}
