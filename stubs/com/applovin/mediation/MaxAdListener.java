// Stand-in for the AppLovin MAX public interface com.applovin.mediation.MaxAdListener (the ad SDK is not
// used here): only the type.
package com.applovin.mediation;

/**
 * This listener is empty here, while MAX's listener declares the ad callbacks (loaded, load
 * failed, displayed, display failed, hidden, clicked).
 */
public interface MaxAdListener {
}
