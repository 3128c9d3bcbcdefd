// Stand-in for the AppLovin SDK's public com.applovin.sdk.AppLovinSdkUtils (the ad SDK is not used here).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }
}
