package app.billing;

import java.util.List;

public final class PurchaseQueryCallback implements c.b.a.a.k_2 {

    public final BillingManager2 inventory;

    public PurchaseQueryCallback(BillingManager2 inventory) {
        this.inventory = inventory;
    }

    @Override
    public final void a(c.b.a.a.g_2 result, List list) {
        // Details are forwarded only when result.a is 0 and the list is non-null; any other
        // outcome is dropped without notice.
        if (result.a == 0 && list != null) {
            inventory.onSkuDetailsReceived2(list);
        }
    }
}
