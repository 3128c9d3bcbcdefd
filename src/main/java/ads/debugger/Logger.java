/*
 * Thin static wrappers over android.util.Log, one per priority, passing the tag, message and
 * throwable through unchanged.
 */
package ads.debugger;

import android.util.Log;

/**
 * The SDK's log. Static, so it serves both the static calls (Logger.error) and the calls made through
 * an AppSdk's logger field.
 */
public class Logger {

    /**
     * Uses debug priority, one level below info.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * Log appends the throwable's stack trace, and a null throwable adds nothing.
     */
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
