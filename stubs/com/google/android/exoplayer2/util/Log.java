// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Log (ExoPlayer 2 is not served): hands on to
// the Android log.
package com.google.android.exoplayer2.util;

public final class Log {

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
