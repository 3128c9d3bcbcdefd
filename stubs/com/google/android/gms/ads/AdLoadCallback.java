// Stand-in for Google Mobile Ads's com.google.android.gms.ads.AdLoadCallback (play-services-ads is not served).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
