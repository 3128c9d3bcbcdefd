/*
 * Wraps a SKU details listener so that every list the billing client returns is first added to the
 * manager's skuDetailsSet. The result is then passed to the wrapped listener. SkuDetailsQueryTask
 * puts one of these around each query's listener.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;
import java.util.Objects;

/**
 * Adds every received SKU details list to skuDetailsSet before passing the result on.
 */
public final class SkuDetailsForwarder implements SkuDetailsResponseListener {

    public final BillingClientManager manager;
    public final SkuDetailsResponseListener delegate;

    public SkuDetailsForwarder(BillingClientManager manager, SkuDetailsResponseListener delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List list) {
        BillingClientManager billingManager = this.manager;
        SkuDetailsResponseListener delegate = this.delegate;
        // A null manager throws here, before the list is checked.
        Objects.requireNonNull(billingManager);
        // A null list is dropped, and the delegate is not called.
        if (list == null) {
            return;
        }

        billingManager.skuDetailsSet.addAll(list);
        // The delegate gets every non-null list whatever the response code. Checking the code is
        // left to the delegate.
        delegate.onSkuDetailsResponse(result, list);
    }
}
