/*
 * Process-wide static flags. resetState clears only what the server told this run, so the next
 * init asks again.
 */
package ads.core;

/**
 * The SDK's state in this process.
 */
public class AppState {
    public static boolean initialized;
    /** Whether ad loads wait in a queue until the SDK is initialized. */
    public static boolean initializeWithQueue;
    /** Set once the server has answered the SDK version check. */
    public static Boolean sdkVersionChecked;
    /**
     * A Boolean, so null means unknown, as distinct from allowed or not.
     */
    public static Boolean cleartextAllowed;
    public static boolean testMode;

    /** Forgets what the server said, so the SDK asks again (init). */
    public static void resetState() {
        // initializeWithQueue, cleartextAllowed and testMode are left as they were.
        initialized = false;
        sdkVersionChecked = null;
    }
}
