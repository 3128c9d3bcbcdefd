/*
 * Links a displayed ad object to the SDK instance showing it, with a weak handle to its debugger
 * button.
 */
package ads.debugger;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * An ad on screen, the SDK showing it and the creative-debugger button shown over it, if any.
 */
public class AdDisplayHost {
    public final Object ad;
    public final AppSdk sdk;
    /**
     * Starts empty, so get() returns null until a button is stored.
     */
    public WeakReference<View> debuggerButton = new WeakReference<>(null);

    public AdDisplayHost(Object ad, AppSdk sdk) {
        this.ad = ad;
        this.sdk = sdk;
    }
}
