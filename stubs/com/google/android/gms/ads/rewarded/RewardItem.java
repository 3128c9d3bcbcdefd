// Stand-in for Google Mobile Ads's com.google.android.gms.ads.rewarded.RewardItem (play-services-ads is not
// served): only the type.
package com.google.android.gms.ads.rewarded;

/**
 * The real RewardItem's getAmount and getType are not declared here.
 */
public interface RewardItem {
}
