package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.PlayStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BillingManager manager = new BillingManager(activity);
    private final BillingManager2 client = new BillingManager2(activity, manager.client);

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setupLoadsPricesAndAPurchaseFlowEndsUnpaid() {
        idle();
        assertEquals("$1.99", manager.getPrice("com.zallevex.airplay.subs.weekly"));
        assertEquals("$4.99", manager.getPrice("com.zallevex.airplay.subs.monthly"));
        assertEquals("$14.99", manager.getPrice("com.zallevex.airplay.lifetime"));

        client.runWhenSetupFinished(new PurchaseLauncher(client, "com.zallevex.airplay.lifetime"));
        idle();
        assertTrue(manager.purchases.isEmpty());
        assertFalse(manager.connected);
    }

    @Test
    public void anOwnedProductFoundOnResumeMakesPremium() {
        idle();
        assertFalse(manager.connected);
        PlayStoreStandIn.markBought(activity, "com.zallevex.airplay.subs.monthly");

        client.runWhenSetupFinished(new InventoryQueryTask(client));
        idle();
        assertTrue(manager.connected);
        assertEquals("com.zallevex.airplay.subs.monthly", manager.purchases.get(0).getSku());
        // the unacknowledged purchase was acknowledged
        client.runWhenSetupFinished(new InventoryQueryTask(client));
        assertTrue(manager.purchases.get(0).isAcknowledged());
    }
}
