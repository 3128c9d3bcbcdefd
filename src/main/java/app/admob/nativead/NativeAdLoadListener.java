package app.admob.nativead;

import c.k.b.e.e.a.jh;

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
        Objects.requireNonNull(this.holder);
        // The ad is usable only with headline, body, main image, icon and call to action
        boolean valid;
        if (nativeAd.getHeadline() != null && nativeAd.getBody() != null) {
            jh adImpl = (jh) nativeAd;
            List<NativeAd.Image> images = adImpl.b;
            valid = images != null && images.size() > 0 && adImpl.b.get(0) != null && adImpl.c_5 != null
                    && nativeAd.getCallToAction() != null;
        } else {
            valid = false;
        }
        if (valid) {
            jh adImpl = (jh) nativeAd;
            String imageUrl = adImpl.b.get(0).getUri().toString();
            String iconUrl = adImpl.c_5.c_5.toString();
            NativeAdHolder.NativeAdInfo adInfo = new NativeAdHolder.NativeAdInfo(nativeAd, iconUrl, imageUrl);
            this.callback.onAdLoaded(adInfo);
        } else {
            this.callback.onAdLoadFailed(LoadingError.IncorrectCreative);
        }
    }
}
