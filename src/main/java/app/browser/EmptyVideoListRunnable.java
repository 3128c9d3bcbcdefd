/*
 * Runnable that hides the activity's bottom sheet when the video list is empty.
 */
package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Posted by PlayerStateUpdater when the player hides with nothing playing and no detected videos
 * left: the sheet has nothing to show, so it is hidden.
 */
final class EmptyVideoListRunnable implements Runnable {
    /**
     * Held until the posted runnable runs.
     */
    private final NavigationActivity activity;

    EmptyVideoListRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setBottomSheetVisibility(false);
    }
}
