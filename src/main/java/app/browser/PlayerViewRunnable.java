/*
 * Switches the bottom sheet content to the player panel by hiding the detected and search
 * containers. This happens only if the sheet is fully expanded when the task runs; in any other
 * state nothing changes.
 */
package app.browser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Runnable Class for showing a player view.
 */
public final class PlayerViewRunnable implements Runnable {
    public final NavigationActivity activity;

    public PlayerViewRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            activity.detectedContainer.setVisibility(View.GONE);
            activity.searchContainer.setVisibility(View.GONE);
            activity.playerContainer.setVisibility(View.VISIBLE);
        }
    }
}
