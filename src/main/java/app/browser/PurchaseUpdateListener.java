/*
 * Bridges billing callbacks to StoreFragment: new product details trigger a price refresh, and
 * purchase changes re-apply the purchased state to the buttons.
 */
package app.browser;

import app.billing.BillingManager;

final class PurchaseUpdateListener implements BillingManager.PurchaseListener {
    private final StoreFragment fragment;
    PurchaseUpdateListener(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refreshSkuDetails() {
        fragment.updatePrices();
    }

    @Override
    public void refreshViews() {
        fragment.applyPurchases();
    }

}
