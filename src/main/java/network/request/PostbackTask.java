/*
 * Runs one postback while holding the dispatcher's lock: it first calls PostbackDispatcher.prepare
 * on the request, then dispatches it with the listener, so concurrent tasks on the same dispatcher
 * can't interleave these two steps.
 */
package network.request;

import com.applovin.sdk.AppLovinPostbackListener;

public class PostbackTask implements Runnable {
    public final PostbackDispatcher dispatcher;
    public final PostbackRequest request;
    public final AppLovinPostbackListener listener;

    public PostbackTask(PostbackDispatcher dispatcher, PostbackRequest request, AppLovinPostbackListener listener) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (dispatcher.lock) {
            PostbackDispatcher.prepare( dispatcher, request);
            dispatcher.dispatch( request, listener);
        }
    }
}
