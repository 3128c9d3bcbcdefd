// Stand-in for an internal class of the Start.io SDK (not served), under the obfuscated name the code
// uses: reports a throwable (here: to the log).
package com.startapp.sdk.adsbase.f;

import android.content.Context;

public class a_2 {
    public final Throwable throwable;

    public a_2(Throwable throwable) {
        this.throwable = throwable;
    }

    public void a(Context context) {
        android.util.Log.e("StartApp", "Error", throwable);
    }
}
