package app.browser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Click handler that sets activity.bottomSheetBehavior to STATE_COLLAPSED or STATE_EXPANDED
 * depending on the value of behavior.y.
 */
public final class BottomSheetToggleListener implements View.OnClickListener {
    public final NavigationActivity activity;

    public BottomSheetToggleListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BottomSheetBehavior behavior = activity.bottomSheetBehavior;

        if (behavior.y == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.K(BottomSheetBehavior.STATE_COLLAPSED);
        }

        behavior = activity.bottomSheetBehavior;
        if (behavior.y == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.K(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
