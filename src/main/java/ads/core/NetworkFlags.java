/*
 * A static check of the current screen, read from the resources' configuration.
 */
package ads.core;

import android.content.Context;

/**
 * What the device can show.
 */
public class NetworkFlags {

    /** 728x90 banners need a screen at least 728dp wide. */
    public static boolean supportsLargeBanners(Context context) {
        // screenWidthDp is the width in the current orientation, so the answer can change when the
        // device rotates.
        return context.getResources().getConfiguration().screenWidthDp >= 728;
    }
}
