/*
 * Keeps the app's billing state and tells the open store screen when it changes. BillingListener
 * is built in the constructor and exposed as client. It takes the owned purchases, copies them
 * into purchases and recomputes the premium flag connected. It then calls refreshViews on the
 * PurchaseListener if one is set. getPrice scans skuDetails in order, so it returns null until
 * that list holds a matching entry.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zallevex.airplay.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app knows of billing: the SKU details and purchases that the store shows, and the
 * premium state that the gates read. BillingClientManager reports to it through {@link #client}.
 */
public class BillingManager {

    public final Activity activity;

    /**
     * Handed to BillingClientManager as its callback.
     */
    public final BillingListener client;

    public Callback callback;

    /**
     * The open store's listener; StoreFragment sets it.
     */
    public PurchaseListener purchaseListener;

    /**
     * getPrice scans this from the front, so when two entries share a SKU the earlier entry's
     * price is the one returned.
     */
    public final List<SkuDetails> skuDetails = new ArrayList<>();

    /**
     * Each onPurchasesUpdated call clears this list and refills it; it is never appended to.
     */
    public final List<Purchase> purchases = new ArrayList<>();

    /**
     * Premium: true while any of the three products is owned. Every purchase gate reads it.
     */
    public boolean connected;

    public interface Callback {
    }

    public interface PurchaseListener {
        /** The SKU details (prices) changed. */
        void refreshSkuDetails();

        /** The purchases changed. */
        void refreshViews();
    }

    public BillingManager(Activity activity) {
        this.activity = activity;
        // BillingListener only stores the reference, so nothing reads the manager before its
        // constructor finishes.
        this.client = new BillingListener(this);
    }

    /**
     * @return the price of the first SKU details with this id, or null before they arrive
     */
    public String getPrice(String sku) {
        for (SkuDetails details : skuDetails) {
            // A null sku makes equals return false for every entry, so the method returns null.
            if (details.getSku().equals(sku)) {
                return details.getPrice();
            }
        }
        return null;
    }

    public static class BillingListener implements BillingClientManager.SkuDetailsCallback {

        public final BillingManager manager;

        public BillingListener(BillingManager manager) {
            this.manager = manager;
        }

        /**
         * @param allPurchases every purchase owned, as BillingClientManager has gathered them
         */
        public void onPurchasesUpdated(List<Purchase> allPurchases) {
            manager.purchases.clear();
            manager.purchases.addAll(allPurchases);
            // Example: one purchase whose SKU is in any list of skusByType sets premium to true.
            // An empty purchase list leaves it false, so the premium state is cleared when no
            // purchases are reported.
            boolean premium = false;
            for (Purchase purchase : allPurchases) {
                for (List<String> skus : BillingClientManager.skusByType.values()) {
                    premium |= skus.contains(purchase.getSku());
                }
            }
            manager.connected = premium;
            LogUtils.LOGV("onPurchasesUpdated: " + allPurchases.size() + " purchases, premium " + premium);
            // refreshViews is called even when nothing changed. It is skipped without notice while
            // no store listener is set.
            if (manager.purchaseListener != null) {
                manager.purchaseListener.refreshViews();
            }
        }

        /**
         * Called with null when purchases cannot be queried because there is no billing client.
         */
        @Override
        public void a(Object result) {
            LogUtils.LOGV("Purchases not queried: no billing client");
        }
    }
}
