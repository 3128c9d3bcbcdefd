/*
 * Groups two holders for mediated ads: AdInfo, with an ad's network, unit and a shown flag, and
 * AdQueueItem, which carries only an id.
 */
package app.mediation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ads that came through mediation.
 */
public class MediatedAds {

    /** A mediated ad being shown: displayed is set once its network reports it on screen. */
    public static class AdInfo {
        /**
         * Atomic so that compareAndSet(false, true) lets exactly one thread act on the first
         * display.
         */
        public final AtomicBoolean displayed = new AtomicBoolean();
        public final String networkName;
        public final String adUnitId;

        public AdInfo(String networkName, String adUnitId) {
            this.networkName = networkName;
            this.adUnitId = adUnitId;
        }

        public String getDescription() {
            // For network "N" and unit "u1" this gives "N ad for u1".
            return networkName + " ad for " + adUnitId;
        }
    }

    /** A mediated ad waiting in a queue. */
    public static class AdQueueItem {
        private final String id;

        public AdQueueItem(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
