/*
 * Fixes the store label once, at class load, from Build.MANUFACTURER.
 */
package app.crash.reporter;

import android.os.Build;

public final class StoreInfo {
    public static final String STORE = Build.MANUFACTURER.equals("Amazon") ? "amazon" : "google";
}
