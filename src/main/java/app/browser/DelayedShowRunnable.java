/*
 * Deferred task that holds the activity reference until it runs and then asks the activity to make
 * its bottom sheet visible.
 */
package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Shows the bottom sheet.
 */
public final class DelayedShowRunnable implements Runnable {
    public final NavigationActivity activity;

    public DelayedShowRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setBottomSheetVisibility(true);
    }
}
