/*
 * Ties WebView page events to BrowserFragment state. When loading reaches 100, it either finishes
 * a pending web-data clear or records the loaded URL and title. In the second case it also
 * refreshes the search box, drops cached video results, notifies PlayerController and restarts
 * suggestion observation. When a title arrives for a real URL, it reads history on the io
 * scheduler and hands the URL and title to SaveHistoryConsumer on the main thread. That
 * subscription is kept in the fragment's disposables.
 */
package app.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.browser.data.HistoryRepository;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public class BrowserChromeClient extends WebChromeClient
{
    public final BrowserFragment fragment;
    
    public BrowserChromeClient(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onProgressChanged(final WebView webView, final int newProgress) {
        if (newProgress == 100) {
            // clearOnLoad is a one-shot flag: the first complete load after it is set clears web
            // data, resets the flag and skips all URL bookkeeping.
            if (this.fragment.clearOnLoad) {
                this.fragment.clearWebData();
                this.fragment.clearOnLoad = false;
                return;
            }
            if (webView.getUrl() == null || webView.getUrl().equals("about:blank")) {
                return;
            }
            // Cached video results are dropped each time a real page finishes loading, before its
            // URL is recorded.
            this.fragment.videoResultsHost = null;
            this.fragment.videoResults = null;
            this.fragment.initialUrl = webView.getUrl();
            // The page just loaded, a followed link too, is the one a recreated fragment reopens.
            PlayerController.getInstance().setCurrentUrl(this.fragment.initialUrl);
            this.fragment.pageTitle = webView.getTitle();
            // The box is rewritten only while it lacks focus, so a finished load never overwrites
            // text the user is typing.
            if (!this.fragment.webSearchInput.hasFocus() && !this.fragment.initialUrl.equals("about:blank")) {
                this.fragment.webSearchInput.setText(Utils.removeUrlPrefixAndSuffix(this.fragment.initialUrl));
            }
            LogUtils.LOGV("current url");
            if (!this.fragment.initialUrl.equals("about:blank")) {
                PlayerController.getInstance().startSearching();
                // disposes every subscription the fragment holds and empties the composite
                this.fragment.disposables.clear();
            }
            // Runs on every path that reaches here, including about:blank.
            this.fragment.observeSearchSuggestions(this.fragment.initialUrl);
        }
    }
    
    @Override
    public void onReceivedTitle(final WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        final BrowserFragment fragment = this.fragment;
        final String url = webView.getUrl();
        Objects.requireNonNull(fragment);
        if (url != null && !url.isEmpty()) {
            if (!url.equals("about:blank")) {
                final String historyTitle = (title != null && !title.isEmpty()) ? title : url;
                final io.reactivex.disposables.Disposable disposable = HistoryRepository.getInstance().database.historyDao().getHistory().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveHistoryConsumer(fragment, url, historyTitle), SaveHistoryErrorHandler.instance);
                fragment.disposables.add(disposable);
            }
        }
        // pageTitle is set even for about:blank or empty URLs, and may become null.
        this.fragment.pageTitle = title;
    }
}
