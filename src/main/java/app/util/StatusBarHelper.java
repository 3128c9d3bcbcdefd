/*
 * Changes an activity's window. setStatusBarColor darkens a colour and sets it on the status bar.
 * The light-bar switches set or clear one system UI flag on the decor view and keep every other
 * flag.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and switches the light (dark-icon) style of the status and navigation
 * bars.
 */
public class StatusBarHelper {

    /**
     * alpha 0 keeps the colour as given; 255 makes it black.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds and must not have a translucent status
        // bar, or setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With alpha 51 the factor is 0.8, so red 200 becomes 160. The given colour's own alpha is
        // ignored, and the result is always opaque.
        float brightness = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * brightness),
                (int) (Color.green(color) * brightness), (int) (Color.blue(color) * brightness)));
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public static void setLightNavigationBar(Activity activity, boolean light) {
        setUiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private static void setUiFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // With flags 0x10 and the light-status flag 0x2000, turning it on gives 0x2010; turning it
        // off gives 0x10 again.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
