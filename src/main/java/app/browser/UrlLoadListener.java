/*
 * Called by the web view for each loaded url. The url is always recorded on the owning fragment,
 * then posted to the search input unless that input has focus or the page is about:blank.
 */
package app.browser;

import com.zallevex.airplay.tools.CustomWebView;

/**
 * Stores a loaded url and shows it in the search input.
 */
public final class UrlLoadListener implements CustomWebView.UrlListener {
    public final BrowserFragment owner;

    public UrlLoadListener(BrowserFragment browserFragment) {
        this.owner = browserFragment;
    }

    @Override
    public void onUrlLoad(String url) {
        BrowserFragment browserFragment = this.owner;
        browserFragment.initialUrl = url;
        // The focus check stops a page load from overwriting text being edited, and posting defers
        // the update to the input's message queue.
        if (browserFragment.webSearchInput.hasFocus() || url.equals("about:blank")) {
            return;
        }
        browserFragment.webSearchInput.post(new SetUrlRunnable(browserFragment, url));
    }
}
