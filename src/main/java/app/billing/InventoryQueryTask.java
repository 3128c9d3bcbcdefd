package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zallevex.airplay.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class InventoryQueryTask implements Runnable {

    public final BillingClientManager owner;

    public InventoryQueryTask(BillingClientManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // With no billing client, callback.a receives null and no query is made.
        if (owner.billingClient == null) {
            owner.callback.a(null);
        } else {
            Purchase.PurchasesResult subsResult = owner.billingClient.queryPurchases("subs");
            final Purchase.PurchasesResult inAppResult = owner.billingClient.queryPurchases("inapp");
            List<Purchase> allPurchases = new ArrayList<>();

            // Each type contributes only when its result exists, its code is 0 and its list is
            // non-null. A failed type is skipped, not reported.
            if (subsResult != null && subsResult.getResponseCode() == 0) {
                List<Purchase> subPurchases = subsResult.getPurchasesList();
                if (subPurchases != null) {
                    allPurchases.addAll(subPurchases);
                }
            }

            if (inAppResult != null && inAppResult.getResponseCode() == 0) {
                List<Purchase> inAppPurchases = inAppResult.getPurchasesList();
                if (inAppPurchases != null) {
                    allPurchases.addAll(inAppPurchases);
                }
            }

            boolean isSafe = true;
            if (owner.billingClient == null) {
                isSafe = false;
            }

            if (isSafe) {
                LogUtils.LOGV("Query inventory was successful.");
                // The purchases are cleared before onPurchasesUpdated runs. The reported result is
                // always code 0 with an empty message, even when one type failed.
                owner.purchases.clear();
                BillingResult result = BillingResult.newBuilder().setResponseCode(0).setDebugMessage("").build();
                owner.onPurchasesUpdated(result, allPurchases);
            } else {
                LogUtils.LOGV("Billing client was null or result code (" + 0 + ") was bad - quitting");
            }
        }
    }
}
