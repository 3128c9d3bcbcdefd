/*
 * Keeps the shared manager's connection state current: a successful setup marks it ready and runs
 * the optional callback, a disconnect clears that flag, and each setup's response code is stored.
 */
package app.billing;

import app.strings.StringUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.zallevex.airplay.tools.LogUtils;

public class SetupListener implements BillingClientStateListener {

    public final BillingClientManager manager;
    public final Runnable setupCallback;

    public SetupListener(BillingClientManager manager, Runnable setupCallback) {
        this.manager = manager;
        this.setupCallback = setupCallback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        LogUtils.LOGV(StringUtils.newBuilderWithString("Setup finished. Response code: ").append(result.getResponseCode()).toString());
        // Code 0 is the billing library's OK; any other code skips the callback and leaves
        // setupFinished as it was.
        if (result.getResponseCode() == 0) {
            manager.setupFinished = true;
            Runnable setupCallback = this.setupCallback;
            if (setupCallback != null) {
                setupCallback.run();
            }
        }

        // Set after the callback runs, so the callback still reads the previous code.
        manager.setupResponseCode = result.getResponseCode();
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.setupFinished = false;
    }
}
