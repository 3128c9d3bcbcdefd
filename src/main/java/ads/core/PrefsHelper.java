/*
 * Thin wrappers around SharedPreferences files in private mode. The factories differ only in which
 * file name they pass.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's preference files: "Appodeal" by default, or one by name.
 */
public class PrefsHelper {
    public final SharedPreferences prefs;

    private PrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsHelper getInstance(Context context) {
        return forName(context, "Appodeal");
    }

    /**
     * Same as getInstance, so both give the Appodeal file.
     */
    public static PrefsHelper forContext(Context context) {
        return getInstance(context);
    }

    public static PrefsHelper forName(Context context, String name) {
        // A new wrapper is made on every call, but Android hands back the same SharedPreferences
        // for the same name within a process, so all wrappers share state.
        return new PrefsHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Changes become visible only after apply or commit on the returned editor.
     */
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
