package app.browser;

import android.os.Handler;

import com.appodeal.ads.InterstitialCallbacks;
import com.zallevex.airplay.tools.FirebaseEventsHelper;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Logs interstitial events, reports them to analytics and keeps the activity's ad flags current.
 */
public class InterstitialAdsCallbacks implements InterstitialCallbacks {

    public final NavigationActivity activity;

    public InterstitialAdsCallbacks(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        LogUtils.LOGD("NavigationActivity: onInterstitialLoaded");
        LogUtils.LOGD("NavigationActivity: isAdsActive -> " + activity.isAdsActive);
        LogUtils.LOGD("NavigationActivity: isForeground -> " + activity.isLifecycleResumed());
        LogUtils.LOGD("NavigationActivity: isAdsEnabled() -> " + activity.isAdsEnabled());
    }

    @Override
    public void onInterstitialFailedToLoad() {
        LogUtils.LOGD("NavigationActivity: onInterstitialFailedToLoad");
        FirebaseEventsHelper.sendAdsShowFailedToLoadEvent(activity.analytics);
        // isAdsActive is cleared on load failure and on close, and set only when an ad is
        // shown.
        activity.isAdsActive = false;
    }

    @Override
    public void onInterstitialShown() {
        LogUtils.LOGD("NavigationActivity: onInterstitialShown");
        FirebaseEventsHelper.sendAdsShowSuccessEvent(activity.analytics);
        activity.isAdsActive = true;
    }

    @Override
    public void onInterstitialShowFailed() {
        // A show failure is only reported; the flags stay as they were.
        LogUtils.LOGD("NavigationActivity: onInterstitialShowFailed");
        FirebaseEventsHelper.sendAdsShowFailedEvent(activity.analytics);
    }

    @Override
    public void onInterstitialClicked() {
        LogUtils.LOGD("NavigationActivity: onInterstitialClicked");
        FirebaseEventsHelper.sendAdsClickEvent(activity.analytics);
    }

    @Override
    public void onInterstitialExpired() {
        LogUtils.LOGD("NavigationActivity: onInterstitialExpired");
    }

    @Override
    public void onInterstitialClosed() {
        LogUtils.LOGD("NavigationActivity: onInterstitialClosed");
        FirebaseEventsHelper.sendAdsDismissEvent(activity.analytics);

        // The reload runs 500 ms after close; new Handler() uses the calling thread's looper, so
        // this must run on a looper thread.
        new Handler().postDelayed(new ResetAdsRunnable(this), 500);

        activity.isAdsActive = false;
        // In this class, isShowingAds is cleared only here.
        activity.isShowingAds = false;
    }

}
