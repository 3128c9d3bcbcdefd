/*
 * Passes the zone, numeric ad id and creation time straight to AppLovinAdBase and adds no state of
 * its own.
 */
package ads.debugger.tracking;

import com.applovin.impl.sdk.AppLovinAdBase;

/**
 * An ad served by AppLovin itself.
 */
public class Ad extends AppLovinAdBase {

    public Ad(AdLoadError zone, long adIdNumber, long createdAtMillis) {
        super(zone, adIdNumber, createdAtMillis);
    }
}
