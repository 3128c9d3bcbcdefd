/*
 * Static app-wide settings from the server. They live for the process and are shared by every
 * caller without locking.
 */
package ads.core;

import org.json.JSONObject;

/**
 * What the server says about the app.
 */
public class AppInfo {
    public static String storeUrl;
    public static String appName;
    public static JSONObject extras;
    public static int adBoxSize;
    /**
     * hrEnabled is the only flag that starts true; the others start false or null.
     */
    public static boolean hrEnabled = true;
    public static boolean corona;
    /** Whether the app is directed at children (COPPA), as the server last said. */
    public static boolean coppa;

    /** Takes the app-wide flags of a response (init or get). */
    public static void update(JSONObject response) {
        // Only a response that carries the key changes coppa. A response without it keeps the last
        // value instead of resetting it to false.
        if (response.has("coppa")) {
            coppa = response.optBoolean("coppa");
        }
    }

    public static boolean getCoppa() {
        return coppa;
    }
}
