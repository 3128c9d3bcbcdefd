/*
 * Hides the activity's bottom sheet when run. It sets the sheet's behavior to the hidden state,
 * then removes the sheet container and its top shadow from layout with GONE.
 */
package app.browser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.ui.NavigationActivity;

final class HideViewsRunnable implements Runnable {
    private final NavigationActivity activity;
    HideViewsRunnable(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        activity.bottomSheetContainer.setVisibility(View.GONE);
        activity.topShadow.setVisibility(View.GONE);
    }

}
