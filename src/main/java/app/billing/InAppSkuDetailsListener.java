/*
 * Result filter for the "inapp" SKU details query. It passes a successful, non-null list to
 * BillingClientManager.onSkuDetailsReceived.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class InAppSkuDetailsListener implements SkuDetailsResponseListener {

    public final BillingClientManager owner;

    public InAppSkuDetailsListener(BillingClientManager owner) {
        this.owner = owner;
    }

    /**
     * InventoryAndSkuDetailsQueryTask registers this listener behind a SkuDetailsForwarder, so the
     * list is already in skuDetailsSet when this check runs.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult result, List list) {
        // Details are forwarded only when the code is 0 and the list is non-null; any other
        // outcome is dropped without notice.
        if (result.getResponseCode() == 0 && list != null) {
            owner.onSkuDetailsReceived(list);
        }
    }
}
