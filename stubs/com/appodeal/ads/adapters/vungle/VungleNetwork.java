// Stand-in for the Appodeal SDK's Vungle adapter class com.appodeal.ads.adapters.vungle.VungleNetwork (not
// served), under the obfuscated names the code uses: the request parameters (b_2: placement id a,
// muted b).
package com.appodeal.ads.adapters.vungle;

public class VungleNetwork {

    public static class b_2 {
        public final String a;
        public final Boolean b;

        public b_2(String placementId, Boolean muted) {
            this.a = placementId;
            this.b = muted;
        }
    }
}
