// Stand-in for the AppLovin SDK's internal com.applovin.impl.sdk.AppLovinBroadcastManager (the ad SDK is
// not used here): only the receiver interface the code implements.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class AppLovinBroadcastManager {

    public interface Receiver {
        void onReceive(Context context, Intent intent, Map<String, Object> extras);
    }
}
