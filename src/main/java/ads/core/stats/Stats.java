/*
 * Holds small data types for ad request statistics: a start and end time pair, and a named request
 * event.
 */
package ads.core.stats;

/**
 * Ad request statistics.
 */
public class Stats {

    /** Start and end of an ad unit's request, in milliseconds (the clock its caller uses). */
    public static class Metrics {
        /**
         * A request's duration is endTime minus startTime, and both are zero until they are set.
         */
        public long startTime;
        public long endTime;
    }

    /** An event in an ad request's life. */
    public static class RequestEvent {
        public final String name;

        public RequestEvent(String name) {
            this.name = name;
        }
    }
}
