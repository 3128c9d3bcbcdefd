/*
 * Drives the browser tab of NavigationActivity: URL and search loads through BrowserController,
 * the no-video path of the player's search, going back, dropping note listeners when the screen is
 * replaced, and the suggestion list while typing. setUp launches the activity, sets a connected
 * device before showContentFragment, and takes the BrowserFragment as the home pager's first page.
 * Suggestions combine visited pages from HistoryRepository with completions fetched over HTTP, and
 * the tests route that HTTP through a local SuggestionServer set as the proxy; tearDown clears the
 * proxy properties.
 */
package com.zallevex.airplay.ui;

import static com.zallevex.airplay.ui.UiTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserFragment;
import app.browser.HomeFragment;
import app.browser.NoteDismissListener;
import app.browser.data.HistoryRepository;
import app.suggest.model.SuggestionModel;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.models.HistoryModel;
import com.zallevex.airplay.tools.BrowserController;
import com.zallevex.airplay.tools.NoteController;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoJavaScriptInterface;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubs.hosts.SuggestionServer;

/** The browser tab of the launched app: loading pages and suggestions while typing. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {
    /**
     * Four visited titles contain "vid", yet only the three newest are expected, so the history
     * part of the suggestions holds at most three.
     */
    private static final List<String> VISITED = Arrays.asList("Video page 4", "Video page 3", "Video page 2");
    private static final List<String> COMPLETIONS = Arrays.asList("video", "video player", "videos");

    private NavigationActivity activity;
    private BrowserFragment browser;
    private SuggestionServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh repository for each test, so history inserted in one test does not appear in
        // another.
        HistoryRepository.INSTANCE = null;
        PlayerController.getInstance().reset();
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // A bare device on localhost, enough for the app to count as connected.
        AirPlayApplication.connectedDevice = new ConnectableDevice(
                new ServiceDescription("AirPlay", "test-device", "127.0.0.1"));
        activity.showContentFragment();
        idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The browser is the pager's first page.
        browser = (BrowserFragment) home.pageAdapter.getItem(0);
    }

    @After
    public void tearDown() {
        PlayerController.getInstance().removeListener();
        AirPlayApplication.connectedDevice = null;
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void loadsAUrlAndASearchShowsTheCleanedUrlAndReloads() {
        BrowserController.getInstance().openUrl("https://www.example.org/page/");
        idle();
        assertEquals("https://www.example.org/page/", shadowOf(browser.webView).getLastLoadedUrl());
        assertEquals(View.GONE, browser.recentContainer.getVisibility());
        assertEquals("example.org/page", browser.webSearchInput.getText().toString());

        browser.webSearchInput.requestFocus();
        browser.webSearchInput.setText("cats");
        // "cats" is not a URL, so submitting it loads the search link for it.
        browser.webSearchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(Utils.getSearchLink("cats"), shadowOf(browser.webView).getLastLoadedUrl());
        // The search link is cleaned the same way as any other URL.
        assertEquals("google.com/search?q=cats", browser.webSearchInput.getText().toString());

        browser.refreshButton.performClick();
        assertEquals(1, shadowOf(browser.webView).getReloadInvocations());
    }

    @Test
    public void aPageWithNoVideoMarksTheSearchFailed() {
        activity.openListButton.setAlpha(0.5f); // a show animation would start it again from 0
        BrowserController.getInstance().openUrl("https://example.org/none");
        shadowOf(browser.webView).pushEntryToHistory("https://example.org/linked"); // a link followed in the page
        // A progress of 100 starts the video search on the web history's current entry, which is
        // the followed link and not the URL opened.
        shadowOf(browser.webView).getWebChromeClient().onProgressChanged(browser.webView, 100);
        idle();
        assertEquals("https://example.org/linked", PlayerController.getInstance().getCurrentUrl());
        assertTrue(PlayerController.getInstance().isSearching());
        assertEquals(View.VISIBLE, activity.bottomSheetContainer.getVisibility());
        assertEquals(0.5f, activity.openListButton.getAlpha(), 0f); // the sheet's collapse skipped it
        ((VideoJavaScriptInterface) shadowOf(browser.webView).getJavascriptInterface("AndroidFunction"))
                .handleVideoUrls("{\"hostname\":\"example.org\",\"videos\":[]}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(PlayerController.getInstance().isSearching());
        assertEquals(View.GONE, activity.bottomSheetContainer.getVisibility());
    }

    @Test
    public void backBeforeThePageIsInTheWebHistoryReturnsToTheStartPage() {
        BrowserController.getInstance().openUrl("https://example.org/page/");
        idle();
        // Back pressed before the loaded page has entered the web history brings the start page
        // back.
        activity.onBackPressed();
        idle();
        assertTrue(browser.showingRecent);
    }

    @Test
    public void aBrowserWhoseScreenIsReplacedNoLongerGetsNoteCalls() {
        activity.showContentFragment(); // as on a reconnect: a new home screen replaces the one holding browser
        idle();
        // NoteController's listener list is private, so it is read by reflection; none of its
        // listeners may still point at the replaced browser fragment.
        List<NoteController.NoteListener> listeners = ReflectionHelpers.getField(NoteController.getInstance(), "listeners");
        assertFalse(listeners.stream().anyMatch(listener -> ((NoteDismissListener) listener).fragment == browser));
    }

    @Test
    public void typingInEachBoxShowsVisitedPagesThenCompletionsAndAnEmptyBoxClears() throws Exception {
        visitPagesAndStartTheServer();
        // Both the address box and the start page's box are tried, each focused in turn.
        for (EditText box : Arrays.asList(browser.webSearchInput, browser.recentSearchInput)) {
            box.requestFocus();
            // History matches come first, then the server's completions.
            assertEquals(concat(VISITED, COMPLETIONS), type(box, "vid"));
            box.setText("");
            assertTrue(browser.suggestionAdapter.items.isEmpty());
            // Focus is cleared so the next box starts on its own.
            box.clearFocus();
        }
    }

    @Test
    public void anUnreachableServerLeavesTheHistoryMatches() throws Exception {
        visitPagesAndStartTheServer();
        // With the server stopped and the proxy set to a port whose socket was just closed, the
        // completion request finds nothing listening, so only the history matches remain.
        server.stop();
        server = null;
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        }
        browser.webSearchInput.requestFocus();
        assertEquals(VISITED, type(browser.webSearchInput, "vid"));
    }

    @Test
    public void tappingAVisitedPageLoadsItsUrlAndACompletionLoadsASearch() throws Exception {
        visitPagesAndStartTheServer();
        browser.recentSearchInput.requestFocus();
        type(browser.recentSearchInput, "vid");
        // Position 0 is the newest visited page, v4.
        tap(browser.recentSearchList, 0);
        assertEquals("https://example.org/v4", shadowOf(browser.webView).getLastLoadedUrl());
        assertEquals(View.GONE, browser.recentContainer.getVisibility());

        browser.webSearchInput.requestFocus();
        type(browser.webSearchInput, "vid");
        // Position 3 comes after the three history rows, so it is the first completion, "video".
        tap(browser.webSearchList, 3);
        assertEquals(Utils.getSearchLink("video"), shadowOf(browser.webView).getLastLoadedUrl());
    }

    /** Four visited pages whose titles hold "vid", and the suggestion stand-in reached as the proxy. */
    private void visitPagesAndStartTheServer() throws Exception {
        // i is also the time, so v4 is the newest page.
        for (long i = 1; i <= 4; i++) {
            HistoryModel page = new HistoryModel("https://example.org/v" + i, "Video page " + i, i);
            Completable.fromAction(() -> HistoryRepository.getInstance().database.historyDao().insertHistory(page))
                    .subscribeOn(Schedulers.io()).blockingAwait();
        }
        // Port 0 lets the server take a free port, read back through port().
        server = new SuggestionServer(0, Paths.get(SuggestionServer.WORDS));
        server.start();
        // Plain HTTP then goes through the local server as its proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Types the text into the box and returns the texts of the suggestion list it brings. */
    private List<String> type(EditText box, String text) throws Exception {
        box.setText(text);
        // Polls up to 100 times, 50 ms apart, running the main looper between tries; it stops at
        // the first non-empty list and returns an empty one, without failing, when none arrives.
        for (int i = 0; i < 100 && browser.suggestionAdapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        List<String> texts = new ArrayList<>();
        for (SuggestionModel item : browser.suggestionAdapter.items) {
            texts.add(item.text);
        }
        return texts;
    }

    private static void tap(RecyclerView list, int position) {
        // Moves the main looper's clock 100 ms so tasks delayed by that much run before the row is
        // looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static List<String> concat(List<String> first, List<String> second) {
        List<String> all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }
}
