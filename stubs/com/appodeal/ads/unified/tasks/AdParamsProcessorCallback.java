// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.tasks.AdParamsProcessorCallback (not served).
package com.appodeal.ads.unified.tasks;

import com.appodeal.ads.LoadingError;

public interface AdParamsProcessorCallback<T> {

    void onProcessSuccess(T result);

    void onProcessFail(LoadingError error);
}
