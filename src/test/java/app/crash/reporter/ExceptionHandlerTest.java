/*
 * Checks that an ExceptionHandler built with crash_log_level "all" becomes the default
 * uncaught-exception handler and stores a fatal report in ExceptionsStore. The params lambda
 * returns the JSON the handler reads its settings from. The exception is handed straight to the
 * default handler, so no thread actually dies. stopExceptionHandler runs in finally even if that
 * call throws. The stored report lists the thrown exception first and then its cause, by class
 * name, together with the app's package.
 */
package app.crash.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.appodeal.ads.ApdServiceInitParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

    @Test
    public void uncaughtExceptionIsStoredWithItsCauses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject data = new JSONObject().put("crash_log_level", "all");
        ApdServiceInitParams params = () -> data;
        ExceptionHandler handler = new ExceptionHandler(context, params);
        try {
            // The handler is called directly on the test thread, so the test keeps running after
            // the report is written.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new RuntimeException("boom", new IllegalStateException("cause")));
        } finally {
            handler.stopExceptionHandler();
        }
        // Exactly one stored entry shows the exception was recorded once.
        List<String> stored = new ExceptionsStore(context).getExceptions(true);
        assertEquals(1, stored.size());
        JSONObject report = new JSONObject(stored.get(0));
        assertTrue(report.getBoolean("fatal"));
        JSONArray errors = report.getJSONArray("errors");
        assertEquals("java.lang.RuntimeException", errors.getJSONObject(0).getString("error_name"));
        assertEquals("java.lang.IllegalStateException", errors.getJSONObject(1).getString("error_name"));
        assertEquals(context.getPackageName(), report.getString("package"));
    }
}
