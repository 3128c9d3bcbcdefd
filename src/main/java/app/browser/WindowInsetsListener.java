package app.browser;

import android.view.View;

import b.i.l.j_2;
import b.i.l.u;

import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;

/**
 * Resizes the recent-search and web-search lists from insets.a(); below 400 it becomes padding,
 * otherwise a margin.
 */
public final class WindowInsetsListener implements j_2 {

    public final BrowserFragment fragment;

    public WindowInsetsListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final u a(View v, u insets) {
        BrowserFragment fragment = this.fragment;

        if (insets.a() < 400) {
            Utils.updateBottomPadding(fragment.recentSearchList, insets.a());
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
                    insets.a() - (isMediaLayout ? Utils.dpToPx(93) : 0) + Utils.dpToPx(15)
            );
        }

        if (insets.a() < 400) {
            Utils.updateBottomPadding(fragment.recentSearchList, insets.a());
            fragment.webSearchInput.clearFocus();
        } else {

            boolean isMediaLayout = PlayerController.getInstance().isVideoFound() ||
                    PlayerController.getInstance().isPlayingState() ||
                    PlayerController.getInstance().isSearching();

            // Unlike the recent list, no extra dpToPx(15) is added here.
            Utils.updateBottomMargin(
                    fragment.webSearchList,
                    insets.a() - (isMediaLayout ? Utils.dpToPx(93) : 0)
            );
        }

        return insets;
    }

}
