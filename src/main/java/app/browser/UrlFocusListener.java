package app.browser;

import android.view.View;

import com.zallevex.airplay.tools.Utils;

public final class UrlFocusListener implements View.OnFocusChangeListener {

    public final BrowserFragment fragment;

    public UrlFocusListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        BrowserFragment searchFragment = fragment;
        // Gaining focus clears the field for a new query; losing it shows the current address
        // without prefix and suffix.
        if (hasFocus) {
            // Set in both branches, so it records that focus changed, not which way.
            searchFragment.skipNextQuery = true;
            searchFragment.setWebSearchVisible(true);
            searchFragment.webSearchInput.setText("");
        } else {
            searchFragment.skipNextQuery = true;
            searchFragment.setWebSearchVisible(false);
            searchFragment.webSearchInput.setText(Utils.removeUrlPrefixAndSuffix(searchFragment.initialUrl));
        }
    }

}
