/*
 * Carries a zone's name and ad format. ZoneEventReporter adds a format field to its event only
 * when getFormat is non-null.
 */
package ads.debugger.tracking;

import com.applovin.mediation.MaxAdFormat;

/**
 * The zone an ad was (or failed to be) loaded for: its name and format; the format is null for a
 * zone the SDK does not know.
 */
public class AdLoadError {
    public final String zoneName;
    /**
     * Private behind a getter, unlike zoneName, and may be null.
     */
    private final MaxAdFormat format;

    public AdLoadError(String zoneName, MaxAdFormat format) {
        this.zoneName = zoneName;
        this.format = format;
    }

    public MaxAdFormat getFormat() {
        return format;
    }
}
