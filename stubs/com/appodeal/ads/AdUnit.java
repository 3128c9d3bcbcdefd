// Stand-in for the Appodeal SDK's com.appodeal.ads.AdUnit (not served): an ad unit of a network, as the
// server described it in a waterfall.
package com.appodeal.ads;

import ads.core.RequestResult;

import org.json.JSONObject;

public interface AdUnit {
    double getEcpm();

    long getExpTime();

    String getId();

    int getImpressionInterval();

    JSONObject getJsonData();

    String getMediatorName();

    RequestResult getRequestResult();

    String getStatus();

    boolean isAsync();

    Boolean isMuted();

    boolean isPrecache();

    int getLoadingTimeout();

    void setId(String id);

    void setAsync(boolean async);

    void setEcpm(double ecpm);
}
