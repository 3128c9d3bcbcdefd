// Stand-in for the Appodeal SDK's com.appodeal.ads.ApdService (not served): the base of an optional
// SDK service, with its name and versions.
package com.appodeal.ads;

import android.content.Context;

public abstract class ApdService {
    public final String name;
    public final String sdkVersion;
    public final String version;

    public ApdService(String name, String sdkVersion, String version) {
        this.name = name;
        this.sdkVersion = sdkVersion;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getVersion() {
        return version;
    }

    public abstract void onInitialize(Context context, ApdServiceInitParams initParams,
                                      ApdServiceInitializationListener initializationListener);

    public abstract void setLogging(boolean enabled);
}
