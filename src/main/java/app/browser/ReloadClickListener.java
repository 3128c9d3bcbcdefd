/*
 * Click handler that reloads the current page in the browser fragment's WebView.
 */
package app.browser;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private final BrowserFragment fragment;
    ReloadClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.webView.reload();
    }

}
