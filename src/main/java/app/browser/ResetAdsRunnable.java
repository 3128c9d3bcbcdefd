/*
 * Deferred task that reaches the activity through the given interstitial callbacks object and asks
 * it to show its full screen fragment.
 */
package app.browser;

/**
 * Shows the activity's full screen fragment.
 */
public final class ResetAdsRunnable implements Runnable {
    public final InterstitialAdsCallbacks callbacks;

    public ResetAdsRunnable(InterstitialAdsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        callbacks.activity.showFullScreenFragment();
    }
}
