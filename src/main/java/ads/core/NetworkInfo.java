/*
 * Immutable holder of a network's name. It is not android.net.NetworkInfo, which Utils uses under
 * the same simple name.
 */
package ads.core;

/**
 * The network an ad unit belongs to.
 */
public class NetworkInfo {
    public final String name;

    public NetworkInfo(String name) {
        this.name = name;
    }
}
