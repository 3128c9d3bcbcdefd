/*
 * Logs the outcome of a purchase acknowledgement: response code 0 gives a success line, and any
 * other code gives a failure line that includes that code.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.zallevex.airplay.tools.LogUtils;

import java.util.HashMap;
import java.util.List;

import app.strings.StringUtils;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * One shared, stateless listener, so callers can pass the same object to every acknowledgement
     * request.
     */
    public static final PurchaseAcknowledgeListener INSTANCE = new PurchaseAcknowledgeListener();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        HashMap<String, List<String>> hashMap = BillingClientManager.skusByType;
        if (result.getResponseCode() == 0) {
            LogUtils.LOGV("Purchase is acknowledged: success!");
        } else {
            LogUtils.LOGV(StringUtils.newBuilderWithString("Purchase is acknowledged: fail: ").append(result.getResponseCode()).toString());
        }
    }
}
