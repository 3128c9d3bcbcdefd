/*
 * Loads and shows Vungle rewarded ads through the unified rewarded interface. load pulls the
 * placement id and mute flag from the network parameters and creates the shared callback. show
 * reuses all three, so load must run first on the same instance.
 */
package ads.vungle.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.vungle.callback.VungleFullscreenCallback;

public class VungleRewardedAdapter extends UnifiedRewarded {

    /**
     * These fields are set in load and read by show; before load they are null.
     */
    public String placementId;
    public Boolean muted;
    public VungleFullscreenCallback<UnifiedRewardedCallback> adCallback;

    @Override
    public void load(
            Activity activity,
            UnifiedAdParams params,
            Object adTypeParams,
            UnifiedAdCallback unifiedAdCallback
    ) throws Exception {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedAdCallback;
        // The ad-type parameters must be this network type, or the cast throws and the exception
        // leaves load.
        VungleNetwork.b_2 network = (VungleNetwork.b_2) adTypeParams;

        placementId = network.a;
        muted = network.b;
        adCallback = new VungleFullscreenCallback<UnifiedRewardedCallback>(callback, placementId);

        // If a cached ad is already playable, loaded is reported at once and no network load
        // starts.
        if (Vungle.canPlayAd(placementId)) {
            callback.onAdLoaded();
        } else {
            // Otherwise the result arrives later through adCallback's onAdLoad or onError.
            Vungle.loadAd(placementId, adCallback);
        }
    }

    @Override
    public void show(
            Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback
    ) {
        UnifiedRewardedCallback callback = (UnifiedRewardedCallback) unifiedFullscreenAdCallback;

        // This is checked again at show time because a loaded ad may no longer be playable.
        if (Vungle.canPlayAd(placementId)) {
            AdConfig adConfig = new AdConfig();
            // A null flag leaves AdConfig's own mute default in place.
            if (muted != null) {
                adConfig.setMuted(muted);
            }
            adConfig.setAdOrientation(2);

            Vungle.playAd(placementId, adConfig, adCallback);
        } else {
            // Play events never reach the callback in this case, so the failure is reported
            // directly.
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {

    }
}
