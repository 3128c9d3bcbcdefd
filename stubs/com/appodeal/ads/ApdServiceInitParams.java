// Stand-in for the Appodeal SDK's com.appodeal.ads.ApdServiceInitParams (not served): the settings a
// service is started with.
package com.appodeal.ads;

import org.json.JSONObject;

public interface ApdServiceInitParams {

    JSONObject getJsonData();
}
