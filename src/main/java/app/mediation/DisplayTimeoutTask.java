/*
 * Checks, when run, whether the ad's displayed flag has been set. If it has not, the task logs the
 * failure and reports it through the mediation service to the listener. It then stops tracking the
 * ad and resets the fullscreen tracker.
 */
package app.mediation;

import ads.debugger.Logger;
import app.strings.StringUtils;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdListener;

public class DisplayTimeoutTask
        implements Runnable
{

    public final MediationServiceImpl mediationService;
    public final MediatedAds.AdInfo ad;
    /**
     * Used only in the log text; running this task does not wait, so the delay comes from whoever
     * schedules it.
     */
    public final long timeoutMillis;
    public final MaxAdListener listener;

    public DisplayTimeoutTask(MediationServiceImpl mediationService, MediatedAds.AdInfo ad, long timeoutMillis, MaxAdListener listener)
    {
        this.mediationService = mediationService;
        this.ad = ad;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    public void run()
    {
        // Fails the display when the adapter has not reported it in time
        if (!ad.displayed.get())
        {
            Logger.error("MediationService", StringUtils.appendLongStringBuild(StringUtils.newBuilderWithString("Ad (").append(ad
.getDescription()).append(") has not been displayed after "), timeoutMillis, "ms. Failing ad display..."), null);
            // The failure is reported to the listener first, and only then is the ad untracked and
            // the fullscreen state reset.
            MediationServiceImpl.a(mediationService, ad, new MaxErrorImpl(-5201, "Adapter did not call adDisplayed."), listener);
            mediationService.a.adTracker.untrack(ad);
            mediationService.a.fullscreenTracker.reset();
        }
    }
}
