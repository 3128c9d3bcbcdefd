/*
 * Click handler that opens the browser's recent panel through showRecent(true).
 * ShowRecentClickListener is the opening side of the pair, and RecentSearchEditorActionListener
 * closes the panel.
 */
package app.browser;

import android.view.View;

public final class ShowRecentClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public ShowRecentClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any click asks the fragment to show recent items, passing true.
     */
    @Override
    public void onClick(View v) {
        fragment.showRecent(true);
    }
}
