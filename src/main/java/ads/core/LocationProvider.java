/*
 * Location values are gated by consent. Both coordinates come from UserSettingsHolder and only
 * when UserInfo allows user settings, so without consent every method reports no location.
 */
package ads.core;

import android.content.Context;

/**
 * The user's location as far as it may be sent: only the one the app or server gave, never the
 * device's own (location permission checks are off).
 */
public class LocationProvider {
    public final Context context;
    public final UserInfo userInfo;

    public LocationProvider(Context context, UserInfo userInfo) {
        this.context = context;
        this.userInfo = userInfo;
    }

    /** 0: no location; 2: one given by the app or server. */
    public int getDeviceLocationType() {
        // Both coordinates must be present. A latitude with a null longitude gives 0, and so does
        // the lack of consent, since both getters then return null.
        return obtainLatitude() != null && obtainLongitude() != null ? 2 : 0;
    }

    public Float obtainLatitude() {
        // Returns null when consent is missing, even if a latitude is stored.
        return userInfo.canSendUserSettings() ? UserSettingsHolder.getInstance().lat : null;
    }

    public Float obtainLongitude() {
        return userInfo.canSendUserSettings() ? UserSettingsHolder.getInstance().lon : null;
    }
}
