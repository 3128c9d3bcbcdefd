// Stand-in for the Appodeal SDK's com.appodeal.ads.RestrictedData (not served): the user data an ad request
// may carry under the consent given; only the type.
package com.appodeal.ads;

public interface RestrictedData {
}
