// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.UnifiedAdUtils (not served).
package com.appodeal.ads.unified;

import android.content.Context;
import android.content.pm.PackageManager;

public class UnifiedAdUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
