// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served), under the obfuscated name
// the code uses: its log.
package com.yandex.mobile.ads.impl;

public class zi {

    public static void c(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
