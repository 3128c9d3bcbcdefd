/*
 * Receives a loaded Google native ad and accepts it only when every asset the adapter needs is
 * present. It then reports to the unified native callback either a NativeAdInfo built from the ad
 * and its image URIs, or an IncorrectCreative failure.
 */
package app.admob.nativead;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.Objects;

public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHolder holder;
    public final UnifiedNativeCallback callback;

    public NativeAdLoadListener(NativeAdHolder nativeAdHolder, UnifiedNativeCallback unifiedNativeCallback) {
        this.holder = nativeAdHolder;
        this.callback = unifiedNativeCallback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Throws NullPointerException at once if the listener was built without a holder, before
        // any asset is checked.
        Objects.requireNonNull(this.holder);
        // The ad is usable only with headline, body, main image, icon and call to action
        boolean valid;
        if (nativeAd.getHeadline() != null && nativeAd.getBody() != null) {
            List<NativeAd.Image> images = nativeAd.getImages();
            // Only the first image is checked and later used as the main image, so an empty or
            // null list rejects the ad.
            valid = images != null && images.size() > 0 && images.get(0) != null && nativeAd.getIcon() != null
                    && nativeAd.getCallToAction() != null;
        } else {
            valid = false;
        }
        if (valid) {
            String imageUrl = nativeAd.getImages().get(0).getUri().toString();
            String iconUrl = nativeAd.getIcon().getUri().toString();
            // The URIs are turned into strings here, and NativeAdInfo receives the icon URL before
            // the main image URL.
            NativeAdHolder.NativeAdInfo adInfo = new NativeAdHolder.NativeAdInfo(nativeAd, iconUrl, imageUrl);
            this.callback.onAdLoaded(adInfo);
        } else {
            this.callback.onAdLoadFailed(LoadingError.IncorrectCreative);
        }
    }
}
