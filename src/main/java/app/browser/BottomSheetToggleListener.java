/*
 * Toggles the bottom sheet of the NavigationActivity passed in. It works on the activity's
 * bottomSheetBehavior field rather than keeping a reference of its own, and leaves any state other
 * than expanded or collapsed unchanged.
 */
package app.browser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Click handler that sets activity.bottomSheetBehavior to STATE_COLLAPSED or STATE_EXPANDED
 * depending on the value of behavior.getState().
 */
public final class BottomSheetToggleListener implements View.OnClickListener {
    public final NavigationActivity activity;

    public BottomSheetToggleListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BottomSheetBehavior behavior = activity.bottomSheetBehavior;

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // The behavior and its state are read again after the first branch, so the second check
        // sees whatever state the first setState left.
        behavior = activity.bottomSheetBehavior;
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
