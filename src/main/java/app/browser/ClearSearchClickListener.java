package app.browser;

import android.view.View;

import com.zallevex.airplay.ui.NavigationActivity;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final BrowserFragment fragment;

    public ClearSearchClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BrowserFragment searchFragment = fragment;
        searchFragment.recentSearchInput.setText("");
        searchFragment.recentSearchInput.clearFocus();

        // Hide the keyboard
        if (searchFragment.getActivity() != null) {
            // getActivity() can be null when the fragment is detached; the keyboard is hidden only
            // for a NavigationActivity host.
            if (searchFragment.getActivity() instanceof NavigationActivity) {
                ((NavigationActivity) searchFragment.getActivity()).hideKeyboardFor(searchFragment.recentSearchInput);
            }
        }

        // The recent panel is hidden even when the keyboard step was skipped.
        searchFragment.setRecentSearchVisible(false);
    }

}
