/*
 * When run, shows a URL in the browser's search field after Utils strips its prefix and suffix for
 * display.
 */
package app.browser;

import com.zallevex.airplay.tools.Utils;

final class SetUrlRunnable implements Runnable {
    private final BrowserFragment fragment;
    private final String url;
    SetUrlRunnable(BrowserFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
    @Override
    public void run() {
        fragment.webSearchInput.setText(Utils.removeUrlPrefixAndSuffix(url));
    }

}
