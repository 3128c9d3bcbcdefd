/*
 * Click handler that drops the sheet's peek height to zero, leaves the detected container as the
 * only visible one of the three, and inverts the given switch.
 */
package app.browser;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Shows the detected container and flips its toggle switch.
 */
public final class SwitchToggleClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    public final SwitchCompat toggleSwitch;

    public SwitchToggleClickListener(NavigationActivity activity, SwitchCompat toggleSwitch) {
        this.activity = activity;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheetBehavior.setPeekHeight(0);
        activity.detectedContainer.setVisibility(View.VISIBLE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.searchContainer.setVisibility(View.GONE);
        // setChecked notifies any change listener on the switch, so the click has the same effect
        // as tapping the switch itself.
        toggleSwitch.setChecked(!toggleSwitch.isChecked());
    }
}
