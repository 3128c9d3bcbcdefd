/*
 * Wraps a loaded Google native ad so the mediation layer sees it as a UnifiedNativeAd. Headline,
 * body and call to action are copied from the ad, and the image and icon addresses come from the
 * caller.
 */
package app.admob.nativead;

import com.appodeal.ads.unified.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the AdMob native ads loaded for one request.
 */
public class NativeAdHolder {

    /** A loaded AdMob native ad with the addresses of its main image and icon. */
    public static class NativeAdInfo extends UnifiedNativeAd {
        public final NativeAd nativeAd;

        public NativeAdInfo(NativeAd nativeAd, String iconUrl, String imageUrl) {
            // The argument order differs between the constructors: this one takes icon then image,
            // while super receives image then icon.
            super(nativeAd.getHeadline(), nativeAd.getBody(), nativeAd.getCallToAction(), imageUrl, iconUrl);
            this.nativeAd = nativeAd;
        }
    }
}
