/*
 * Listens for the earned-reward signal from a Google rewarded ad and forwards it as onAdFinished
 * on the mediation callback. The reward item's type and amount are not passed on, and the adapter
 * field is only stored.
 */
package app.admob.rewarded;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reports the reward as the rewarded ad finished.
 */
public class RewardedCallbackAdapter implements OnUserEarnedRewardListener {
    public final AdmobRewarded adapter;
    public final UnifiedRewardedCallback callback;

    public RewardedCallbackAdapter(AdmobRewarded adapter, UnifiedRewardedCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        callback.onAdFinished();
    }
}
