/*
 * Robolectric tests for NavigationActivity's screens: routing at launch, the drawer buttons, the
 * home tabs, the order of back-key steps, and the history and favourites lists. Most tests call
 * connectHome, which launches with the first-launch flag off and selects a TestTv whose connect
 * succeeds at once, so the home fragment shows without a network. Rows go into the database
 * through store on the io scheduler and are read back with blocking calls. The UI then catches up
 * asynchronously, so assertions wait with waitFor, which is handed null for "not yet". The row
 * helper forces a layout so that view holders exist before they are clicked. HistoryRepository,
 * PlayerController and the connected device are shared state, so they are reset around each test.
 */
package com.zallevex.airplay.ui;

import static com.zallevex.airplay.ui.UiTestSupport.idle;
import static com.zallevex.airplay.ui.UiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.browser.DeviceDiscoveryFragment;
import app.browser.FavouritesFragment;
import app.browser.HistoryFragment;
import app.browser.HomeFragment;
import app.browser.StoreFragment;
import app.browser.data.BrowserDao;
import app.browser.data.HistoryRepository;
import app.ui.Constants;

import com.android.billingclient.api.PlayStoreStandIn;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.config.ServiceDescription;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.service.AndroidAirPlayService;
import com.zallevex.airplay.tools.BrowserController;
import com.zallevex.airplay.tools.PlayerController;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The launched activity's screens: launch routing, the drawer, the home tabs, the back key, history and favourites. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The controller is kept so that a test can pause and resume the activity, or read the new
     * instance after it is recreated.
     */
    private ActivityController<NavigationActivity> controller;
    private NavigationActivity activity;

    /** A TV that connects at once and tells of its disconnection. */
    static class TestTv extends DeviceService {
        TestTv(ServiceDescription description) {
            // The description comes from the test; the second argument is left null.
            super(description, null);
        }

        @Override
        public boolean isConnectable() {
            return true;
        }

        @Override
        public void connect() {
            // Marking the service connected and reporting it synchronously lets the device
            // selection finish within the same call.
            connected = true;
            reportConnected(true);
        }

        @Override
        public void disconnect() {
            connected = false;
            // Disconnecting notifies the listener at once, so the activity's disconnect handling
            // runs without waiting.
            listener.onDisconnect(this, null);
        }
    }

    @Before
    public void setUp() {
        HistoryRepository.INSTANCE = null;
        // A null device makes every launch start unconnected.
        AirPlayApplication.connectedDevice = null;
        PlayerController.getInstance().reset();
    }

    @After
    public void tearDown() {
        PlayerController.getInstance().removeListener();
    }

    @Test
    public void laterLaunchWithARememberedDeviceShowsTheReconnectScreen() {
        // A later launch that remembers a device id takes the reconnect route rather than the
        // discovery route.
        prefs().edit().putBoolean("app_first_launch", false).putString("RECENT_DEVICE_ID", "tv-1").apply();
        launch();
        assertEquals(View.VISIBLE, activity.reconnectContent.getVisibility());
        assertEquals(View.GONE, activity.contentView.getVisibility());
        // After ten seconds of looper time without reconnecting, the activity falls back to the
        // discovery screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(activity.isDetectedFragmentShown());
    }

    @Test
    public void drawerDisconnectForgetsTheDeviceAndShowsDiscovery() {
        connectHome();
        activity.findViewById(R.id.btn_disconnect).performClick();
        idle();
        // The remembered id is overwritten with an empty string, not removed, which is what the
        // assertion checks.
        assertEquals("", prefs().getString("RECENT_DEVICE_ID", null));
        assertTrue(activity.isDetectedFragmentShown());
        assertEquals(null, AirPlayApplication.connectedDevice);
        // Disconnecting also stops AndroidAirPlayService.
        assertEquals(AndroidAirPlayService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void drawerSupportComposesAnEmail() {
        launch();
        // Robolectric's package manager resolves no intent until one is registered, so the mail
        // intent has to be made resolvable before the click.
        canResolve(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        activity.findViewById(R.id.btn_support).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void drawerPremiumOpensTheStore() {
        launch();
        activity.findViewById(R.id.btn_premium).performClick();
        idle();
        assertTrue(fullScreen() instanceof StoreFragment);
    }

    @Test
    public void drawerRateAppOpensTheMarket() {
        launch();
        // With checkActivities on, Robolectric throws for an intent that nothing resolves; the
        // click must cope with that, because the test goes on and nothing is recorded as started.
        shadowOf(activity.getApplication()).checkActivities(true); // no store: nothing starts
        activity.findViewById(R.id.btn_rate_app).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        canResolve(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zallevex.airplay")));
        activity.findViewById(R.id.btn_rate_app).performClick();
        assertEquals("market://details?id=com.zallevex.airplay",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerAppleTvLaunchesTheAppOrItsStorePage() {
        launch();
        canResolve(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zallevex.appletv")));
        activity.findViewById(R.id.background_apple_tv).performClick();
        assertEquals("market://details?id=com.zallevex.appletv",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the launcher intent for that package resolves, the same click starts the app itself
        // instead of its store page.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zallevex.appletv");
        canResolve(launcher);
        activity.findViewById(R.id.background_apple_tv).performClick();
        assertEquals("com.zallevex.appletv", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void darkModeSwitchIsStoredAndRecreatesInNightMode() {
        launch();
        // A second of looper time lets the launch's delayed work finish before the switch
        // recreates the activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavigationActivity before = activity;
        activity.findViewById(R.id.btn_dark_mode).performClick();
        idle();
        assertTrue(prefs().getBoolean("DARK_MODE_ENABLED", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Recreation replaces the controller's activity, so the field is read again and compared
        // with the old instance.
        activity = controller.get();
        assertNotSame(before, activity);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void homeTabsSwitch() {
        HomeFragment home = connectHome();
        assertEquals(3, home.tabLayout.getTabCount());
        home.tabLayout.getTabAt(1).select();
        idle();
        assertTrue(home.pageAdapter.getItem(home.viewPager.getCurrentItem()) instanceof FavouritesFragment);
        home.tabLayout.getTabAt(2).select();
        idle();
        assertTrue(home.pageAdapter.getItem(home.viewPager.getCurrentItem()) instanceof HistoryFragment);
        home.tabLayout.getTabAt(0).select();
        idle();
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void backClosesTheStoreThenGoesBackInTheBrowserThenLeaves() {
        HomeFragment home = connectHome();
        BrowserFragment browser = (BrowserFragment) home.pageAdapter.getItem(0);
        // Each URL is both opened and pushed into the shadow history, giving a back stack of a
        // then b.
        for (String url : new String[] {"https://example.org/a", "https://example.org/b"}) {
            BrowserController.getInstance().openUrl(url);
            shadowOf(browser.webView).pushEntryToHistory(url);
        }
        idle();
        activity.showFullScreenFragment();
        idle();

        // Back steps in order: the full-screen fragment closes, then the WebView goes back from b
        // to a, then the recent start page shows, and only then does the activity finish.
        activity.onBackPressed();
        idle();
        assertFalse(fullScreen() instanceof StoreFragment);
        activity.onBackPressed();
        assertEquals("https://example.org/a", browser.webView.getUrl());
        activity.onBackPressed();
        idle();
        assertTrue(browser.showingRecent);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyTabListsVisitsUnderDayHeadersNewestFirst() throws Exception {
        HomeFragment home = connectHome();
        long day = TimeUnit.DAYS.toMillis(1);
        // Rows three days old and one day old, with today's visit saved through onReceivedTitle,
        // put one row under each day's header.
        store(new HistoryModel("https://example.org/old", "Old", System.currentTimeMillis() - 3 * day));
        store(new HistoryModel("https://example.org/yesterday", "Yesterday", System.currentTimeMillis() - day));
        BrowserController.getInstance().openUrl("https://example.org/today");
        BrowserFragment browser = (BrowserFragment) home.pageAdapter.getItem(0);
        shadowOf(browser.webView).getWebChromeClient().onReceivedTitle(browser.webView, "Today");
        HistoryFragment history = historyTab(home, 3);

        // Today's and yesterday's headers start with a label and " - "; the older one carries only
        // a date, which the check after the loop confirms.
        String[] headers = {"Today - ", "Yesterday - ", ""};
        String[] urls = {"https://example.org/today", "https://example.org/yesterday", "https://example.org/old"};
        for (int i = 0; i < 3; i++) {
            View row = row(history.recyclerView, i);
            assertEquals(urls[i], ((TextView) row.findViewById(R.id.tv_url)).getText().toString());
            TextView header = row.findViewById(R.id.tv_date);
            assertEquals(View.VISIBLE, header.getVisibility());
            assertTrue(header.getText().toString().startsWith(headers[i]));
        }
        assertFalse(((TextView) row(history.recyclerView, 2).findViewById(R.id.tv_date)).getText().toString().contains(" - "));
    }

    @Test
    public void aPageIsSavedAgainOnlyAfterTheIntervalAndAboutBlankNever() throws Exception {
        HomeFragment home = connectHome();
        BrowserFragment browser = (BrowserFragment) home.pageAdapter.getItem(0);
        // This row is one millisecond past the save interval, so visiting its URL again should
        // store a new row.
        store(new HistoryModel("https://example.org/old", "Old", System.currentTimeMillis() - Constants.HISTORY_SAVE_INTERVAL - 1));
        // Visits, in order: a (saved), a again (too soon, skipped), about:blank (never saved) and
        // old (past the interval, saved). That gives three rows.
        for (String url : new String[] {"https://example.org/a", "https://example.org/a", "about:blank", "https://example.org/old"}) {
            browser.webView.loadUrl(url);
            shadowOf(browser.webView).getWebChromeClient().onReceivedTitle(browser.webView, "Title");
            waitFor(() -> history().size() >= 2 ? true : null);
        }
        waitFor(() -> history().size() >= 3 ? true : null);
        // The pause lets any wrongly saved extra row land, so that a count of exactly three shows
        // that the second visit to a and about:blank were skipped.
        Thread.sleep(300);
        idle();
        List<HistoryModel> saved = history();
        assertEquals(3, saved.size());
        // The re-saved old page is the newest row, so the list is expected newest first.
        assertEquals("https://example.org/old", saved.get(0).url);
        assertEquals("https://example.org/a", saved.get(1).url);
    }

    @Test
    public void recentPanelShowsFiveVisitsSelectsDeletesOpensAndSeeAllSwitchesToHistory() throws Exception {
        HomeFragment home = connectHome();
        BrowserFragment browser = (BrowserFragment) home.pageAdapter.getItem(0);
        waitFor(() -> browser.emptyGroup.getVisibility() == View.VISIBLE ? true : null);
        // With no history, the empty view shows and see-all stays hidden.
        assertEquals(View.GONE, browser.seeAllButton.getVisibility());
        for (int i = 0; i < 7; i++) {
            store(new HistoryModel("https://example.org/" + i, "Page " + i, 1000L + i));
        }
        // Seven rows with timestamps 1000 to 1006: the panel shows five, and page 6 comes first as
        // the newest.
        waitFor(() -> browser.recentHistoryAdapter.getItemCount() == 5 ? true : null);
        assertEquals("https://example.org/6", browser.recentHistoryAdapter.visibleItems.get(0).url);

        longPress(row(browser.recentHistoryList, 0));
        assertEquals("1 items selected", browser.selectedCountText.getText().toString());
        browser.deleteButton.performClick();
        // Deleting the selected page 6 moves page 5 to the top of the panel.
        waitFor(() -> "https://example.org/5".equals(browser.recentHistoryAdapter.visibleItems.get(0).url) ? true : null);
        row(browser.recentHistoryList, 0).performClick();
        idle();
        assertEquals("https://example.org/5", browser.webView.getUrl());
        assertEquals(View.GONE, browser.recentContainer.getVisibility());

        browser.seeAllButton.performClick();
        // See-all switches to tab 2, which lists the six rows that remain.
        assertEquals(2, home.viewPager.getCurrentItem());
        historyTab(home, 6);
    }

    @Test
    public void longPressSelectsTapTogglesDeleteRemovesCancelLeaves() throws Exception {
        HomeFragment home = connectHome();
        // Newest first, row 0 is page 2, row 1 is page 1 and row 2 is page 0.
        for (int i = 0; i < 3; i++) {
            store(new HistoryModel("https://example.org/" + i, "Page " + i, 1000L + i));
        }
        HistoryFragment history = historyTab(home, 3);
        longPress(row(history.recyclerView, 0));
        assertTrue(history.expandableLayout.isExpanded());
        assertEquals("1 items selected", history.selectedCountText.getText().toString());
        // A tap while in selection mode toggles a row, so a second tap on row 1 brings the count
        // back to 1.
        row(history.recyclerView, 1).performClick();
        assertEquals("2 items selected", history.selectedCountText.getText().toString());
        row(history.recyclerView, 1).performClick();
        assertEquals("1 items selected", history.selectedCountText.getText().toString());

        history.cancelButton.performClick();
        assertFalse(history.expandableLayout.isExpanded());
        assertTrue(history.adapter.getSelectedItems().isEmpty());

        longPress(row(history.recyclerView, 0));
        row(history.recyclerView, 2).performClick();
        // Rows 0 and 2 (pages 2 and 0) are deleted, leaving page 1 as the only row.
        history.deleteButton.performClick();
        waitFor(() -> history.adapter.getItemCount() == 1 ? true : null);
        assertEquals("https://example.org/1", history.adapter.visibleItems.get(0).url);
    }

    @Test
    public void clearHistoryAsksThenEmptiesIt() throws Exception {
        HomeFragment home = connectHome();
        store(new HistoryModel("https://example.org/a", "A", 1000L));
        HistoryFragment history = historyTab(home, 1);
        assertEquals(View.GONE, history.emptyGroup.getVisibility());
        history.clearButton.performClick();
        confirm();
        waitFor(() -> history.adapter.getItemCount() == 0 ? true : null);
        assertEquals(View.VISIBLE, history.emptyGroup.getVisibility());
        assertEquals(View.GONE, history.contentGroup.getVisibility());
    }

    @Test
    public void tappingAHistoryRowOpensItInTheBrowserTab() throws Exception {
        HomeFragment home = connectHome();
        store(new HistoryModel("https://example.org/a", "A", 1000L));
        HistoryFragment history = historyTab(home, 1);
        row(history.recyclerView, 0).performClick();
        idle();
        BrowserFragment browser = (BrowserFragment) home.pageAdapter.getItem(0);
        // Opening a row switches the pager back to the browser tab and leaves the recent panel.
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals("https://example.org/a", browser.webView.getUrl());
        assertFalse(browser.showingRecent);
    }

    @Test
    public void starOnAHistoryRowOpensTheStoreUnlessPremiumThenTogglesTheBookmark() throws Exception {
        HomeFragment home = connectHome();
        store(new HistoryModel("https://example.org/a", "A", 1000L));
        HistoryFragment history = historyTab(home, 1);
        row(history.recyclerView, 0).findViewById(R.id.btn_fav).performClick();
        idle();
        // Without a purchase, the star opens the store instead of bookmarking.
        assertTrue(fullScreen() instanceof StoreFragment);
        activity.onBackPressed();

        // Recording the purchase, then pausing and resuming, lets the activity pick up the premium
        // state before the next tap.
        PlayStoreStandIn.markBought(RuntimeEnvironment.getApplication(), "com.zallevex.airplay.lifetime");
        controller.pause().resume();
        waitFor(() -> activity.deviceSearcher.connected ? true : null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(history.recyclerView, 0).findViewById(R.id.btn_fav).performClick();
        // waitFor returns the supplier's first non-null value, here the first stored bookmark.
        assertEquals("https://example.org/a", waitFor(() -> first(bookmarks())).URL);
        assertEquals(activity.getString(R.string.add_to_favourites), toastText());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The star is selected only after the new bookmark reaches the row, so the second tap
        // removes it rather than adding it again.
        waitFor(() -> row(history.recyclerView, 0).findViewById(R.id.btn_fav).isSelected() ? true : null);
        row(history.recyclerView, 0).findViewById(R.id.btn_fav).performClick();
        waitFor(() -> bookmarks().isEmpty() ? true : null);
        assertEquals(activity.getString(R.string.removed_from_favourites), toastText());
    }

    @Test
    public void favouritesTabListsOpensRemovesAndClears() throws Exception {
        HomeFragment home = connectHome();
        home.tabLayout.getTabAt(1).select();
        FavouritesFragment favourites = (FavouritesFragment) home.pageAdapter.getItem(1);
        waitFor(() -> favourites.emptyGroup.getVisibility() == View.VISIBLE ? true : null);
        for (String name : new String[] {"a", "b", "c"}) {
            // Timestamps are 1000 plus the character code (97, 98, 99), so c is the newest and
            // sits in row 0.
            store(new BookmarkModel("https://example.org/" + name, name, 1000L + name.charAt(0)));
        }
        waitFor(() -> favourites.adapter.getItemCount() == 3 ? true : null);
        assertEquals(View.VISIBLE, favourites.contentGroup.getVisibility());

        // Removing row 0 (c) leaves b at the top, and b is the row opened next.
        row(favourites.recyclerView, 0).findViewById(R.id.btn_fav).performClick();
        waitFor(() -> favourites.adapter.getItemCount() == 2 ? true : null);
        assertEquals(activity.getString(R.string.removed_from_favourites), toastText());

        row(favourites.recyclerView, 0).performClick();
        idle();
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals("https://example.org/b", ((BrowserFragment) home.pageAdapter.getItem(0)).webView.getUrl());

        home.tabLayout.getTabAt(1).select();
        idle();
        favourites.clearButton.performClick();
        confirm();
        waitFor(() -> favourites.adapter.getItemCount() == 0 ? true : null);
        assertEquals(View.VISIBLE, favourites.emptyGroup.getVisibility());
    }

    private void launch() {
        // setup() runs the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        activity = controller.get();
    }

    /** A later launch, then the device tapped on the discovery screen: the home screen shows. */
    private HomeFragment connectHome() {
        // With the first-launch flag off, the launch goes to device discovery, where the TV is
        // then selected.
        prefs().edit().putBoolean("app_first_launch", false).apply();
        launch();
        ServiceDescription description = new ServiceDescription("Test", "tv-1", null);
        description.setServiceID("Test");
        description.setFriendlyName("Test TV");
        ConnectableDevice tv = new ConnectableDevice(description);
        tv.addService(new TestTv(description));
        // Selecting the device connects through TestTv.connect synchronously, so after idle the
        // content pane holds the HomeFragment.
        activity.onDeviceSelected(tv);
        idle();
        return (HomeFragment) content();
    }

    private void canResolve(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The resolver's package is the intent's own package when it has one, so a launcher intent
        // resolves to the expected app; otherwise a placeholder package is used.
        info.activityInfo.packageName = intent.getPackage() != null ? intent.getPackage() : "some.app";
        info.activityInfo.name = info.activityInfo.packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static SharedPreferences prefs() {
        return ((AirPlayApplication) RuntimeEnvironment.getApplication()).getPreferences();
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private Fragment fullScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_content);
    }

    private HistoryFragment historyTab(HomeFragment home, int rows) throws Exception {
        // Selects tab 2 and waits until the fragment's adapter exists and holds exactly the
        // expected number of rows.
        home.tabLayout.getTabAt(2).select();
        HistoryFragment history = (HistoryFragment) home.pageAdapter.getItem(2);
        waitFor(() -> history.adapter != null && history.adapter.getItemCount() == rows ? true : null);
        return history;
    }

    /** The row's view, the list laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 layout binds enough rows on the spot;
        // findViewHolderForAdapterPosition finds only rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        // Both events share the same down time, and the looper runs 200 ms past the long-press
        // timeout so that the posted long-press check fires before the finger lifts.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** OK in the confirm dialog on screen. */
    private static void confirm() {
        // Clicks OK in the most recent dialog, then idles so the confirmed action starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from tv_text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString();
    }

    /**
     * Takes either kind of row: anything that is not a HistoryModel is cast to BookmarkModel.
     */
    private static void store(Object row) {
        BrowserDao dao = HistoryRepository.getInstance().database.historyDao();
        Completable.fromAction(() -> {
            if (row instanceof HistoryModel) {
                dao.insertHistory((HistoryModel) row);
            } else {
                dao.insertBookmark((BookmarkModel) row);
            }
        }).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static List<HistoryModel> history() {
        // The query runs on the io scheduler, and the test thread blocks until the list arrives.
        return HistoryRepository.getInstance().database.historyDao().getHistory().subscribeOn(Schedulers.io()).blockingGet();
    }

    private static List<BookmarkModel> bookmarks() {
        return HistoryRepository.getInstance().database.historyDao().getBookmarks().subscribeOn(Schedulers.io()).blockingGet();
    }

    private static <T> T first(List<T> list) {
        // An empty list gives null, so waitFor keeps waiting until a row exists.
        return list.isEmpty() ? null : list.get(0);
    }
}
