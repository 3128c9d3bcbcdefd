/*
 * Pairs a placement with a skipCache flag, false unless the two-argument constructor sets it.
 */
package ads.core;

public class RequestConfig {
    public final Placement config;
    public final boolean skipCache;

    public RequestConfig(Placement config) {
        this.config = config;
        this.skipCache = false;
    }

    public RequestConfig(Placement config, boolean skipCache) {
        this.config = config;
        this.skipCache = skipCache;
    }
}
