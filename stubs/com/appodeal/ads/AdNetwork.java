// Stand-in for the Appodeal SDK's com.appodeal.ads.AdNetwork (not served): one ad network's adapter, which
// the SDK initializes before loading its ads.
package com.appodeal.ads;

import android.app.Activity;

public abstract class AdNetwork {

    public abstract String getName();

    public abstract String getAdapterVersion();

    public abstract String getVersion();

    /** Why this network cannot load the ad type now, or null when it can. */
    public LoadingError verifyLoadAvailability(AdType adType) {
        return null;
    }

    public abstract void initialize(Activity activity, AdUnit adUnit, Object mediationParams,
                                    NetworkInitializationListener listener) throws Exception;
}
