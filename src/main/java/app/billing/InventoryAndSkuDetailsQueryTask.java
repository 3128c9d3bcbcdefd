/*
 * Starts all billing queries once the client is set up. The purchase query goes first, then one
 * SKU details query per product type. Every task goes through the manager's runWhenSetupFinished.
 * Each SKU query pairs the SKU list for its type with its own result listener. Both result paths
 * pass through SkuDetailsForwarder and end in onSkuDetailsReceived.
 */
package app.billing;

import com.zallevex.airplay.tools.LogUtils;

import java.util.List;
import java.util.Objects;

/**
 * Runs once setup succeeds. It queues the purchase query, then the SKU detail queries for "subs"
 * and "inapp", in that order.
 */
public final class InventoryAndSkuDetailsQueryTask implements Runnable {

    public final BillingClientManager manager;

    public InventoryAndSkuDetailsQueryTask(BillingClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        final BillingClientManager billingManager = this.manager;
        // Throws at once if the manager was built without a callback.
        Objects.requireNonNull((BillingManager.BillingListener) billingManager.callback);

        LogUtils.LOGV("Setup successful. Querying inventory.");
        // The purchase query is handed over before either SKU query, so it is always submitted
        // first.
        InventoryQueryTask queryPurchasesTask = new InventoryQueryTask(billingManager);
        // Each task goes through runWhenSetupFinished, so it runs immediately while setupFinished
        // is true.
        billingManager.runWhenSetupFinished(queryPurchasesTask);

        LogUtils.LOGV("Setup successful. Querying SKU details");

        // The list is passed as stored. SkuDetailsQueryTask copies it only when the task runs.
        List<String> subsSkus = BillingClientManager.skusByType.get("subs");
        SubsSkuDetailsListener subsCallback = new SubsSkuDetailsListener(billingManager);
        // The type string given to the task must match the map key used for its SKUs, or the store
        // is asked about SKUs under the wrong type.
        SkuDetailsQueryTask subsTask = new SkuDetailsQueryTask(billingManager, subsSkus, "subs", subsCallback);
        billingManager.runWhenSetupFinished(subsTask);

        List<String> inappSkus = BillingClientManager.skusByType.get("inapp");
        InAppSkuDetailsListener inappCallback = new InAppSkuDetailsListener(billingManager);
        SkuDetailsQueryTask inappTask = new SkuDetailsQueryTask(billingManager, inappSkus, "inapp", inappCallback);
        billingManager.runWhenSetupFinished(inappTask);
    }
}
