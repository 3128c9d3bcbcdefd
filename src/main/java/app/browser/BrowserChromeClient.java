package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.browser.data.HistoryRepository;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;

import f.c.a0.j.e_2;
import f.c.w.b.a_2;

import java.util.Objects;

/**
 * Tracks page loads to update the URL, title, history and search state.
 */
public class BrowserChromeClient extends WebChromeClient
{
    public final BrowserFragment fragment;
    
    public BrowserChromeClient(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onProgressChanged(final WebView webView, final int n) {
        if (n == 100) {
            // clearOnLoad is one-shot: it clears web data for one finished load and skips the
            // rest.
            if (this.fragment.clearOnLoad) {
                this.fragment.clearWebData();
                this.fragment.clearOnLoad = false;
                return;
            }
            if (webView.getUrl().equals("about:blank")) {
                return;
            }
            this.fragment.lastQuery = null;
            this.fragment.videoResults = null;
            // Receives initialUrl as it stood before this load. The next line replaces it with the
            // WebView's URL.
            PlayerController.getInstance().setCurrentUrl(this.fragment.initialUrl);
            this.fragment.initialUrl = webView.getUrl();
            this.fragment.lastSearch = webView.getTitle();
            // The box is updated only while the user is not typing in it.
            if (!this.fragment.webSearchInput.hasFocus() && !this.fragment.initialUrl.equals("about:blank")) {
                this.fragment.webSearchInput.setText(Utils.removeUrlPrefixAndSuffix(this.fragment.initialUrl));
            }
            LogUtils.LOGV("current url");
            clearSubscriptions: {
                if (!this.fragment.initialUrl.equals("about:blank")) {
                    PlayerController.getInstance().startSearching();
                    // disposes every subscription the fragment holds and empties the composite
                    final f.c.x.b_2 disposables = this.fragment.disposables;
                    // The flag is read once without the lock and again inside it. The held set is
                    // detached under the lock and handed on after release.
                    if (!disposables.b) {
                        e_2<f.c.x.c_2> resources;
                        synchronized (disposables) {
                            if (disposables.b) {
                                break clearSubscriptions;
                            }
                            resources = disposables.a;
                            disposables.a = null;
                        }
                        disposables.d(resources);
                    }
                }
            }
            // Runs on every path that reaches here, including about:blank and the early break
            // above.
            this.fragment.observeSearchSuggestions(this.fragment.initialUrl);
        }
    }
    
    @Override
    public void onReceivedTitle(final WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        final BrowserFragment fragment = this.fragment;
        final String url = webView.getUrl();
        Objects.requireNonNull(fragment);
        // Skips null, empty and about:blank URLs. An empty or null title falls back to the URL.
        if (url != null && !url.isEmpty()) {
            if (!url.equals("about:blank")) {
                final String historyTitle = (title != null && !title.isEmpty()) ? title : url;
                final f.c.x.c_2 disposable = HistoryRepository.getInstance().database.historyDao().getHistory().e(f.c.c0.a_2.c).a(a_2.a()).b(new SaveHistoryConsumer(fragment, url, historyTitle), SaveHistoryErrorHandler.instance);
                fragment.disposables.b(disposable);
            }
        }
        // Set even when title is null. That makes FavouriteClickListener ignore clicks.
        this.fragment.lastSearch = title;
    }
}
