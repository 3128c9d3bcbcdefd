/*
 * Builds a new JSONObject on every call with the report's common header. It holds the package name
 * from the context, the store, fixed SDK and OS names, the OS release, manufacturer and model from
 * Build, and the wall-clock time in milliseconds.
 */
package app.crash.reporter;

import android.content.Context;
import android.os.Build;

import com.appodeal.ads.ApdServiceInitParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields every crash report starts with: the app, the device and the time.
 */
public class ReportFactory {

    public final ApdServiceInitParams params;

    public ReportFactory(ApdServiceInitParams params) {
        this.params = params;
    }

    public JSONObject buildReport(Context context) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("package", context.getPackageName());
        report.put("store", StoreInfo.STORE);
        report.put("sdk", "2.10.0");
        report.put("os", "Android");
        report.put("osv", Build.VERSION.RELEASE);
        report.put("manufacturer", Build.MANUFACTURER);
        report.put("model", Build.MODEL);
        // Taken when the report is built, which matches the crash time only if buildReport runs at
        // that moment.
        report.put("timestamp", System.currentTimeMillis());
        return report;
    }
}
