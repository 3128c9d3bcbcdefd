package app.billing;

import java.util.List;

public final class PurchaseRefreshCallback implements c.b.a.a.k_2 {

    public final BillingManager2 owner;

    public PurchaseRefreshCallback(BillingManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(c.b.a.a.g_2 result, List list) {
        // Only a 0 code with a non-null list reaches onSkuDetailsReceived2; anything else is
        // ignored.
        if (result.a == 0 && list != null) {
            owner.onSkuDetailsReceived2(list);
        }
    }
}
