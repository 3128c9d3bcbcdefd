// Stand-in for the Appodeal SDK's AdMob adapter class com.appodeal.ads.adapters.admob.AdmobNetwork (not served),
// under the obfuscated names the code uses: the request parameters (a_2: ad unit id a, request c) and
// the mapping of an AdMob load error to the SDK's (a).
package com.appodeal.ads.adapters.admob;

import com.appodeal.ads.LoadingError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AdmobNetwork {

    public static class a_2 {
        public final String a;
        public final AdRequest c;

        public a_2(String adUnitId, AdRequest request) {
            this.a = adUnitId;
            this.c = request;
        }
    }

    /** AdMob codes: 0 internal error, 1 invalid request, 2 network error, 3 no fill. */
    public static LoadingError a(LoadAdError error) {
        switch (error.getCode()) {
            case 0:
                return LoadingError.InternalError;
            case 1:
                return LoadingError.IncorrectAdunit;
            case 2:
                return LoadingError.ConnectionError;
            default:
                return LoadingError.NoFill;
        }
    }
}
