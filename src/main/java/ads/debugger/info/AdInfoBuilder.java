/*
 * Builds the ad-info dialog text by chaining append calls that each add lines and return the
 * builder. toString gives everything appended so far, and the summary, detail and mediated-ad
 * helpers add fixed groups of entries.
 */
package ads.debugger.info;

import app.mediation.AdInfoSource;
import ads.debugger.tracking.Ad;

/**
 * The text of the ad-info dialog, one "name: value" line per entry.
 */
public class AdInfoBuilder {
    private final StringBuilder text = new StringBuilder();

    public AdInfoBuilder appendEntry(String name, Object value, String suffix) {
        // For example, appendEntry("Created", 1500, " ms") adds "Created: 1500 ms" and a newline,
        // and a null value prints as "null".
        text.append(name).append(": ").append(value).append(suffix).append('\n');
        return this;
    }

    public AdInfoBuilder appendAdSummary(Ad ad) {
        // Adds three lines in fixed order: ad id, zone name, then format.
        return appendEntry("Ad ID", ad.getAdIdNumber(), "")
                .appendEntry("Zone", ad.getAdZone().zoneName, "")
                .appendEntry("Format", ad.getAdZone().getFormat(), "");
    }

    public AdInfoBuilder appendAdDetails(Ad ad) {
        return appendEntry("Created", ad.getCreatedAtMillis(), " ms");
    }

    public AdInfoBuilder appendMediatedAd(AdInfoSource source) {
        return appendEntry("Network", source.getNetworkName(), "")
                .appendEntry("Ad Unit ID", source.getAdUnitId(), "");
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
