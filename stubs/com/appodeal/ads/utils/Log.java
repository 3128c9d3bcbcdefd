// Stand-in for the Appodeal SDK's com.appodeal.ads.utils.Log (not served): the SDK's log, at the level set
// by Appodeal.setLogLevel.
package com.appodeal.ads.utils;

public class Log {

    public enum LogLevel {
        none, debug, verbose
    }

    public static LogLevel level = LogLevel.none;

    public static void log(String tag, String event, String message, LogLevel logLevel) {
        if (logLevel.ordinal() <= level.ordinal() && logLevel != LogLevel.none) {
            android.util.Log.d("Appodeal", String.format("[%s] %s: %s", tag, event, message));
        }
    }

    public static void log(String tag, String event, String message) {
        log(tag, event, message, LogLevel.debug);
    }

    public static void logObject(String tag, String event, Object object, LogLevel logLevel) {
        log(tag, event, String.valueOf(object), logLevel);
    }

    public static void log(Throwable throwable) {
        android.util.Log.w("Appodeal", throwable);
    }
}
