/*
 * Reports ad load successes and failures, grouped by ad format, but only while the creative
 * debugger setting and the tracker's enabled flag are both on. Each of six formats gets its own
 * ZoneEventReporter, created up front with the shared sdk. A load event builds JSON parameters and
 * hands them to the reporter for the ad's format. A failure that has no format bypasses the
 * per-format reporters and goes through ZoneEventReporter's static report as an unknown zone.
 * Whether it is sent then depends on a setting and a static flag.
 */
package ads.debugger.tracking;

import ads.debugger.AppSdk;
import ads.debugger.Logger;
import ads.debugger.settings.SettingKeys;

import app.strings.StringUtils;

import base.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdEventTracker {
    public final Logger logger;
    public final AppSdk sdk;
    /**
     * Starts false, so every track call returns early until this flag is set to true.
     */
    public final AtomicBoolean enabled;
    /**
     * Holds only six formats; any other format finds no reporter, and the requireNonNull checks
     * below then throw.
     */
    public final Map<MaxAdFormat, ZoneEventReporter> zoneReporters;

    public final Object lock = new Object();
    public volatile boolean initialized;

    public AdEventTracker(final AppSdk sdk) {
        // allocated but never stored
        new LinkedHashSet<>();
        this.sdk = sdk;
        this.logger = sdk.logger;
        this.enabled = new AtomicBoolean();
        this.zoneReporters = new HashMap<>(5);
        zoneReporters.put(MaxAdFormat.BANNER, new ZoneEventReporter(MaxAdFormat.BANNER, sdk));
        zoneReporters.put(MaxAdFormat.LEADER, new ZoneEventReporter(MaxAdFormat.LEADER, sdk));
        zoneReporters.put(MaxAdFormat.MREC, new ZoneEventReporter(MaxAdFormat.MREC, sdk));
        zoneReporters.put(MaxAdFormat.INTERSTITIAL, new ZoneEventReporter(MaxAdFormat.INTERSTITIAL, sdk));
        zoneReporters.put(MaxAdFormat.REWARDED, new ZoneEventReporter(MaxAdFormat.REWARDED, sdk));
        zoneReporters.put(MaxAdFormat.REWARDED_INTERSTITIAL, new ZoneEventReporter(MaxAdFormat.REWARDED_INTERSTITIAL, sdk));
    }

    public void trackAdLoaded(final AppLovinAdBase ad, final boolean fullyLoaded, final boolean forBidding) {
        if (!isTrackingEnabled()) return;
        // The format comes from the ad's zone, and the same zone is passed on with the parameters.
        ZoneEventReporter reporter = zoneReporters.get(ad.getAdZone().getFormat());
        Objects.requireNonNull(reporter);
        AppSdk appSdk = reporter.sdk;
        JSONObject eventParams = new JSONObject();
        JsonUtils.putLong(eventParams, "ad_id", ad.getAdIdNumber(), appSdk);
        // Creation time is sent in whole seconds with the fraction dropped, for example 90,500 ms
        // becomes 90 s.
        JsonUtils.putLong(eventParams, "ad_created_ts_s", TimeUnit.MILLISECONDS.toSeconds(ad.getCreatedAtMillis()), appSdk);
        JsonUtils.putBoolean(eventParams, "is_preloaded", fullyLoaded, appSdk);
        JsonUtils.putBoolean(eventParams, "for_bidding", forBidding, appSdk);
        reporter.reportEvent(ad.getAdZone(), eventParams);
    }

    public void trackAdLoadFailed(AdLoadError error, boolean forBidding, int errorCode) {
        if (!isTrackingEnabled()) return;
        MaxAdFormat format = error.getFormat();
        if (format != null) {
            ZoneEventReporter reporter = zoneReporters.get(format);
            Objects.requireNonNull(reporter);
            JSONObject eventParams = new JSONObject();
            JsonUtils.putInt(eventParams, "error_code", errorCode, reporter.sdk);
            JsonUtils.putBoolean(eventParams, "for_bidding", forBidding, reporter.sdk);
            reporter.reportEvent(error, eventParams);
        } else {
            AppSdk appSdk = this.sdk;
            boolean shouldLogUnknownZone = appSdk.getSetting(SettingKeys.LOG_UNKNOWN_ZONE);
            // With unknown-zone logging off, only the first such failure is warned about and
            // reported, and later ones return here unreported. With it on, every failure is
            // reported and no warning is logged.
            if (!shouldLogUnknownZone) {
                boolean unknownZoneLogged = ZoneEventReporter.unknownZoneLogged;
                if (unknownZoneLogged) return;
                Logger.warn("AppLovinSdk", StringUtils.newBuilderWithString("Unknown zone in waterfall: ").append(error.zoneName).toString(), null);
                ZoneEventReporter.unknownZoneLogged = true;
            }

            // The item holds the error's zone parameters plus its code. It is sent as a
            // one-element array with UNKNOWN_ZONE status, no detail and a null fourth argument.
            JSONObject item = ZoneEventReporter.buildEventParams(error, appSdk);
            JsonUtils.putInt(item, "error_code", errorCode, appSdk);
            ZoneEventReporter.ReportStatus status = ZoneEventReporter.ReportStatus.UNKNOWN_ZONE;
            ZoneEventReporter.ReportStatus detail = ZoneEventReporter.ReportStatus.NONE;
            JSONArray items = new JSONArray();
            items.put(item);
            ZoneEventReporter.report(status, detail, items, null, appSdk);
        }
    }

    public final boolean isTrackingEnabled() {
        // Both the setting and the flag must be true, and the setting is read first.
        return sdk.getSetting(SettingKeys.CREATIVE_DEBUGGER_ENABLED) && enabled.get();
    }
}
