// Stand-in for the Appodeal SDK's com.appodeal.ads.Native (not served): the native ad kinds.
package com.appodeal.ads;

public class Native {

    public enum NativeAdType {
        Auto, NoVideo, Video
    }
}
