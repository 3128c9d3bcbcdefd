/*
 * Loads and shows a Google Mobile Ads rewarded ad through the Appodeal unified rewarded contract,
 * using the same container handoff as the interstitial adapter. load makes a new AdContainer and
 * gives it to a RewardedLoadCallback that stores the ad; show reads it back, and onDestroy empties
 * and drops it. The container field is the only state shared between the asynchronous load and
 * later show or destroy calls.
 */
package app.admob.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.admob.AdContainer;
import com.appodeal.ads.adapters.admob.AdmobNetwork;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewarded extends UnifiedRewarded<AdmobNetwork.a_2> {
    public AdContainer<RewardedAd> container;

    @Override
    public void load(Activity activity, UnifiedRewardedParams unifiedRewardedParams, AdmobNetwork.a_2 requestParams, UnifiedRewardedCallback unifiedRewardedCallback) throws Exception {
        // A new container per load means a late result after onDestroy goes into a detached
        // container that show cannot reach.
        AdContainer adContainer = new AdContainer();
        this.container = adContainer;
        RewardedAd.load(activity, requestParams.a, requestParams.c, new RewardedLoadCallback(unifiedRewardedCallback, adContainer));
    }

    @Override
    public void onDestroy() {
        AdContainer<RewardedAd> adContainer = this.container;
        if (adContainer != null) {
            adContainer.a = null;
            this.container = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedRewardedCallback unifiedRewardedCallback) {
        AdContainer<RewardedAd> adContainer = this.container;
        RewardedAd rewardedAd = adContainer != null ? adContainer.a : null;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new AdContainer.DisplayListener(unifiedRewardedCallback));
            // RewardedAd.show takes the earned-reward listener as its second argument. The adapter
            // built from this instance and the callback is therefore what the SDK calls when the
            // user earns the reward.
            rewardedAd.show(activity, new RewardedCallbackAdapter(this, unifiedRewardedCallback));
        } else {
            // Reached when there is no container or no stored ad, including before a load
            // completes or after a load failure.
            unifiedRewardedCallback.onAdShowFailed();
        }
    }

    public static final class RewardedLoadCallback extends RewardedAdLoadCallback {
        public final UnifiedRewardedCallback callback;
        public final AdContainer<RewardedAd> container;

        public RewardedLoadCallback(UnifiedRewardedCallback unifiedRewardedCallback, AdContainer<RewardedAd> adContainer) {
            this.callback = unifiedRewardedCallback;
            this.container = adContainer;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            this.callback.printError(loadAdError.getMessage(), loadAdError.getCode());
            this.callback.onAdLoadFailed(AdmobNetwork.a(loadAdError));
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            // Stored before onAdLoaded so that a show triggered by that notification finds the ad.
            this.container.a = rewardedAd;
            this.callback.onAdLoaded();
        }
    }
}
