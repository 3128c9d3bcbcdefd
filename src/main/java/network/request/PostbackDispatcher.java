/*
 * Tracks postbacks and sends them through the SDK's task queue. prepare adds a request to pending
 * under lock. dispatch enqueues a RetryableRequest that removes the request from pending only on
 * success. A failed postback therefore stays in pending. Both paths report to the optional
 * listener.
 */
package network.request;

import ads.debugger.AppSdk;
import sdk.network.task.RetryableRequest;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends postbacks. A prepared postback stays pending until its server has taken it.
 */
public class PostbackDispatcher {

    /**
     * Guards pending, which prepare and the success callback touch from different threads.
     */
    public final Object lock = new Object();
    public final AppSdk sdk;
    public final List<PostbackRequest> pending = new ArrayList<>();

    public PostbackDispatcher(AppSdk sdk) {
        this.sdk = sdk;
    }

    /** Adds the postback to the pending ones, once. */
    public static void prepare(PostbackDispatcher dispatcher, PostbackRequest request) {
        synchronized (dispatcher.lock) {
            // Duplicates are judged by the request's equals, so two equal requests are kept once.
            if (!dispatcher.pending.contains(request)) {
                dispatcher.pending.add(request);
            }
        }
    }

    /** Queues the send, with the request's retries; the listener hears of the outcome. */
    public void dispatch(final PostbackRequest request, final AppLovinPostbackListener listener) {
        // false is the useCache flag passed to the task.
        sdk.taskQueue.enqueue(new RetryableRequest<Object>(request, sdk, false) {
            @Override
            public void onSuccess(Object result, int retriesLeft) {
                synchronized (lock) {
                    // Removal happens only on success. Failure leaves the request pending.
                    pending.remove(request);
                }
                if (listener != null) {
                    listener.onPostbackSuccess(request.endpoint);
                }
            }

            @Override
            public void onFailure(int retriesLeft) {
                if (listener != null) {
                    listener.onPostbackFailure(request.endpoint, lastResponseCode);
                }
            }
        });
    }
}
