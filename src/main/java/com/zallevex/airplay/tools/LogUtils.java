/*
 * Thin wrappers over Android logging under one fixed tag. Only LOGD checks the LOGGING_ENABLED
 * switch.
 */
package com.zallevex.airplay.tools;

import android.util.Log;

public class LogUtils {

    public final static String LOG_TAG = "AirPlayLog";
    public static boolean LOGGING_ENABLED;

    private LogUtils() {
    }

    public static void LOGD(final String msg) {
        if (LOGGING_ENABLED) {
            Log.d(LOG_TAG, msg);
        }
    }

    /**
     * Writes on every call, whatever LOGGING_ENABLED holds.
     */
    public static void LOGV(final String msg) {
        Log.v(LOG_TAG, msg);
    }
}
