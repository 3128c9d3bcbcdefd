/*
 * Opens a URL requested through BrowserController: the browser fragment's WebView loads it, the
 * first tab is selected and the recent list is hidden.
 */
package app.browser;

import com.zallevex.airplay.tools.BrowserController;

final class WebBrowserListener implements BrowserController.BrowserListener {
    private final BrowserFragment fragment;
    WebBrowserListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onOpenUrl(String url) {
        fragment.webView.loadUrl(url);
        fragment.selectTab(0);
        fragment.showRecent(false);
    }

}
