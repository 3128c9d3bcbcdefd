/*
 * Registers a crash-reporting service with the ad SDK. Initialization builds the exception handler
 * from the context and init parameters, then reports completion. The logging toggle feeds
 * CrashLog's static flag.
 */
package app.crash.reporter;

import android.content.Context;

import com.appodeal.ads.ApdService;
import com.appodeal.ads.ApdServiceInitParams;
import com.appodeal.ads.ApdServiceInitializationListener;

public class CrashHunterService extends ApdService {

    public CrashHunterService() {
        // The service name "crash_hunter" and two version strings are passed to the base service.
        super("crash_hunter", "2.10.0.0", "1.0.0");
    }

    @Override
    public void onInitialize(
            Context context,
            ApdServiceInitParams initParams,
            ApdServiceInitializationListener initializationListener
    ) {
        // The instance is not kept here; any effect comes from its constructor.
        new ExceptionHandler(context, initParams);

        // Completion is reported synchronously, right after the handler is created.
        initializationListener.onInitializationFinished();
    }

    @Override
    public void setLogging(boolean enabled) {
        CrashLog.enabled = enabled;
    }
}
