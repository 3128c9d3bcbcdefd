// Stand-in for the Appodeal SDK's com.appodeal.ads.ExtraData (not served): extra data the app gives the SDK
// for its requests (none here).
package com.appodeal.ads;

import org.json.JSONObject;

public class ExtraData {
    public static final JSONObject json = new JSONObject();
}
