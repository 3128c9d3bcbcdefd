// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.tasks.AdParamsResolver (not served): turns ad
// data into the ads an adapter hands on.
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolver<T, R> {

    void processResponse(T data, AdParamsResolverCallback<R> callback) throws Exception;
}
