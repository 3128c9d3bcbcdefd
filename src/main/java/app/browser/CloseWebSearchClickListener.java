/*
 * Closes the web search panel. The click clears the search field's focus and hides the keyboard
 * when the host is a NavigationActivity. It then hides the panel.
 */
package app.browser;

import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

final class CloseWebSearchClickListener implements View.OnClickListener {
    private final BrowserFragment fragment;
    CloseWebSearchClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.webSearchInput.clearFocus();
        if (fragment.getActivity() != null && fragment.getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) fragment.getActivity()).hideKeyboardFor(fragment.recentSearchInput);
        }
        // The panel is hidden even when no NavigationActivity is attached.
        fragment.setWebSearchVisible(false);
    }

}
