// Stand-in for the Appodeal SDK's com.appodeal.ads.ApdServiceInitializationListener (not served).
package com.appodeal.ads;

public interface ApdServiceInitializationListener {

    void onInitializationFinished();
}
