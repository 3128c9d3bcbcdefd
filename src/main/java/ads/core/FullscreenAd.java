/*
 * Base for full-screen ad wrappers: it binds the request type and the unified full-screen ad,
 * params and callback types onto AbstractAdWrapper, and passes its four constructor arguments
 * straight through without adding any state of its own.
 */
package ads.core;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

public abstract class FullscreenAd<
        AdRequestType extends AdRequest,
        UnifiedAdType extends UnifiedFullscreenAd,
        UnifiedAdParamsType extends UnifiedFullscreenAdParams,
        UnifiedAdCallbackType extends UnifiedFullscreenAdCallback
        > extends AbstractAdWrapper<AdRequestType, UnifiedAdType, UnifiedAdParamsType, UnifiedAdCallbackType> {

    public FullscreenAd(AdRequestType adRequest, AdNetwork requestedLoader, AdUnitData listener, int extra) {
        super(adRequest, requestedLoader, listener, extra);
    }
}
