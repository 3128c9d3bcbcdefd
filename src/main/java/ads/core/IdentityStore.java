/*
 * Static identity and consent state shared across the SDK. UserInfo reads consent to decide
 * whether user settings may be sent.
 */
package ads.core;

import org.json.JSONObject;

/**
 * The user's identifiers and consent as the SDK sends them.
 */
public class IdentityStore {
    /** The token the server gave in its init response. */
    public static JSONObject token;
    public static String advertisingId;
    /** Whether the id sent is a generated one rather than the advertising id. */
    public static boolean generated;
    public static boolean trackingLimited;
    public static ConsentReport consentReport;
    /**
     * Starts false, so until something sets it, UserInfo.canSendUserSettings is false and no
     * location or user settings go out.
     */
    public static boolean consent;

    public static class ConsentReport {
        public final String json;

        public ConsentReport(String json) {
            this.json = json;
        }
    }

    /** Takes the identity fields of an init response. */
    public static void setIdentity(JSONObject response) {
        if (response.has("consent_report")) {
            // The report is kept as its JSON text. A response without the key keeps the earlier
            // report.
            consentReport = new ConsentReport(response.optJSONObject("consent_report").toString());
        }
    }

    public static boolean getConsentState() {
        return consent;
    }
}
