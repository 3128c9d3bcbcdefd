/*
 * Starts playback of a video when its play button is tapped, possibly showing a full-screen ad
 * through Appodeal first. The state it uses lives on the NavigationActivity reached through the
 * adapter's ActivityHolder listener. isShowingAds and isAdsActive block a second ad while one is
 * pending or open. PlayerController is asked to play whether or not an ad was shown, as long as
 * the adapter has a listener.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.ActivityHolder;
import app.browser.StoreFragment;

import com.appodeal.ads.Appodeal;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.VideoModel;
import com.zallevex.airplay.ui.NavigationActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;

    public final VideoModel video;

    public final VideoAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        VideoModel videoModel = this.video;
        RecyclerView.ViewHolder viewHolder = this.holder;
        VideoAdapter.OnVideoActionListener onVideoActionListener = videoAdapter.listener;
        if (onVideoActionListener != null) {
            viewHolder.getAdapterPosition();
            NavigationActivity activity = ((ActivityHolder) onVideoActionListener).activity;
            // Shows an interstitial before playback for non-premium users
            if (!activity.deviceSearcher.connected) {
                LogUtils.LOGD("NavigationActivity: showAds() ");
                LogUtils.LOGD("NavigationActivity: isAdsActive -> " + activity.isAdsActive);
                LogUtils.LOGD("NavigationActivity: isForeground -> " + activity.isLifecycleResumed());
                if (activity.isAdsEnabled() && !activity.deviceSearcher.connected && activity.isLifecycleResumed() && !activity.isShowingAds) {
                    activity.isShowingAds = true;
                    boolean isStoreFragmentActive = activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_content) instanceof StoreFragment;
                    LogUtils.LOGD("NavigationActivity: isStoreFragmentActive -> " + isStoreFragmentActive);
                    // An ad is skipped while a StoreFragment fills full_screen_content, when the
                    // activity is not resumed, or while an earlier ad is still active.
                    if (!isStoreFragmentActive && activity.isLifecycleResumed() && !activity.isAdsActive) {
                        LogUtils.LOGD("NavigationActivity: showAds() showing INTERSTITIAL");
                        // After an ad is shown, both isAdsActive and isShowingAds stay true until
                        // InterstitialAdsCallbacks clears them when the ad closes.
                        activity.isAdsActive = true;
                        Appodeal.show(activity, 3);
                    } else {
                        // No ad was shown, so the guard set above is released at once; otherwise
                        // later taps would fail the isShowingAds check and never show an ad.
                        activity.isShowingAds = false;
                    }
                }
            }
            PlayerController.getInstance().play(videoModel);
        }
    }

    public VideoClickListener(VideoAdapter videoAdapter, VideoModel videoModel, VideoAdapter.VideoViewHolder viewHolder) {
        this.adapter = videoAdapter;
        this.video = videoModel;
        this.holder = viewHolder;
    }
}
