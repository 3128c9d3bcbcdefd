// Stand-in for Google Mobile Ads's com.google.android.gms.ads.AdRequest (play-services-ads is not served).
package com.google.android.gms.ads;

public class AdRequest {
}
