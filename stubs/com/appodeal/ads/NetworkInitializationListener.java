// Stand-in for the Appodeal SDK's com.appodeal.ads.NetworkInitializationListener (not served).
package com.appodeal.ads;

public interface NetworkInitializationListener {

    void onInitializationFinished(Object initData) throws Exception;

    void onInitializationFailed(LoadingError error);
}
