/*
 * Immutable bundle of the request, ad unit wrapper and network, fixed at construction so one
 * object can be passed along when a network is initialized.
 */
package ads.core;

/**
 * What a network is told when it is initialized for an ad unit.
 */
public class NetworkMediationParams {
    public final AdRequest request;
    public final AbstractAdWrapper adUnit;
    public final NetworkInfo network;

    public NetworkMediationParams(AdRequest request, AbstractAdWrapper adUnit, NetworkInfo network) {
        this.request = request;
        this.adUnit = adUnit;
        this.network = network;
    }
}
