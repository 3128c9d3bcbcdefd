// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.tasks.AdResponseProcessor (not served): turns a
// server's answer into ad data.
package com.appodeal.ads.unified.tasks;

import java.net.URLConnection;

public interface AdResponseProcessor<T> {

    void processResponse(URLConnection connection, String responseBody, AdParamsProcessorCallback<T> callback) throws Exception;
}
