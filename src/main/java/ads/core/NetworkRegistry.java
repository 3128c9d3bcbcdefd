/*
 * A name-keyed map of networks in registration order, plus the context given to init.
 */
package ads.core;

import android.content.Context;

import com.appodeal.ads.AdNetwork;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad networks available to an ad type, by name.
 */
public class NetworkRegistry {
    public final Map<String, AdNetwork> adNetworks = new LinkedHashMap<>();
    public Context context;

    public void register(AdNetwork network) {
        // Keyed by getName. A second network with the same name replaces the first but keeps the
        // first one's position in iteration order.
        adNetworks.put(network.getName(), network);
    }

    public void init(Context context) {
        // Only stores the context; no network is touched here.
        this.context = context;
    }
}
