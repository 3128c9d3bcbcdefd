/*
 * The platform name, fixed once per process.
 */
package ads.core.session;

/**
 * The platform the SDK runs on.
 */
public class PlatformInfo {
    /**
     * Computed when the class loads. The match is case-sensitive and exact, so only "Amazon" gives
     * amazon and everything else gives google.
     */
    public static final String platformName = android.os.Build.MANUFACTURER.equals("Amazon") ? "amazon" : "google";
}
