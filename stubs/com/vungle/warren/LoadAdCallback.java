// Stand-in for the Vungle SDK's com.vungle.warren.LoadAdCallback (6.x, not served).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
