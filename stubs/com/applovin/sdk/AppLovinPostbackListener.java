// Stand-in for the AppLovin SDK's public interface com.applovin.sdk.AppLovinPostbackListener (the ad SDK
// is not used here): the outcome of a postback.
package com.applovin.sdk;

public interface AppLovinPostbackListener {

    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
