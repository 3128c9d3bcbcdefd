package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import app.browser.PurchaseUpdateListener;
import app.browser.StoreFragment;
import app.strings.StringUtils;

import c.b.a.a.f0;
import c.b.a.a.g0;
import c.b.a.a.u;

import com.android.billingclient.api.Purchase;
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
import java.util.concurrent.Future;

/**
 * Owns the billing client and the cached SKU details and purchases. It also receives purchase
 * updates through a().
 */
public class BillingManager2 implements c.b.a.a.i_2 {
    public Activity activity;

    public c.b.a.a.c_2 billingClient;

    /**
     * Current instance of the {@link SkuDetailsCallback} listener
     */
    public final SkuDetailsCallback callback;

    public boolean setupFinished;

    /**
     * Filled by PurchaseForwarder and searched by getSkuDetails.
     */
    public final HashSet<SkuDetails> skuDetailsSet = new HashSet();
    public int setupResponseCode = -1;
    /**
     * Every successful update appends here, and the whole accumulated list is passed to
     * onPurchasesUpdated.
     */
    public final List<Purchase> purchases = new ArrayList();
    /**
     * Fixed SKU ids grouped by type. InventoryQueryTask2 reads the "subs" and "inapp" entries.
     */
    public static final HashMap<String, List<String>> skusByType = new HashMap();


    public interface SkuDetailsCallback {
    }

    static {
        skusByType.put("inapp", Collections.singletonList("com.zallevex.airplay.lifetime"));
        skusByType.put("subs", Arrays.asList("com.zallevex.airplay.subs.weekly", "com.zallevex.airplay.subs.monthly"));
    }

    public BillingManager2(Activity activity, SkuDetailsCallback callback) {
        LogUtils.LOGV("Creating Billing client.");
        this.activity = activity;
        this.callback = callback;

        this.billingClient = new c.b.a.a.d_2(null, activity, this);

        LogUtils.LOGV("Starting setup.");
        InventoryQueryTask2 setupTask = new InventoryQueryTask2(this);
        // Setup starts as soon as the manager is built. Once it succeeds, InventoryQueryTask2
        // queries purchases and SKU details.
        this.billingClient.d(new SetupListener(this, setupTask));
    }

    @Override
    public void a(c.b.a.a.g_2 result, List<Purchase> list) {
        int resultCode = result.a;
        // Code 0 handles the purchases and 1 means the user cancelled. Any other code is only
        // logged.
        if (resultCode == 0) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                purchases.add(purchase);
                // A missing "acknowledged" key counts as true, so only purchases explicitly marked
                // false are acknowledged.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String token = purchase.a();
                    // A null token throws out of the loop. The purchase is already in the list by
                    // then, and the callback is not called.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    c.b.a.a.a_2 params = new c.b.a.a.a_2();
                    params.a = token;
                    c.b.a.a.c_2 client = billingClient;
                    PurchaseAcknowledgeListener listener = PurchaseAcknowledgeListener.INSTANCE;
                    c.b.a.a.d_2 clientImpl = (c.b.a.a.d_2) client;
                    // Each failure goes to the listener: u.m if the client is not ready, u.j for
                    // an empty token, u.b without client.l. If the acknowledge call returns no
                    // future, f() is reported. A 30000 ms timeout is handled by g0.
                    if (!clientImpl.a()) {
                        listener.a(u.m);
                    } else if (TextUtils.isEmpty(params.a)) {
                        c.k.b.e.e.f.a_2.b("BillingClient", "Please provide a valid purchase token.");
                        listener.a(u.j);
                    } else if (!clientImpl.l) {
                        listener.a(u.b);
                    } else if (((Future) clientImpl.g(new f0(clientImpl, params, listener), 30000L, new g0(listener))) == null) {
                        listener.a(clientImpl.f());
                    }
                }

                LogUtils.LOGV(StringUtils.newBuilderWithString("Purchase is acknowledged: ").append(purchase.b()).append("- ").append(purchase.c.optBoolean("acknowledged", true)).toString());
            }

            ((BillingManager.BillingListener) this.callback).onPurchasesUpdated(this.purchases);
        } else if (resultCode == 1) {
            LogUtils.LOGV("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            LogUtils.LOGV(StringUtils.newBuilderWithString("onPurchasesUpdated() got unknown resultCode: ").append(result.a).toString());
            LogUtils.LOGV("onPurchasesUpdated() debug message: " + result.b);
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
        this.billingClient.d(setupListener);
    }

    /**
     * @param sku The sku id to look up
     */

    public SkuDetails getSkuDetails(String sku) {
        // Returns the first entry whose b() equals sku. Returns null when nothing matches,
        // including when sku is null.
        Iterator iterator = this.skuDetailsSet.iterator();

        SkuDetails skuDetails;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            skuDetails = (SkuDetails) iterator.next();
        } while (!skuDetails.b().equals(sku));

        return skuDetails;
    }

    /**
     * @param skuDetailsList The skudetails of all the skus
     */
    public final void onSkuDetailsReceived2(List<SkuDetails> skuDetailsList) {

        LogUtils.LOGV(StringUtils.newBuilderWithString("SKUDetails received: ").append(new Gson().k(skuDetailsList)).toString());

        BillingManager.BillingListener listener = (BillingManager.BillingListener) this.callback;
        Objects.requireNonNull(listener);
        LogUtils.LOGV("onSkuDetailsReceived()");
        // Appends to the outer manager's list. The store fragment is refreshed only when a SKU
        // details listener is set.
        listener.this$0.skuDetails.addAll(skuDetailsList);
        BillingManager.SkuDetailsListener skuDetailsListener = listener.this$0.skuDetailsListener;
        if (skuDetailsListener != null) {
            StoreFragment fragment = ((PurchaseUpdateListener) skuDetailsListener).fragment;
            fragment.refreshSkuDetails();
            fragment.refreshViews();
        }
    }

}
