/*
 * Applies one player state change to the host activity's bottom sheet. The branch is picked by the
 * ordinal of the update state and decides which of the search, detected-videos and player
 * containers to show, hide or animate. Several branches read the sheet's current state: a
 * collapsed sheet gets the compact detected view and an expanded sheet gets the player panel.
 * Video count, playing flag and current title come from the shared PlayerController, and starting
 * playback also starts the playback service. It touches views, so it has to run on the main
 * thread.
 */
package app.browser;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zallevex.airplay.R;
import com.zallevex.airplay.service.AndroidAirPlayService;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Runnable class used in {@link NavigationActivity.PlayerStateListener} to update player state.
 */
public final class PlayerStateUpdater implements Runnable {
    public final NavigationActivity.PlayerStateListener listener;
    public final PlayerController.UpdateState state;

    public PlayerStateUpdater(NavigationActivity.PlayerStateListener listener,
                              PlayerController.UpdateState playerUpdateState) {
        this.listener = listener;
        this.state = playerUpdateState;
    }

    @Override
    public void run() {
        NavigationActivity activity = listener.getActivity();
        LogUtils.LOGV("onPlayerUpdated:" + state);
        // Branches follow ordinal positions, so reordering the UpdateState constants changes which
        // branch runs. Ordinals above 6 reach the default case and do nothing.
        switch (state.ordinal()) {
            // Shows the search container. When the sheet is hidden, views are switched directly
            // with no animation, the next collapse is told to skip its show animation and the sheet
            // is refreshed. Otherwise search is animated in.
            case 0: {
                activity.updateSearchView();
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    activity.detectedContainer.setVisibility(View.GONE);
                    activity.playerContainer.setVisibility(View.GONE);
                    activity.searchContainer.setVisibility(View.VISIBLE);
                    activity.hasPendingRestore = true;
                    activity.updateBottomSheet();
                    break;
                }
                // The show animation runs only when search is not already visible, so a repeated
                // update does not replay it.
                if (activity.searchContainer.getVisibility() != View.VISIBLE) {
                    Utils.startShowAnimation(new View[]{activity.searchContainer});
                }
                break;
            }
            case 1:
                // Case 1 hides search with an animation, whatever state the sheet is in.
                Utils.startHideAnimation(new View[]{activity.searchContainer});
                break;
            case 2:
                // Case 2 hides the whole bottom sheet through the activity.
                activity.setBottomSheetVisibility(false);
                break;
            case 3: {
                // Case 3 first hides every player view, then rebuilds the detected view to suit
                // the sheet state.
                activity.nowPlayingView.setVisibility(View.GONE);
                activity.playerContainer.setVisibility(View.GONE);
                activity.playerButtons.setVisibility(View.GONE);
                // While playing, both titles keep their text. Otherwise both show the detected
                // label followed by the video count, with the label highlighted: a label L with 3
                // videos gives "L 3".
                if (!PlayerController.getInstance().isPlayingState()) {
                    String detected = activity.getString(R.string.detected);
                    String text = detected + " " + PlayerController.getInstance().getVideoListSize();
                    activity.detectedTitle.setText(text);
                    Utils.setHighLightedText(activity.playerTitle, text, detected);
                }
                // If the sheet is dragging, settling or hidden, neither block below runs, so only
                // the views hidden above change.
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    Utils.startHideAnimation(new View[]{activity.searchContainer});
                    Utils.startShowAnimation(new View[]{activity.detectedContainer});
                    activity.collapsedDetectedView.setVisibility(View.VISIBLE);
                    // The flag passed to setDetectedListShown is false for a collapsed sheet and
                    // true for an expanded one.
                    NavigationActivity.setDetectedListShown(activity, false);
                }
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.detectedContainer.setVisibility(View.VISIBLE);
                    activity.nowPlayingView.setVisibility(View.GONE);
                    activity.collapsedDetectedView.setVisibility(View.GONE);
                    Utils.startHideAnimation(new View[]{activity.searchContainer});
                    Utils.startShowAnimation(new View[]{activity.playerContainer});
                    NavigationActivity.setDetectedListShown(activity, true);
                }
                break;
            }
            case 4: {
                // Case 4 refreshes only detectedTitle, without highlighting playerTitle. It shows
                // the detected list and picks the compact view from the sheet state.
                String text = activity.getString(R.string.detected) + " "
                        + PlayerController.getInstance().getVideoListSize();
                activity.detectedTitle.setText(text);
                activity.detectedContainer.setVisibility(View.VISIBLE);
                Utils.startHideAnimation(new View[]{activity.searchContainer});
                NavigationActivity.setDetectedListShown(activity, true);
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.collapsedDetectedView.setVisibility(View.GONE);
                }
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity.collapsedDetectedView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                // Case 5 sets the player title to the now-playing label plus the current video's
                // title, with the label part highlighted.
                String nowPlaying = activity.getString(R.string.now_playing);
                String text = nowPlaying + " "
                        + PlayerController.getInstance().getCurrentPlayingVideo().getTitle();
                Utils.setHighLightedText(activity.playerTitle, text, nowPlaying);
                Utils.startHideAnimation(new View[]{activity.searchContainer, activity.detectedContainer});
                // The player appears 300 ms after the hide animations above start, and only if it
                // is not already visible.
                if (activity.playerContainer.getVisibility() != View.VISIBLE) {
                    Utils.startShowAnimationWithStartDelay(300L, activity.playerContainer);
                }
                activity.nowPlayingView.setVisibility(View.VISIBLE);
                activity.playerButtons.setVisibility(View.VISIBLE);
                LogUtils.LOGV("Start service");
                // This runs on every such update. Starting a service that is already running
                // delivers another start request rather than creating a second instance.
                activity.startService(new Intent(activity, AndroidAirPlayService.class));
                break;
            }
            case 6: {
                LogUtils.LOGV("Hide player: player state: " + activity.bottomSheetBehavior.getState());
                // Case 6 animates the player panel away only while playback is still running.
                if (PlayerController.getInstance().isPlayingState()) {
                    Utils.startHideAnimation(new View[]{activity.playerContainer});
                }
                if (!PlayerController.getInstance().isPlayingState()) {
                    // When nothing is playing and the video list is empty, the runnable takes over
                    // after 500 ms, and the break skips the sheet-state blocks below.
                    if (PlayerController.getInstance().isVideoListEmpty()) {
                        new Handler().postDelayed(new EmptyVideoListRunnable(activity), 500L);
                        break;
                    }
                    String detected = activity.getString(R.string.detected);
                    String text = detected + " " + PlayerController.getInstance().getVideoListSize();
                    activity.detectedTitle.setText(text);
                    Utils.setHighLightedText(activity.playerTitle, text, detected);
                }
                // Same as case 3, except that the collapsed branch also hides the now-playing
                // view.
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    Utils.startHideAnimation(new View[]{activity.searchContainer});
                    Utils.startShowAnimation(new View[]{activity.detectedContainer});
                    activity.collapsedDetectedView.setVisibility(View.VISIBLE);
                    activity.nowPlayingView.setVisibility(View.GONE);
                    NavigationActivity.setDetectedListShown(activity, false);
                }
                if (activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    activity.detectedContainer.setVisibility(View.VISIBLE);
                    activity.nowPlayingView.setVisibility(View.GONE);
                    activity.collapsedDetectedView.setVisibility(View.GONE);
                    Utils.startHideAnimation(new View[]{activity.searchContainer});
                    Utils.startShowAnimation(new View[]{activity.playerContainer});
                    NavigationActivity.setDetectedListShown(activity, true);
                }
                break;
            }
            default:
                break;
        }
    }
}
