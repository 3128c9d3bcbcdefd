/*
 * Single-method sink for LoadingError values. AdLoader keeps one as its errorReporter.
 */
package ads.core;

import com.appodeal.ads.LoadingError;

public interface ErrorReporter {

    void report(LoadingError error);
}
