package app.billing;

import com.zallevex.airplay.tools.LogUtils;

import java.util.HashMap;
import java.util.List;

import app.strings.StringUtils;

public final class PurchaseAcknowledgeListener implements c.b.a.a.b_2 {
    /**
     * This is a single shared instance, since it keeps no state.
     */
    public static final PurchaseAcknowledgeListener INSTANCE = new PurchaseAcknowledgeListener();

    @Override
    public final void a(c.b.a.a.g_2 br) {
        HashMap<String, List<String>> hashMap = BillingManager2.skusByType;
        // The outcome is only logged, and a nonzero code is written into the message.
        if (br.a == 0) {
            LogUtils.LOGV("Purchase is acknowledged: success!");
        } else {
            LogUtils.LOGV(StringUtils.newBuilderWithString("Purchase is acknowledged: fail: ").append(br.a).toString());
        }
    }
}
