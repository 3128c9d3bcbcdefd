// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.tasks.AdParamsResolverCallback (not served).
package com.appodeal.ads.unified.tasks;

import com.appodeal.ads.LoadingError;

public interface AdParamsResolverCallback<T> {

    void onResolveSuccess(T result);

    void onResolveFail(LoadingError error);
}
