/*
 * Runnable that sends one SKU details query to the billing client. When run, it copies the SKU ids
 * and wraps the given listener in a SkuDetailsForwarder. It then calls querySkuDetailsAsync with
 * the type and ids. The result arrives later through the forwarder, which stores the details on
 * the owner before passing them to the listener.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsQueryTask implements Runnable {

    public final BillingClientManager owner;

    /**
     * The ids are read only when run() executes, through the copy made there.
     */
    public final List skus;

    /**
     * The product type sent with the query, "subs" or "inapp" in InventoryAndSkuDetailsQueryTask.
     */
    public final String skuType;

    /**
     * Never called directly. It always receives results through the SkuDetailsForwarder built in
     * run().
     */
    public final SkuDetailsResponseListener listener;

    public SkuDetailsQueryTask(BillingClientManager owner, List skus, String skuType, SkuDetailsResponseListener listener) {
        this.owner = owner;
        this.skus = skus;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With no billing client the task does nothing, and the listener is never called.
        if (owner.billingClient != null) {
            // The SKU ids are copied so later changes to the caller's list do not alter the
            // request.
            List skuList = new ArrayList(skus);
            BillingClient billingClient = owner.billingClient;
            // The forwarder puts every returned list into skuDetailsSet before this listener sees
            // it.
            final SkuDetailsForwarder skuDetailsForwarder = new SkuDetailsForwarder(owner, listener);

            String type = skuType;
            // A null skuType throws on the thread running this task, and only after a client was
            // found.
            if (type != null) {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(skuList).build();
                // Returns at once. The response arrives later through the forwarder.
                billingClient.querySkuDetailsAsync(params, skuDetailsForwarder);
            } else {
                throw new IllegalArgumentException("SKU type must be set");
            }
        }
    }
}
