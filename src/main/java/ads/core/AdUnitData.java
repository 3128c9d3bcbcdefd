/*
 * Wraps one waterfall entry's JSON. A few fields are cached, the rest are read live, and the entry
 * records the request's outcome and session timing for stats. The constructor copies id, ecpm and
 * async out of the JSON once, and the setters change only those copies. Every other getter reads
 * the JSON on each call, so changes to json show up there but not in the three cached values.
 * onSessionStart must run before getExpTime gives a meaningful time, because expiry counts from
 * the stored start.
 */
package ads.core;

import android.os.SystemClock;

import com.appodeal.ads.AdUnit;

import org.json.JSONObject;

/**
 * One ad unit of a waterfall as the server sent it, with the outcome and timing of its request.
 */
public class AdUnitData implements AdUnit, AdStatsSource {
    public final JSONObject json;
    private String id;
    private double ecpm;
    private boolean async;
    private RequestResult requestResult;
    private final ads.core.stats.Stats.Metrics metrics = new ads.core.stats.Stats.Metrics();

    public AdUnitData(JSONObject json) {
        this.json = json;
        this.id = json.optString("id");
        // A missing ecpm becomes 0, which ranks the unit below any priced one.
        this.ecpm = json.optDouble("ecpm", 0);
        this.async = json.optBoolean("async");
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    /** When the loaded ad expires, in milliseconds since boot; 0 for never. */
    @Override
    public long getExpTime() {
        long seconds = json.optLong("exp", 0);
        // The expiry counts from the start time that onSessionStart stored, not from now. For
        // example, exp 30 and a start of 5000 ms give 35000, while exp 0 or a missing or negative
        // exp gives 0.
        return seconds > 0 ? metrics.startTime + seconds * 1000 : 0;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getImpressionInterval() {
        return json.optInt("impression_interval", 0);
    }

    @Override
    public JSONObject getJsonData() {
        return json;
    }

    @Override
    public String getMediatorName() {
        // Returns null rather than an empty string when the key is missing, so callers must check
        // for null.
        return json.optString("mediator", null);
    }

    @Override
    public RequestResult getRequestResult() {
        return requestResult;
    }

    @Override
    public void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    @Override
    public String getStatus() {
        return json.optString("status");
    }

    @Override
    public boolean isAsync() {
        return async;
    }

    @Override
    public Boolean isMuted() {
        // Three states: null when the server sent no muted key, otherwise true or false. This lets
        // callers tell "not set" from false.
        return json.has("muted") ? json.optBoolean("muted") : null;
    }

    @Override
    public boolean isPrecache() {
        return json.optBoolean("precache");
    }

    /** Seconds; 0 when the server set none. */
    @Override
    public int getLoadingTimeout() {
        return json.optInt("loading_timeout", 0);
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setAsync(boolean async) {
        this.async = async;
    }

    @Override
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public void onSessionStart(long elapsedRealtime) {
        // Both session times are in elapsedRealtime milliseconds, the same clock that getExpTime
        // adds to.
        metrics.startTime = elapsedRealtime;
    }

    @Override
    public void onSessionEnd(long elapsedRealtime) {
        metrics.endTime = elapsedRealtime;
    }

    @Override
    public ads.core.stats.Stats.Metrics getMetrics() {
        return metrics;
    }
}
