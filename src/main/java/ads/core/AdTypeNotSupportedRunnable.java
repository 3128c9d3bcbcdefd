/*
 * Posted task that fails the request with AdTypeNotSupportedInAdapter when the wrapper created no
 * ad.
 */
package ads.core;

import com.appodeal.ads.LoadingError;

public class AdTypeNotSupportedRunnable implements Runnable {
    public final AdInitListener listener;

    public AdTypeNotSupportedRunnable(AdInitListener adInitListener) {
        this.listener = adInitListener;
    }

    @Override
    public void run() {
        ((AdLoader.LoadCallback) listener.callback).onLoadFailed(listener.request, LoadingError.AdTypeNotSupportedInAdapter);
    }
}
