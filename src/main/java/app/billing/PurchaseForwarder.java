package app.billing;

import java.util.List;
import java.util.Objects;

/**
 * Adds every received SKU details list to skuDetailsSet before passing the result on.
 */
public final class PurchaseForwarder implements c.b.a.a.k_2 {

    public final BillingManager2 manager;
    public final c.b.a.a.k_2 delegate;

    public PurchaseForwarder(BillingManager2 billingManager2, c.b.a.a.k_2 k2) {
        this.manager = billingManager2;
        this.delegate = k2;
    }

    @Override
    public final void a(c.b.a.a.g_2 result, List list) {
        BillingManager2 billingManager = this.manager;
        c.b.a.a.k_2 delegate = this.delegate;
        Objects.requireNonNull(billingManager);
        // A null list is dropped, and the delegate is not called.
        if (list == null) {
            return;
        }

        billingManager.skuDetailsSet.addAll(list);
        delegate.a(result, list);
    }
}
