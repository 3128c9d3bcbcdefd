/*
 * Posted task that starts the wrapper's load with the params, init data, callback and ad stored on
 * it during initialization. Any throwable is logged and reported through the loader's error
 * reporter, as IncorrectAdunit for JSON errors and InternalError otherwise.
 */
package ads.core;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;

import org.json.JSONException;

public class LoadAdRunnable implements Runnable {

    public final AdInitListener listener;

    public LoadAdRunnable(AdInitListener adInitListener) {
        this.listener = adInitListener;
    }

    @Override
    public void run() {
        try {
            AbstractAdWrapper wrapper = listener.wrapper;
            wrapper.loadAd(listener.activity, wrapper.adParams, wrapper.initObject, wrapper.adCallback, wrapper.unifiedAd);
        } catch (Throwable t) {
            ErrorReporter errorReporter = ((AdLoader.LoadCallback) listener.callback).loader.errorReporter;
            Log.log(t);
            errorReporter.report(t instanceof JSONException ? LoadingError.IncorrectAdunit : LoadingError.InternalError);
        }
    }
}
