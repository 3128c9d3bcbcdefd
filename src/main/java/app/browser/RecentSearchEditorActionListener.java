/*
 * Handles the Done action on the recent-search field. It loads a search link built from the typed
 * text into the web view. It then clears and unfocuses the field, hides the keyboard when the host
 * is a NavigationActivity, and closes the recent panel.
 */
package app.browser;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

public final class RecentSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserFragment fragment;

    public RecentSearchEditorActionListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BrowserFragment searchFragment = fragment;
        // Only the Done action is handled; other actions and key events are ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Load the search for the entered text
            searchFragment.webView.loadUrl(Utils.getSearchLink(searchFragment.recentSearchInput.getText().toString()));

            // The input is cleared only after its text was read for the search link above.
            searchFragment.recentSearchInput.setText("");
            // Focus is dropped before the keyboard is hidden, so the field does not take input
            // again.
            searchFragment.recentSearchInput.clearFocus();

            // Hide the keyboard
            if (searchFragment.getActivity() != null) {
                // The keyboard is hidden only for a NavigationActivity host. Elsewhere it stays
                // open after the search.
                if (searchFragment.getActivity() instanceof NavigationActivity) {
                    ((NavigationActivity) searchFragment.getActivity()).hideKeyboard();
                }
            }

            // Runs last, after the load and the reset of the field. It undoes
            // ShowRecentClickListener's showRecent(true).
            searchFragment.showRecent(false);
        }

        // Returning false even after handling lets the default editor action run as well.
        return false;
    }

}
