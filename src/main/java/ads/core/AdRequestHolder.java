/*
 * Per-ad-type request state that callers share. It holds the network registry given at
 * construction and a mutable price floor, and funnels request events into the debug log.
 */
package ads.core;

import com.appodeal.ads.utils.Log;

/**
 * Runs the requests of one ad type: its networks, its price floor and its request events.
 */
public class AdRequestHolder<AdObjectType extends AbstractAdWrapper, AdRequestType extends AdRequest, RequestParamsType> {
    public final NetworkRegistry networks;
    /**
     * Public and never set in the shown code, so it reads 0 until a caller assigns it.
     */
    public double priceFloor;

    public AdRequestHolder(NetworkRegistry networks) {
        this.networks = networks;
    }

    public double getPriceFloor() {
        return priceFloor;
    }

    /** Logs an event of an ad unit's request, such as "Cancel". */
    public void sendEvent(String event, AdStatsSource source, Object details) {
        // Only the event name and the source go to the log, and details is dropped. String.valueOf
        // writes a null source as the text null instead of throwing.
        Log.log("AdRequest", event, String.valueOf(source), Log.LogLevel.debug);
    }
}
