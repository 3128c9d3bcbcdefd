// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedAdCallback (not served): how an adapter
// reports back.
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

public interface UnifiedAdCallback {

    void printError(String message, Object code);

    void onAdLoadFailed(LoadingError error);

    void onAdShowFailed();

    void onAdClicked();

    void onAdExpired();
}
