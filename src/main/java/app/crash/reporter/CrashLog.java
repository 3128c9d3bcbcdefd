/*
 * Writes verbose log lines under one fixed tag. Ordinary messages are gated by a global flag,
 * while exceptions are not.
 */
package app.crash.reporter;

import android.text.TextUtils;
import android.util.Log;

public final class CrashLog {

    public static boolean enabled;

    public static void log(String tag, String message, String fields) {
        if (enabled) {
            // For example, tag "Init", message "ok" and fields "a=1" log "Init [ok]: a=1". With
            // empty fields the line is "Init [ok]".
            Log.v("CrashHunter", TextUtils.isEmpty(fields)
                    ? String.format("%s [%s]", tag, message)
                    : String.format("%s [%s]: %s", tag, message, fields));
        }
    }

    public static void logException(Throwable exception) {
        // This ignores enabled and always logs the exception.
        Log.v("CrashHunter", "Exception", exception);
    }

}
