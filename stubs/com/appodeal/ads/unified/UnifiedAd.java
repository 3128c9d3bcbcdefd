// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedAd (not served): the base of a network
// adapter for one ad type.
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedAd<UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedAdCallback, NetworkRequestParams> {

    public abstract void load(Activity activity, UnifiedAdParamsType params, NetworkRequestParams networkParams,
                              UnifiedAdCallbackType callback) throws Exception;

    public abstract void onDestroy();

    public void onPrepareToShow(Activity activity, UnifiedAdParamsType params, NetworkRequestParams networkParams) {
    }

    public void onShow() {
    }

    public void onImpression() {
    }

    public void onClicked() {
    }

    public void onError(com.appodeal.ads.LoadingError error) {
    }
}
