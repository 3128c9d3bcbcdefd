/*
 * Stats source combining session timing, a request result, and metrics.
 */
package ads.core;

public interface AdStatsSource extends TimeListener, RequestResultHolder {
    ads.core.stats.Stats.Metrics getMetrics();
}
