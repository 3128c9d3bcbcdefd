// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 3.x is not served,
// and billing is a service that is not rebuilt). It answers unpaid: setup succeeds, queryPurchases returns
// only what a test marked bought (PlayStoreStandIn.markBought), querySkuDetailsAsync returns the requested
// products of skus.json, and a purchase flow ends without a purchase (USER_CANCELED). Listeners are called
// on the main thread, as Play Billing does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public final class BillingClient {

    // BillingResponseCode values used here
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // ready turns true at once and never goes back to false in this stub, so
        // onBillingServiceDisconnected is never called; Play Billing binds to the Play Store
        // service and calls it when that connection drops.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(OK, "")));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(SERVICE_DISCONNECTED, "Service disconnected."), null);
        }
        return new Purchase.PurchasesResult(result(OK, ""), PlayStoreStandIn.purchases(context, skuType));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(
                    result(SERVICE_DISCONNECTED, "Service disconnected."), null));
            return;
        }
        final List<SkuDetails> details = PlayStoreStandIn.skuDetails(params.getSkuType(), params.getSkusList());
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(OK, ""), details));
    }

    /** The flow opens and ends without a purchase: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult outcome = ready
                ? result(USER_CANCELED, "The purchase flow ended without a purchase.")
                : result(SERVICE_DISCONNECTED, "Service disconnected.");
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
        return ready ? result(OK, "") : outcome;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        final BillingResult outcome;
        if (!ready) {
            outcome = result(SERVICE_DISCONNECTED, "Service disconnected.");
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            outcome = result(DEVELOPER_ERROR, "Invalid purchase token.");
        } else if (PlayStoreStandIn.acknowledge(context, params.getPurchaseToken())) {
            outcome = result(OK, "");
        } else {
            outcome = result(ITEM_NOT_OWNED, "Item not owned.");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub; in Play Billing 3.x build() throws IllegalArgumentException
         * unless enablePendingPurchases was called, a check this build() lacks.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }
}
