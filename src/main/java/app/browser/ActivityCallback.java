/*
 * Implements BillingManager.Callback by holding the NavigationActivity it is given. It adds no
 * methods of its own.
 */
package app.browser;

import app.billing.BillingManager;

import com.zallevex.airplay.ui.NavigationActivity;

public final class ActivityCallback implements BillingManager.Callback
{
    public final NavigationActivity activity;
    
    public ActivityCallback(final NavigationActivity activity) {
        this.activity = activity;
    }
}
