/*
 * Returns an install-wide random id kept in shared preferences. The first call creates and saves
 * it, and later calls read back the same value.
 */
package ads.core.session;

import android.content.Context;

import ads.core.PrefsHelper;

import java.util.UUID;

/**
 * An id of this installation, made once and kept.
 */
public class SessionIdentity {

    public static String getIdentity(Context context) {
        PrefsHelper helper = PrefsHelper.forContext(context);
        String identity = helper.prefs.getString("session_identity", null);
        if (identity == null) {
            identity = UUID.randomUUID().toString();
            // apply() writes in the background, and the new id is returned straight away.
            helper.edit().putString("session_identity", identity).apply();
        }
        return identity;
    }
}
