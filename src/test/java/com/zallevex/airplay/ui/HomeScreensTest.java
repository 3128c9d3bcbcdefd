package com.zallevex.airplay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.browser.BrowserFragment;
import app.browser.DeviceDiscoveryFragment;
import app.browser.FavouritesFragment;
import app.browser.HistoryFragment;
import app.browser.HomeFragment;
import app.browser.StoreFragment;
import app.browser.data.HistoryRepository;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.config.ServiceDescription;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.service.AndroidAirPlayService;
import com.zallevex.airplay.tools.BrowserController;
import com.zallevex.airplay.tools.PlayerController;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The launched activity's screens: launch routing, the drawer, the home tabs and the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private ActivityController<NavigationActivity> controller;
    private NavigationActivity activity;

    /** A TV that connects at once and tells of its disconnection. */
    static class TestTv extends DeviceService {
        TestTv(ServiceDescription description) {
            super(description, null);
        }

        @Override
        public boolean isConnectable() {
            return true;
        }

        @Override
        public void connect() {
            connected = true;
            reportConnected(true);
        }

        @Override
        public void disconnect() {
            connected = false;
            listener.onDisconnect(this, null);
        }
    }

    @Before
    public void setUp() {
        HistoryRepository.INSTANCE = null;
        AirPlayApplication.connectedDevice = null;
        PlayerController.getInstance().reset();
    }

    @After
    public void tearDown() {
        PlayerController.getInstance().removeListener();
    }

    @Test
    public void laterLaunchWithARememberedDeviceShowsTheReconnectScreen() {
        prefs().edit().putBoolean("app_first_launch", false).putString("RECENT_DEVICE_ID", "tv-1").apply();
        launch();
        assertEquals(View.VISIBLE, activity.reconnectContent.getVisibility());
        assertEquals(View.GONE, activity.contentView.getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(activity.isDetectedFragmentShown());
    }

    @Test
    public void drawerDisconnectForgetsTheDeviceAndShowsDiscovery() {
        connectHome();
        activity.findViewById(R.id.btn_disconnect).performClick();
        idle();
        assertEquals("", prefs().getString("RECENT_DEVICE_ID", null));
        assertTrue(activity.isDetectedFragmentShown());
        assertEquals(null, AirPlayApplication.connectedDevice);
        assertEquals(AndroidAirPlayService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void drawerSupportComposesAnEmail() {
        launch();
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

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zallevex.appletv");
        canResolve(launcher);
        activity.findViewById(R.id.background_apple_tv).performClick();
        assertEquals("com.zallevex.appletv", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void darkModeSwitchIsStoredAndRecreatesInNightMode() {
        launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavigationActivity before = activity;
        activity.findViewById(R.id.btn_dark_mode).performClick();
        idle();
        assertTrue(prefs().getBoolean("DARK_MODE_ENABLED", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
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
        for (String url : new String[] {"https://example.org/a", "https://example.org/b"}) {
            BrowserController.getInstance().openUrl(url);
            shadowOf(browser.webView).pushEntryToHistory(url);
        }
        idle();
        activity.showFullScreenFragment();
        idle();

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

    private void launch() {
        controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        activity = controller.get();
    }

    /** A later launch, then the device tapped on the discovery screen: the home screen shows. */
    private HomeFragment connectHome() {
        prefs().edit().putBoolean("app_first_launch", false).apply();
        launch();
        ServiceDescription description = new ServiceDescription("Test", "tv-1", null);
        description.setServiceID("Test");
        description.setFriendlyName("Test TV");
        ConnectableDevice tv = new ConnectableDevice(description);
        tv.addService(new TestTv(description));
        activity.onDeviceSelected(tv);
        idle();
        return (HomeFragment) content();
    }

    private void canResolve(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
