// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedAdParams (not served): what an adapter is
// told about the ad to load.
package com.appodeal.ads.unified;

public interface UnifiedAdParams {
}
