// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (billing 3.x, not served).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
