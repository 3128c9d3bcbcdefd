/*
 * Gives the network name and ad unit id that describe one mediated ad.
 */
package app.mediation;

/**
 * A mediated ad as the ad-info dialog describes it.
 */
public interface AdInfoSource {

    String getNetworkName();

    String getAdUnitId();
}
