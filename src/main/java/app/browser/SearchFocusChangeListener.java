package app.browser;

import android.view.View;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    public final BrowserFragment fragment;

    public SearchFocusChangeListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        BrowserFragment searchFragment = fragment;
        // Gaining focus shows the recent list with an empty input; losing focus hides it but keeps
        // the text.
        if (hasFocus) {
            searchFragment.setRecentSearchVisible(true);
            // Set on both gain and loss, so it records a change, not a direction.
            searchFragment.skipNextEvent = true;
            searchFragment.recentSearchInput.setText("");
        } else {
            searchFragment.setRecentSearchVisible(false);
            searchFragment.skipNextEvent = true;
        }
    }

}
