// Stand-in for Google Mobile Ads's com.google.android.gms.ads.FullScreenContentCallback (play-services-ads is
// not served): the events of a full-screen ad on screen.
package com.google.android.gms.ads;

/**
 * None of the real callback's event methods, such as onAdDismissedFullScreenContent, are declared
 * here.
 */
public abstract class FullScreenContentCallback {
}
