// Stand-in for the Vungle SDK's com.vungle.warren.PlayAdCallback (6.x, not served).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdClick(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdEnd(String placementId);

    void onError(String placementId, VungleException exception);
}
