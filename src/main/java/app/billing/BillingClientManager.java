/*
 * Connects to the Play billing client at construction and acts as its purchase listener. Setup
 * goes through SetupListener, given InventoryAndSkuDetailsQueryTask from the constructor or a
 * caller's task from runWhenSetupFinished, and the setupFinished flag decides whether a task runs
 * at once. Purchase updates build up in purchases, unacknowledged ones are acknowledged, and the
 * whole list goes to the callback. SKU details received are logged and appended to the callback's
 * outer manager. The callback is cast to BillingManager.BillingListener in both paths.
 */
package app.billing;

import android.app.Activity;

import app.strings.StringUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.zallevex.airplay.tools.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Owns the billing client and the cached SKU details and purchases. It also receives purchase
 * updates through onPurchasesUpdated().
 */
public class BillingClientManager implements PurchasesUpdatedListener {
    public Activity activity;

    public BillingClient billingClient;

    /**
     * Current instance of the {@link SkuDetailsCallback} listener
     */
    public final SkuDetailsCallback callback;

    /**
     * Starts false, so runWhenSetupFinished calls made before it is set each open a connection.
     */
    public boolean setupFinished;

    /**
     * Filled by SkuDetailsForwarder and searched by getSkuDetails.
     */
    public final HashSet<SkuDetails> skuDetailsSet = new HashSet();
    public int setupResponseCode = -1;
    /**
     * Every successful update appends here, and the whole accumulated list is passed to
     * onPurchasesUpdated.
     */
    public final List<Purchase> purchases = new ArrayList();
    /**
     * Fixed SKU ids grouped by type. InventoryAndSkuDetailsQueryTask reads the "subs" and "inapp" entries.
     */
    public static final HashMap<String, List<String>> skusByType = new HashMap();


    public interface SkuDetailsCallback {
        void a(Object result);
    }

    static {
        // Filled once when the class loads. The inapp list is an immutable single-item list and
        // the subs list has a fixed size.
        skusByType.put("inapp", Collections.singletonList("com.zallevex.airplay.lifetime"));
        skusByType.put("subs", Arrays.asList("com.zallevex.airplay.subs.weekly", "com.zallevex.airplay.subs.monthly"));
    }

    /**
     * The callback must be a BillingManager.BillingListener, since purchase and SKU-detail
     * handling cast it to that type and a ClassCastException follows otherwise.
     */
    public BillingClientManager(Activity activity, SkuDetailsCallback callback) {
        LogUtils.LOGV("Creating Billing client.");
        this.activity = activity;
        this.callback = callback;

        // Registers this manager as the purchases listener, so every purchase result arrives at
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();

        LogUtils.LOGV("Starting setup.");
        InventoryAndSkuDetailsQueryTask setupTask = new InventoryAndSkuDetailsQueryTask(this);
        // Setup starts as soon as the manager is built. Once it succeeds, InventoryAndSkuDetailsQueryTask
        // queries purchases and SKU details.
        this.billingClient.startConnection(new SetupListener(this, setupTask));
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        int resultCode = result.getResponseCode();
        // Code 0 handles the purchases and 1 means the user cancelled. Any other code is only
        // logged.
        if (resultCode == 0) {
            // With an empty list the loop is skipped, but the callback below still receives every
            // purchase accumulated so far.
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                // Added before any acknowledgement, so the purchase stays in the list whatever the
                // acknowledgement does, and an update repeating a purchase adds it again.
                purchases.add(purchase);
                // A missing "acknowledged" key counts as true, so only purchases explicitly marked
                // false are acknowledged.
                if (!purchase.isAcknowledged()) {
                    String token = purchase.getPurchaseToken();
                    // A null token throws out of the loop. The purchase is already in the list by
                    // then, and the callback is not called.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    // Each failure (client not ready, empty token) goes to the listener.
                    billingClient.acknowledgePurchase(params, PurchaseAcknowledgeListener.INSTANCE);
                }

                // isAcknowledged reflects the purchase as received, and acknowledgePurchase
                // reports back later through its listener, so a purchase just sent for
                // acknowledgement still logs false here.
                LogUtils.LOGV(StringUtils.newBuilderWithString("Purchase is acknowledged: ").append(purchase.getSku()).append("- ").append(purchase.isAcknowledged()).toString());
            }

            ((BillingManager.BillingListener) this.callback).onPurchasesUpdated(this.purchases);
        } else if (resultCode == 1) {
            LogUtils.LOGV("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            LogUtils.LOGV(StringUtils.newBuilderWithString("onPurchasesUpdated() got unknown resultCode: ").append(result.getResponseCode()).toString());
            LogUtils.LOGV("onPurchasesUpdated() debug message: " + result.getDebugMessage());
        }

    }

    /**
     * Runs the task right away when setup has finished, otherwise starts
     * the setup and runs the task once it succeeds.
     *
     * @param runnable The task to run.
     */
    public final void runWhenSetupFinished(Runnable runnable) {
        // When setup is done, the task runs on the calling thread. Otherwise each call starts a
        // new setup with its own listener.
        if (this.setupFinished) {
            runnable.run();
            return;
        }

        SetupListener setupListener = new SetupListener(this, runnable);
        this.billingClient.startConnection(setupListener);
    }

    /**
     * @param sku The sku id to look up
     */

    public SkuDetails getSkuDetails(String sku) {
        // Returns the first entry whose getSku() equals sku. Returns null when nothing matches,
        // including when sku is null.
        Iterator iterator = this.skuDetailsSet.iterator();

        SkuDetails skuDetails;
        // The hasNext check runs first in each round, so an empty set returns null at once.
        // HashSet iteration has no fixed order, so if two entries share a sku, either may be
        // returned.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            skuDetails = (SkuDetails) iterator.next();
        } while (!skuDetails.getSku().equals(sku));

        return skuDetails;
    }

    /**
     * @param skuDetailsList The skudetails of all the skus
     */
    public final void onSkuDetailsReceived(List<SkuDetails> skuDetailsList) {

        // A new Gson serialises the whole list to JSON for this log line.
        LogUtils.LOGV(StringUtils.newBuilderWithString("SKUDetails received: ").append(new Gson().toJson(skuDetailsList)).toString());

        BillingManager.BillingListener listener = (BillingManager.BillingListener) this.callback;
        // Throws NullPointerException when no callback was given, after the log line but before
        // any details are stored.
        Objects.requireNonNull(listener);
        LogUtils.LOGV("onSkuDetailsReceived()");
        // Appends to the outer manager's list. The store fragment is refreshed only when a SKU
        // details listener is set.
        listener.manager.skuDetails.addAll(skuDetailsList);
        BillingManager.PurchaseListener skuDetailsListener = listener.manager.purchaseListener;
        if (skuDetailsListener != null) {
            skuDetailsListener.refreshSkuDetails();
            skuDetailsListener.refreshViews();
        }
    }

}
