/*
 * Pairs a loader with the ErrorReporter it was built with. A LoadCallback reaches that reporter
 * through its loader field, so one reporter serves every callback made for the same loader.
 */
package ads.core;

import com.appodeal.ads.LoadingError;

/**
 * Loads the ad units of a waterfall; its error reporter hears of loads that failed with an error.
 */
public class AdLoader {
    public final ErrorReporter errorReporter;

    public AdLoader(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    /** Hears how the load of an ad unit ended. */
    public abstract static class LoadCallback<AdRequestType extends AdRequest> implements AbstractAdWrapper.AdLoadCallback<AdRequestType> {
        public final AdLoader loader;

        public LoadCallback(AdLoader loader) {
            this.loader = loader;
        }

        /**
         * Subclasses decide what a failure does. It gets the request that failed and the
         * LoadingError describing why.
         */
        public abstract void onLoadFailed(AdRequestType request, LoadingError error);
    }
}
