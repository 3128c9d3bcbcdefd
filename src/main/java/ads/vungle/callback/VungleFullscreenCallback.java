/*
 * Bridges the Vungle load and play callbacks for a single placement onto a unified fullscreen ad
 * callback. Every forwarding method first compares the event's placement id with the one given at
 * construction and drops events for other placements. A load is reported as successful only if
 * Vungle.canPlayAd still agrees. Load errors are turned into expiry or a loading error according
 * to the exception code.
 */
package ads.vungle.callback;

import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleFullscreenCallback<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback>
        implements LoadAdCallback, PlayAdCallback {

    /**
     * Receives every forwarded event. It is typed generically so the rewarded and video adapters
     * can share this class.
     */
    public final UnifiedAdCallbackType callback;
    public final String placementId;

    public VungleFullscreenCallback(UnifiedAdCallbackType callback, String placementId) {
        this.callback = callback;
        this.placementId = placementId;
    }

    /**
     * Events for this method, for the three-argument onAdEnd and for onAdLeftApplication are not
     * forwarded to the unified callback.
     */
    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public final void onAdLoad(String placementId) {
        // TextUtils.equals also treats two null ids as equal, so a null placement still matches
        // itself.
        if (TextUtils.equals(placementId, this.placementId)) {
            // A load notification alone is not trusted. If the placement still cannot play, it is
            // reported as no fill rather than as loaded.
            if (Vungle.canPlayAd(this.placementId)) {
                callback.onAdLoaded();
            } else {
                callback.printError(String.format(
                        "Placement can't be played (Vungle.canPlayAd(%s) is false).",
                        placementId
                ), null);
                callback.onAdLoadFailed(LoadingError.NoFill);
            }
        }
    }

    @Override
    public final void onError(String placementId, VungleException vungleError) {
        if (TextUtils.equals(placementId, this.placementId)) {
            if (vungleError != null) {
                // The message and code are printed before mapping, so unmapped codes still leave a
                // trace.
                callback.printError(vungleError.getLocalizedMessage(), vungleError.getExceptionCode());
                // Code 4 becomes expiry, code 20 a connection error, and codes 10 and 27 a show
                // failure. Each of these returns early.
                int code = vungleError.getExceptionCode();
                if (code == 4) {
                    callback.onAdExpired();
                    return;
                }
                if (code == 20) {
                    callback.onAdLoadFailed(LoadingError.ConnectionError);
                    return;
                }
                if (code == 10 || code == 27) {
                    callback.onAdLoadFailed(LoadingError.ShowFailed);
                    return;
                }
            }
            // Reached for a null exception or for any other code, for example code 5, and reported
            // as an internal error.
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public final void onAdStart(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdShown();
        }
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdRewarded(String placementId) {
        // A reward event is reported as the ad being finished.
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdFinished();
        }
    }

    @Override
    public void onAdEnd(String placementId) {
        // Only this one-argument end event closes the ad; the three-argument variant is ignored.
        if (TextUtils.equals(placementId, this.placementId)) {
            callback.onAdClosed();
        }
    }
}
