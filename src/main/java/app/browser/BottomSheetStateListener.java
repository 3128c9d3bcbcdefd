package app.browser;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Keeps the arrow rotation and the containers in step with the bottom sheet.
 */
public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final NavigationActivity activity;

    public BottomSheetStateListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Example: slideOffset 0.5 gives 90 degrees; 1 gives 180.
        activity.rotateArrow.setRotation(slideOffset * 180);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                Utils.startHideAnimation(activity.openListButton);
                // While searching, only the list button is hidden; the containers stay as they
                // are.
                if (PlayerController.getInstance().isSearching()) {
                    break;
                } else if (PlayerController.getInstance().isPlayingState()) {
                    Utils.startHideAnimation(activity.detectedContainer);
                } else {
                    // Neither searching nor playing: the detected container makes way for the
                    // player container.
                    Utils.startHideAnimation(activity.detectedContainer);
                    Utils.startShowAnimation(activity.playerContainer);
                }
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                // A pending restore uses up this one collapse with no animation and is then
                // cleared.
                if (activity.hasPendingRestore) {
                    activity.hasPendingRestore = false;
                } else {
                    Utils.startShowAnimation(activity.openListButton);
                    if (PlayerController.getInstance().isSearching()) {
                        // The visibility checks stop a container that is already shown from
                        // replaying its show animation.
                        if (activity.searchContainer.getVisibility() != View.VISIBLE) {
                            Utils.startShowAnimation(activity.searchContainer);
                        }
                    } else if (PlayerController.getInstance().isPlayingState()) {
                        if (activity.playerContainer.getVisibility() != View.VISIBLE) {
                            Utils.startShowAnimation(activity.playerContainer);
                        }
                    } else {
                        activity.stopCheckBoxAnimation();
                        if (activity.detectedContainer.getVisibility() != View.VISIBLE) {
                            Utils.startShowAnimation(activity.detectedContainer);
                        }
                    }
                }
                // Other states are ignored.
                break;
        }
    }

}
