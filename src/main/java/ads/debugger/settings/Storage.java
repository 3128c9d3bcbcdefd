/*
 * Static helpers over the SDK's private preference file. getStore opens it, put writes a string
 * either into a caller's batch or on its own, and get returns a value only when it has the
 * expected type.
 */
package ads.debugger.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SDK's own preference file.
 */
public class Storage {

    public static SharedPreferences getStore(Context context) {
        return context.getSharedPreferences("com.applovin.sdk.preferences", Context.MODE_PRIVATE);
    }

    /**
     * Writes through the given editor, which the caller applies; with none, the value is applied at
     * once.
     */
    public static void put(String key, String value, SharedPreferences prefs, SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.putString(key, value);
        } else {
            // Each call without an editor makes its own edit, and apply writes it to disk
            // asynchronously.
            prefs.edit().putString(key, value).apply();
        }
    }

    public static <T> T get(String key, T defaultValue, Class<T> type, SharedPreferences prefs) {
        // getAll returns every entry, so the type check happens here. A stored Integer read with
        // String.class gives defaultValue, and so does a missing key, since isInstance(null) is
        // false.
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
