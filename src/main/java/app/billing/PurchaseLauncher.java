package app.billing;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.zallevex.airplay.tools.LogUtils;

/**
 * Starts the purchase flow for one SKU using the cached SkuDetails. Launch failures are reported
 * through the client's purchases-updated listener and never thrown.
 */
public final class PurchaseLauncher implements Runnable {

    public final BillingClientManager manager;
    public final String sku;

    public PurchaseLauncher(BillingClientManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public final void run() {
        BillingClientManager billingManager = manager;
        String sku = this.sku;

        LogUtils.LOGV("initiatePurchaseFlow: " + sku);
        // getSkuDetails(null) never matches, so a null sku ends in the log branch. So does a SKU
        // whose details have not yet been added to skuDetailsSet by the SKU query.
        if (billingManager.getSkuDetails(sku) != null && sku != null) {
            SkuDetails skuDetails = billingManager.getSkuDetails(sku);
            BillingFlowParams flow = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            manager.billingClient.launchBillingFlow(manager.activity, flow);
        } else {
            LogUtils.LOGV("Oops sku details is null");
        }
    }
}
