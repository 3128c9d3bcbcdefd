package app.browser;

import app.history.SearchRecentAdapter;

/**
 * Holds the browser fragment for search adapter callbacks; declares no methods itself.
 */
public final class SearchFragmentHolder implements SearchRecentAdapter.SearchCallback {

    public final BrowserFragment fragment;

    public SearchFragmentHolder(BrowserFragment fragment) {
        this.fragment = fragment;
    }

}
