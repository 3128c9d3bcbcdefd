/*
 * Starts the weekly subscription purchase on tap. It queues a PurchaseLauncher for the weekly
 * product id on the activity's BillingClientManager, to run once setup has finished.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

import app.billing.BillingClientManager;
import app.billing.PurchaseLauncher;

final class WeeklyPurchaseClickListener implements View.OnClickListener {
    private final StoreFragment fragment;
    WeeklyPurchaseClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // The tap is ignored when the fragment has no activity or its host is not a
        // NavigationActivity, since connectionMonitor is read through that class.
        if (fragment.getActivity() != null && fragment.getActivity() instanceof NavigationActivity) {
            BillingClientManager billingManager = ((NavigationActivity) fragment.getActivity()).connectionMonitor;
            billingManager.runWhenSetupFinished(new PurchaseLauncher(billingManager, "com.zallevex.airplay.subs.weekly"));
        }
    }
}
