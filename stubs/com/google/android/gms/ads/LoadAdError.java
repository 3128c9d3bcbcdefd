// Stand-in for Google Mobile Ads's com.google.android.gms.ads.LoadAdError (play-services-ads is not served).
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code Google Mobile Ads gives when no ad is to be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
