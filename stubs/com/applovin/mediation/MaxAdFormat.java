// Stand-in for the AppLovin MAX public type com.applovin.mediation.MaxAdFormat (the ad SDK is not used
// here): the ad formats the code names.
package com.applovin.mediation;

/**
 * MaxAdFormat is an enum here, while MAX's MaxAdFormat is a class of constants, so switches and
 * values() over it work only against this stub.
 */
public enum MaxAdFormat {
    BANNER, LEADER, MREC, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL
}
