/*
 * Receives the network's initialization result for one wrapper and turns it into a posted task.
 * That task is a load when the wrapper creates an ad for the type, a not-supported failure when it
 * does not, or a load failure when initialization failed. It carries the activity, ad type,
 * callback and request those tasks need.
 */
package ads.core;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;

public class AdInitListener implements NetworkInitializationListener {

    public final AbstractAdWrapper wrapper;
    public final Activity activity;
    public final int adType;
    public final AbstractAdWrapper.AdLoadCallback callback;
    public final AdRequest request;

    public AdInitListener(AbstractAdWrapper wrapper,
                          Activity activity,
                          int adType,
                          AbstractAdWrapper.AdLoadCallback callback,
                          AdRequest request) {
        this.wrapper = wrapper;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onInitializationFinished(final Object initData) throws Exception {
        // Does nothing once the unit already holds a request result, so no ad is created for a
        // finished request.
        if (wrapper.adRequestData.getRequestResult() != null) {
            return;
        }
        wrapper.initObject = initData;
        wrapper.unifiedAd = wrapper.createAd(activity, wrapper.adNetwork, initData, adType);
        Runnable runnable;
        if (wrapper.unifiedAd == null) {
            runnable = new AdTypeNotSupportedRunnable(this);
        } else {
            //  Ad Params
            wrapper.adParams = wrapper.createAdParams(adType);
            //  Ad Callback
            wrapper.adCallback = wrapper.createAdCallback();
            //  Ad Load
            runnable = new LoadAdRunnable(this);
        }
        Utils.post(runnable);
    }

    @Override
    public void onInitializationFailed(final LoadingError error) {
        Utils.post(new LoadErrorRunnable(this, error));
    }
}
