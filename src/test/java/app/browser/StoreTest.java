/*
 * Drives the store screen inside a Robolectric-built NavigationActivity and checks what it shows
 * before and after a purchase. openStore sets up the activity, shows the full-screen fragment and
 * lets queued work run, then hands back the StoreFragment for the test to read. One test makes a
 * weekly purchase that ends cancelled and checks that nothing changed. The other marks the
 * lifetime product bought through PlayStoreStandIn, then pauses and resumes the activity so the
 * purchase is found.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.PlayStoreStandIn;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.ui.NavigationActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * One controller per test instance, so controller.get() in the tests returns the same activity
     * that holds the store fragment.
     */
    private final ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class);

    private StoreFragment openStore() {
        // connectedDevice is static and outlives a single test, so it is cleared before the
        // activity is created.
        AirPlayApplication.connectedDevice = null;
        NavigationActivity activity = controller.setup().get();
        activity.showFullScreenFragment();
        // The fragment transaction and the price lookups are queued on the main looper. Without
        // this idle, the fragment lookup and the price texts could still be unset.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (StoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_content);
    }

    @Test
    public void storeShowsTheThreePricesAndAPurchaseEndsUnpaid() {
        StoreFragment store = openStore();
        assertEquals("$1.99", store.weeklyPrice.getText().toString());
        assertEquals("$4.99", store.monthlyPrice.getText().toString());
        assertEquals("$14.99", store.lifetimePrice.getText().toString());

        store.weeklyButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The cancelled flow is checked through the log, and then by showing that premium stayed
        // off and the weekly button is still usable.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("user cancelled the purchase flow")));
        assertFalse(controller.get().deviceSearcher.connected);
        assertTrue(store.weeklyButton.isEnabled());
        assertEquals(View.VISIBLE, store.weeklyPrice.getVisibility());
    }

    @Test
    public void anOwnedLifetimeFoundOnResumeMakesPremiumAndMarksEveryTier() {
        StoreFragment store = openStore();
        PlayStoreStandIn.markBought(controller.get(), "com.zallevex.airplay.lifetime");
        // The owned lifetime purchase is only seen after this pause/resume cycle, so the query
        // runs on resume.
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The test reads deviceSearcher.connected turning true as premium being granted.
        assertTrue(controller.get().deviceSearcher.connected);
        // Owning lifetime disables all three tiers, not just the lifetime one.
        for (View button : new View[] {store.weeklyButton, store.monthlyButton, store.lifetimeButton}) {
            assertFalse(button.isEnabled());
        }
        assertEquals(controller.get().getString(R.string.purchased), store.weeklySubtitle.getText().toString());
        assertEquals(View.VISIBLE, store.lifetimeCheckbox.getVisibility());
    }
}
