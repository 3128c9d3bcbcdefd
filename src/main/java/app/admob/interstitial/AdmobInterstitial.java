/*
 * Loads and shows a Google Mobile Ads interstitial through the Appodeal unified interstitial
 * contract. load creates a fresh AdContainer, keeps it in the container field and hands it to an
 * InterstitialLoadCallback, which fills it with the loaded ad and notifies the unified callback.
 * show reads the ad back out of that same container, and onDestroy empties and drops it. The
 * shared container is the only link between the asynchronous load and later show or destroy calls.
 */
package app.admob.interstitial;

import android.app.Activity;

import com.appodeal.ads.adapters.admob.AdContainer;
import com.appodeal.ads.adapters.admob.AdmobNetwork;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitial extends UnifiedInterstitial<AdmobNetwork.a_2> {
    public AdContainer<InterstitialAd> container;

    @Override
    public void load(Activity activity, UnifiedInterstitialParams unifiedInterstitialParams, AdmobNetwork.a_2 requestParams, UnifiedInterstitialCallback unifiedInterstitialCallback) throws Exception {
        // Each load replaces the previous container, while the load callback keeps its own
        // reference. A result arriving after onDestroy therefore lands in a detached container
        // that show no longer sees.
        AdContainer adContainer = new AdContainer();
        this.container = adContainer;
        InterstitialAd.load(activity, requestParams.a, requestParams.c, new InterstitialLoadCallback(unifiedInterstitialCallback, adContainer));
    }

    @Override
    public void onDestroy() {
        AdContainer<InterstitialAd> adContainer = this.container;
        if (adContainer != null) {
            adContainer.a = null;
            this.container = null;
        }
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback unifiedInterstitialCallback) {
        AdContainer<InterstitialAd> adContainer = this.container;
        // Both a missing container and an empty one (no load yet, a failed load, or after
        // onDestroy) lead to onAdShowFailed instead of a show attempt.
        InterstitialAd interstitialAd = adContainer != null ? adContainer.a : null;
        if (interstitialAd != null) {
            // The full-screen listener is attached before show so that display events from the SDK
            // reach this call's callback.
            interstitialAd.setFullScreenContentCallback(new AdContainer.DisplayListener(unifiedInterstitialCallback));
            interstitialAd.show(activity);
        } else {
            unifiedInterstitialCallback.onAdShowFailed();
        }
    }

    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final UnifiedInterstitialCallback callback;
        public final AdContainer<InterstitialAd> container;

        public InterstitialLoadCallback(UnifiedInterstitialCallback unifiedInterstitialCallback, AdContainer<InterstitialAd> adContainer) {
            this.callback = unifiedInterstitialCallback;
            this.container = adContainer;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            this.callback.printError(loadAdError.getMessage(), loadAdError.getCode());
            this.callback.onAdLoadFailed(AdmobNetwork.a(loadAdError));
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            // The ad is stored before onAdLoaded is sent, so a show requested from inside that
            // notification already finds it.
            this.container.a = interstitialAd;
            this.callback.onAdLoaded();
        }
    }
}
