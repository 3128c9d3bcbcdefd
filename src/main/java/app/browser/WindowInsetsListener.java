package app.browser;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;

/**
 * Resizes the recent-search and web-search lists from the bottom inset; below 400 it becomes padding,
 * otherwise a margin.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    public final BrowserFragment fragment;

    public WindowInsetsListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        BrowserFragment fragment = this.fragment;

        if (insets.getSystemWindowInsetBottom() < 400) {
            Utils.updateBottomPadding(fragment.recentSearchList, insets.getSystemWindowInsetBottom());
            // Below the threshold the recent search input also loses focus.
            fragment.recentSearchInput.clearFocus();
        } else {

            boolean isMediaLayout = PlayerController.getInstance().isVideoFound() ||
                    PlayerController.getInstance().isPlayingState() ||
                    PlayerController.getInstance().isSearching();

            // Example: with a value of 800 and a media layout, the margin is 800 - dpToPx(93) +
            // dpToPx(15).
            Utils.updateBottomMargin(
                    fragment.recentSearchList,
                    insets.getSystemWindowInsetBottom() - (isMediaLayout ? Utils.dpToPx(93) : 0) + Utils.dpToPx(15)
            );
        }

        if (insets.getSystemWindowInsetBottom() < 400) {
            Utils.updateBottomPadding(fragment.webSearchList, insets.getSystemWindowInsetBottom());
            fragment.webSearchInput.clearFocus();
        } else {

            boolean isMediaLayout = PlayerController.getInstance().isVideoFound() ||
                    PlayerController.getInstance().isPlayingState() ||
                    PlayerController.getInstance().isSearching();

            // Unlike the recent list, no extra dpToPx(15) is added here.
            Utils.updateBottomMargin(
                    fragment.webSearchList,
                    insets.getSystemWindowInsetBottom() - (isMediaLayout ? Utils.dpToPx(93) : 0)
            );
        }

        return insets;
    }

}
