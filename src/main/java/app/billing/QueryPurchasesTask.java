package app.billing;

import java.util.ArrayList;
import java.util.List;

public final class QueryPurchasesTask implements Runnable {

    public final BillingManager2 owner;

    public final List purchases;

    public final String skuType;

    public final c.b.a.a.k_2 listener;

    public QueryPurchasesTask(BillingManager2 owner, List purchases, String skuType, c.b.a.a.k_2 listener) {
        this.owner = owner;
        this.purchases = purchases;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With no billing client the task does nothing, and the listener is never called.
        if (owner.billingClient != null) {
            // The purchases are copied so later changes to the caller's list do not alter the
            // request.
            List arrayList = new ArrayList(purchases);
            c.b.a.a.c_2 billingClient = owner.billingClient;
            final PurchaseForwarder purchaseForwarder = new PurchaseForwarder(owner, listener);

            String type = skuType;
            // A null skuType throws on the thread running this task, and only after a client was
            // found.
            if (type != null) {
                c.b.a.a.j_2 params = new c.b.a.a.j_2();
                params.a = type;
                params.b = arrayList;
                billingClient.c(params, purchaseForwarder);
            } else {
                throw new IllegalArgumentException("SKU type must be set");
            }
        }
    }
}
