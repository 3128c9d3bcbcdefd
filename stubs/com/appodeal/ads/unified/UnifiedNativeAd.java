// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedNativeAd (not served): a loaded native ad's
// assets.
package com.appodeal.ads.unified;

public class UnifiedNativeAd {
    public final String title;
    public final String description;
    public final String callToAction;
    public final String imageUrl;
    public final String iconUrl;

    public UnifiedNativeAd(String title, String description, String callToAction, String imageUrl, String iconUrl) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }
}
