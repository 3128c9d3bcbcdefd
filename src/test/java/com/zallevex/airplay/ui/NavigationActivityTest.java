/*
 * Drives NavigationActivity under Robolectric from first launch to the browser tab. The tests
 * check that a loaded page lands in history, and that favouriting opens the store until the
 * lifetime product is bought and then saves a bookmark. They also check that videos reported
 * through the page's JavaScript bridge fill the detected list. setUp clears shared static state so
 * each test starts like a fresh launch. showBrowser and loadPage play what a connected device and
 * the WebView would report, and work done off the main thread is awaited with waitFor, which polls
 * while moving the main looper on.
 */
package com.zallevex.airplay.ui;

import static com.zallevex.airplay.ui.UiTestSupport.idle;
import static com.zallevex.airplay.ui.UiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.browser.BrowserFragment;
import app.browser.HomeFragment;
import app.browser.StoreFragment;
import app.browser.WelcomeFragment;
import app.browser.data.HistoryRepository;

import com.android.billingclient.api.PlayStoreStandIn;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.VideoJavaScriptInterface;

import io.reactivex.schedulers.Schedulers;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.hosts.VideoBackend;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
    private NavigationActivity activity;

    @Before
    public void setUp() {
        // The history repository, the connected device and the player are static and shared, so
        // they are reset here before every test rather than carried over from the last one.
        HistoryRepository.INSTANCE = null;
        AirPlayApplication.connectedDevice = null;
        PlayerController.getInstance().reset();
    }

    @After
    public void tearDown() {
        PlayerController.getInstance().removeListener();
    }

    @Test
    public void startsWithWelcomeThenDiscoveryAndShowsTheBrowser() {
        // setup() takes the activity through create, start, resume and visible; the first screen
        // in R.id.content is expected to be the welcome fragment.
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertTrue(content() instanceof WelcomeFragment);
        // Moves the main looper's clock on 3 s, running every message due by then; with no
        // connected device the detection screen is expected afterwards.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(activity.isDetectedFragmentShown());

        BrowserFragment browser = showBrowser();
        assertNotNull(browser.webView);
        assertEquals(View.VISIBLE, browser.recentContainer.getVisibility());
    }

    @Test
    public void loadedPageIsSavedInHistory() throws Exception {
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BrowserFragment browser = showBrowser();
        loadPage(browser, "https://example.org/page", "Example page");
        // History is written off the main thread, so the DAO query runs on the io scheduler and is
        // polled; an empty list maps to null, which waitFor reads as not yet.
        List<HistoryModel> history = waitFor(() -> {
            List<HistoryModel> list = HistoryRepository.getInstance().database.historyDao().getHistory().subscribeOn(Schedulers.io()).blockingGet();
            return list.isEmpty() ? null : list;
        });
        assertEquals("https://example.org/page", history.get(0).url);
        assertEquals("Example page", history.get(0).title);
    }

    @Test
    public void favouriteOpensTheStoreUnlessPremiumThenSavesTheBookmark() throws Exception {
        // The controller is kept so the activity can be paused and resumed once the purchase is
        // marked.
        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        activity = controller.get();
        BrowserFragment browser = showBrowser();
        loadPage(browser, "https://example.org/fav", "Fav page");

        // With nothing bought, the click is expected to open StoreFragment in the full-screen
        // container instead of saving a bookmark.
        browser.favButton.performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_content) instanceof StoreFragment);
        activity.popFullScreenOrContent();

        // BillingClient.queryPurchases returns the purchases recorded here, so from now on the
        // lifetime product counts as bought.
        PlayStoreStandIn.markBought(RuntimeEnvironment.getApplication(), "com.zallevex.airplay.lifetime");
        // Pause and resume give the activity its lifecycle callbacks again, which the test relies
        // on for it to see the new purchase before the second click.
        controller.pause().resume();
        // false maps to null so waitFor keeps polling until the device searcher reports connected;
        // the extra second of looper time lets posted work settle before the click.
        waitFor(() -> activity.deviceSearcher.connected ? true : null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        browser.favButton.performClick();
        List<BookmarkModel> bookmarks = waitFor(() -> {
            List<BookmarkModel> list = HistoryRepository.getInstance().database.historyDao().getBookmarks().subscribeOn(Schedulers.io()).blockingGet();
            return list.isEmpty() ? null : list;
        });
        assertEquals("https://example.org/fav", bookmarks.get(0).URL);
        assertTrue(browser.favButton.isSelected());
        assertNotNull(ShadowToast.getLatestToast());

        loadPage(browser, "https://example.org/fa", "Other page"); // the bookmark's URL only starts with it
        // Reporting 100% progress marks the page as finished; the test then expects favButton to
        // turn unselected, so a URL that only prefixes a bookmark must not count as bookmarked,
        // and the check returns true once it does.
        shadowOf(browser.webView).getWebChromeClient().onProgressChanged(browser.webView, 100);
        waitFor(() -> browser.favButton.isSelected() ? null : true);
    }

    @Test
    public void videosTheScriptReportsFillTheDetectedList() throws Exception {
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BrowserFragment browser = showBrowser();
        // A Robolectric WebView fetches nothing, so onPageFinished is called by hand; the script
        // the app then injects is the last URL it loaded, a javascript: URL calling
        // AndroidFunction.handleVideoUrls.
        browser.webView.loadUrl("https://example.org/videos");
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, "https://example.org/videos");
        String script = shadowOf(browser.webView).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:") && script.contains("AndroidFunction.handleVideoUrls"));
        // The object the app registered under the name AndroidFunction; calling it directly plays
        // the injected script's report.
        VideoJavaScriptInterface bridge = (VideoJavaScriptInterface)
                shadowOf(browser.webView).getJavascriptInterface("AndroidFunction");
        // Two videos for example.org are reported, so two adapter items and the title Detected 2
        // are expected.
        bridge.handleVideoUrls("{\"hostname\":\"example.org\",\"videos\":["
                + "{\"contentID\":\"https://example.org/a.mp4\",\"title\":\"A\",\"duration\":\"01:00\"},"
                + "{\"contentID\":\"https://example.org/b.mp4\",\"title\":\"B\",\"duration\":\"02:00\"}]}");
        // Runs what the bridge call left queued on the main looper before the list is read.
        idle();
        assertEquals(2, activity.detectedVideosList.getAdapter().getItemCount());
        assertEquals("Detected 2", activity.detectedTitle.getText().toString());
    }

    @Test
    public void pageWithoutVisibleVideoOnAnAllowedHostGetsItFromTheBackend() throws Exception {
        // Port 0 lets the system choose a free loopback port; every path answers with a page whose
        // only video has the relative src /clip.mp4.
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/", exchange -> {
            byte[] html = "<html><head><title>Clip</title></head><body><video src=\"/clip.mp4\"></video></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        pages.start();
        VideoBackend backend = new VideoBackend();
        backend.start();
        // Both servers are stopped in finally, so neither outlives a failing test.
        try {
            activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
            BrowserFragment browser = showBrowser();
            String page = "http://127.0.0.1:" + pages.getAddress().getPort() + "/watch";
            browser.webView.loadUrl(page);
            VideoJavaScriptInterface bridge = (VideoJavaScriptInterface)
                    shadowOf(browser.webView).getJavascriptInterface("AndroidFunction");
            bridge.handleVideoUrls("{\"hostname\":\"127.0.0.1\",\"videos\":[]}");
            waitFor(() -> activity.detectedVideosList.getAdapter().getItemCount() == 1 ? true : null);
            assertEquals(page.replace("/watch", "/clip.mp4"),
                    PlayerController.getInstance().getVideoList().get(0).contentID);
        } finally {
            backend.stop();
            pages.stop(0);
        }
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The home screen as a connected device shows it; its first tab is the browser. */
    private BrowserFragment showBrowser() {
        AirPlayApplication.connectedDevice = new ConnectableDevice(
                new ServiceDescription("AirPlay", "test-device", "127.0.0.1"));
        activity.showContentFragment();
        // Fragment transactions are carried out through the main looper, so it is idled before
        // content() looks up the home fragment.
        idle();
        HomeFragment home = (HomeFragment) content();
        return (BrowserFragment) home.pageAdapter.getItem(0);
    }

    /** What the web view reports for a page: its URL, then its title. */
    private void loadPage(BrowserFragment browser, String url, String title) {
        browser.webView.loadUrl(url);
        // The title callback is invoked by hand because a Robolectric WebView reports none; idle
        // then runs what it posted.
        shadowOf(browser.webView).getWebChromeClient().onReceivedTitle(browser.webView, title);
        idle();
    }
}
