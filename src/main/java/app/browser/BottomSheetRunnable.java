/*
 * Works on the host activity's views either to pin its bottom sheet in the collapsed state or to
 * start hiding it. Showing sets a fixed peek height, forbids hiding, and makes the container and
 * shadow visible. Hiding first allows the sheet to be hidden, then changes the content padding,
 * and removes the views after a half-second delay.
 */
package app.browser;

import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Show or hide a bottom sheet.
 */
public final class BottomSheetRunnable implements Runnable {
    public final NavigationActivity activity;
    public final boolean expanded;

    public BottomSheetRunnable(NavigationActivity navigationActivity, boolean expanded) {
        this.activity = navigationActivity;
        this.expanded = expanded;
    }

    @Override
    public void run() {
        NavigationActivity owner = this.activity;
        if (this.expanded) {
            BottomSheetBehavior bsBehavior = owner.bottomSheetBehavior;
            // The 93 dp peek height is converted to pixels so the collapsed sheet has the same
            // physical height at every screen density.
            bsBehavior.setPeekHeight(Utils.dpToPx(93));
            owner.bottomSheetBehavior.setHideable(false);
            owner.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            owner.bottomSheetContainer.setVisibility(View.VISIBLE);
            owner.topShadow.setVisibility(View.VISIBLE);
            Utils.runOnUI(new ContentPaddingRunnable(owner, true));
        } else {
            BottomSheetBehavior bottomSheetBehavior = owner.bottomSheetBehavior;
            // Nothing runs when the sheet is already hidden, so repeated hide requests do not
            // queue more padding changes or delayed view hiding.
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                // The sheet must be hideable before it can reach the hidden state.
                bottomSheetBehavior.setHideable(true);
                Utils.runOnUI(new ContentPaddingRunnable(owner, false));
                new Handler().postDelayed(new HideViewsRunnable(owner), 500);
            }
        }
    }
}
