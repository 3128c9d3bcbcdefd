/*
 * A task that GETs a URL and passes the body or the failure to a ResourceLoadCallback bound to the
 * target reference. The retrying request runs directly on this task's thread instead of being
 * queued, so run returns only after the outcome is handled.
 */
package sdk.network.task;

import ads.debugger.AppSdk;
import network.request.HttpRequest;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the text at a URL into the given reference (left as it was when loading fails).
 */
public class ResourceLoadTask extends BaseTask {

    public final String url;
    public final AtomicReference<String> result;

    public ResourceLoadTask(String url, AtomicReference<String> result, AppSdk sdk) {
        super("ResourceLoadTask", sdk, true);
        this.url = url;
        this.result = result;
    }

    @Override
    public void run() {
        HttpRequest.HttpRequestBuilder<String> builder = new HttpRequest.HttpRequestBuilder<>(sdk);
        builder.endpoint = url;
        builder.httpMethod = "GET";
        // The String emptyResponse makes RetryableRequest.send return the body as text. A blank
        // body yields "".
        builder.emptyResponse = "";
        final ResourceLoadCallback callback = new ResourceLoadCallback(this, result, url);
        // Calling run directly instead of enqueueing blocks this task's thread through every retry
        // and delay.
        new RetryableRequest<String>(new HttpRequest<>(builder), sdk, useCache) {
            @Override
            public void onSuccess(String data, int retriesLeft) {
                callback.onSuccess(data, retriesLeft);
            }

            @Override
            public void onFailure(int retriesLeft) {
                callback.onFailure(retriesLeft);
            }
        }.run();
    }
}
