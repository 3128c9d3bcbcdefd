/*
 * Static device queries used to describe the device in requests, plus a main-thread handler. Each
 * query reads the platform at call time and caches nothing.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.webkit.WebView;

import com.appodeal.ads.ConnectionData;

import org.json.JSONObject;

import java.io.File;

/**
 * Device facts for the SDK's requests, and running work on the main thread.
 */
public class Utils {
    /**
     * Bound to the main looper when the class loads. post queues the runnable and never runs it
     * inline, even when called from the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** The value under key, or def when the key is missing or empty. */
    public static String optStringOr(JSONObject json, String key, String def) {
        // For {"a": ""}, both optStringOr(json, "a", d) and a missing key return d.
        String value = json.optString(key, null);
        return value == null || value.isEmpty() ? def : value;
    }

    public static ConnectionData getConnectionData(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // No connectivity service, no active network or a network that is not connected all give
        // "other" with false as the third argument.
        if (info == null || !info.isConnected()) {
            return new ConnectionData("other", null, false);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return new ConnectionData("wifi", null, true);
            case ConnectivityManager.TYPE_ETHERNET:
                return new ConnectionData("ethernet", null, true);
            case ConnectivityManager.TYPE_MOBILE:
                // On mobile the third argument is true for subtypes numbered at or above UMTS: LTE
                // (13) gives true and EDGE (2) gives false.
                return new ConnectionData("mobile", info.getSubtypeName(), info.getSubtype() >= TelephonyManager.NETWORK_TYPE_UMTS);
            default:
                return new ConnectionData("other", info.getSubtypeName(), false);
        }
    }

    public static float getPixelRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isTablet(Context context) {
        // The large and xlarge size classes count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isRooted() {
        // Returns true as soon as an su file exists in any of these directories.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static String getWebviewVersion(Context context) {
        // Null when no WebView package is present.
        PackageInfo info = WebView.getCurrentWebViewPackage();
        return info != null ? info.versionName : null;
    }

    public static boolean isMultidex() {
        try {
            // Only checks that the class is on the classpath, not that multidex was installed.
            Class.forName("androidx.multidex.MultiDex");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Width and height in pixels. */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels in the current orientation, so width and height swap when the device rotates.
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getNetworkOperatorName() : null;
    }

    /** Percent, or -1 when unknown. */
    public static int getBatteryLevel(Context context) {
        // Registering a null receiver for this sticky broadcast only returns the last battery
        // intent, and nothing stays registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer arithmetic: level 45 with scale 50 gives 90. A missing level or a scale of 0 or
        // less gives -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
