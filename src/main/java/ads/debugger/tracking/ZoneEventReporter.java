/*
 * Turns zone load events into zone_load events sent through the SDK's EventService. reportEvent
 * builds the zone's identifier fields, merges the event's own fields on top, wraps the result in a
 * one-item array and passes it to report. report flattens status, detail, format and the array's
 * JSON text into a Bundle, with ReportStatus values stored as their enum names.
 */
package ads.debugger.tracking;

import android.os.Bundle;

import ads.debugger.AppSdk;
import base.json.JsonUtils;

import com.applovin.mediation.MaxAdFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reports the load events of one ad format's zones as SDK events.
 */
public class ZoneEventReporter {

    public enum ReportStatus {
        KNOWN_ZONE, UNKNOWN_ZONE, NONE
    }

    /** Set once an unknown zone has been reported. */
    public static boolean unknownZoneLogged;

    public final MaxAdFormat format;
    public final AppSdk sdk;

    public ZoneEventReporter(MaxAdFormat format, AppSdk sdk) {
        this.format = format;
        this.sdk = sdk;
    }

    /** The zone's fields, then the event's own. */
    public void reportEvent(AdLoadError zone, JSONObject eventParams) {
        JSONObject item = buildEventParams(zone, sdk);
        // Later puts win, so an event key equal to one written by buildEventParams overrides the
        // zone's value.
        for (Iterator<String> keys = eventParams.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // An entry that put rejects, such as a non-finite number, is skipped and the other
                // keys still copy.
                item.put(key, eventParams.get(key));
            } catch (JSONException ignored) {
            }
        }
        // Always sends KNOWN_ZONE with detail NONE, and the format is this reporter's rather than
        // the zone's.
        report(ReportStatus.KNOWN_ZONE, ReportStatus.NONE, new JSONArray().put(item), format, sdk);
    }

    public static JSONObject buildEventParams(AdLoadError zone, AppSdk sdk) {
        JSONObject params = new JSONObject();
        JsonUtils.putIdentifier(params, "zone", zone.zoneName, sdk);
        // A zone with a null format gets only the zone identifier.
        if (zone.getFormat() != null) {
            JsonUtils.putIdentifier(params, "format", zone.getFormat().name(), sdk);
        }
        return params;
    }

    public static void report(ReportStatus status, ReportStatus detail, JSONArray waterfallInfo, MaxAdFormat format, AppSdk sdk) {
        Bundle event = new Bundle();
        event.putString("status", status.name());
        event.putString("detail", detail.name());
        // A null format stores a null string under the key instead of leaving the key out.
        event.putString("format", format != null ? format.name() : null);
        // Stored as JSON text, for example a one-element array holding the merged object from
        // reportEvent.
        event.putString("waterfall", waterfallInfo.toString());
        sdk.eventService.trackEvent(event, "zone_load");
    }
}
