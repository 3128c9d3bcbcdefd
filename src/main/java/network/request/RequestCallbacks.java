/*
 * Holds the callback interface through which RetryableRequest reports the final outcome, exactly
 * once per run.
 */
package network.request;

/**
 * How the outcome of a request comes back.
 */
public class RequestCallbacks {

    public interface Callback<T> {
        /** The response, parsed, with the attempts the request still had left. */
        void onSuccess(T result, int retriesLeft);

        /** The request failed for good; retriesLeft is above 0 when the error was not worth a retry. */
        void onFailure(int retriesLeft);
    }
}
