/*
 * Result filter for the "subs" SKU details query. It passes a successful, non-null list to
 * BillingClientManager.onSkuDetailsReceived.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class SubsSkuDetailsListener implements SkuDetailsResponseListener {

    public final BillingClientManager owner;

    public SubsSkuDetailsListener(BillingClientManager owner) {
        this.owner = owner;
    }

    /**
     * It sits behind SkuDetailsForwarder, so the details are stored in skuDetailsSet even when
     * this check drops them.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult result, List list) {
        // Only a 0 code with a non-null list reaches onSkuDetailsReceived; anything else is
        // ignored.
        if (result.getResponseCode() == 0 && list != null) {
            owner.onSkuDetailsReceived(list);
        }
    }
}
