/*
 * Posted task that passes a network initialization failure to the request's load callback
 * unchanged.
 */
package ads.core;

import com.appodeal.ads.LoadingError;

public class LoadErrorRunnable implements Runnable {
    public final AdInitListener listener;
    public final LoadingError error;

    public LoadErrorRunnable(AdInitListener adInitListener, LoadingError loadingError) {
        this.listener = adInitListener;
        this.error = loadingError;
    }

    @Override
    public void run() {
        ((AdLoader.LoadCallback) listener.callback).onLoadFailed(listener.request, error);
    }
}
