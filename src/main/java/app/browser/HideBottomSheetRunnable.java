/*
 * Runnable that hides the activity's bottom sheet when it runs. It can be posted for later.
 */
package app.browser;

import com.zallevex.airplay.ui.NavigationActivity;

public final class HideBottomSheetRunnable implements Runnable {

    /**
     * Held until run() executes.
     */
    public final NavigationActivity activity;

    public HideBottomSheetRunnable(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This only hides the bottom sheet; nothing here shows it again.
        activity.setBottomSheetVisibility(false);
    }

}
