// Stand-in for the AppLovin SDK's internal com.applovin.impl.sdk.AppLovinAdBase (the ad SDK is not used
// here): an ad's zone, id and creation time.
package com.applovin.impl.sdk;

import ads.debugger.tracking.AdLoadError;

public class AppLovinAdBase {
    private final AdLoadError zone;
    private final long adIdNumber;
    private final long createdAtMillis;

    public AppLovinAdBase(AdLoadError zone, long adIdNumber, long createdAtMillis) {
        this.zone = zone;
        this.adIdNumber = adIdNumber;
        this.createdAtMillis = createdAtMillis;
    }

    public AdLoadError getAdZone() {
        return zone;
    }

    public long getAdIdNumber() {
        return adIdNumber;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }
}
