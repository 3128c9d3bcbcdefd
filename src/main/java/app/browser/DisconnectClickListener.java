/*
 * Handles the disconnect button. When a device is connected, it forgets that device, disconnects
 * it and hides the bottom sheet. It then resets the player and stops the AirPlay service in every
 * case.
 */
package app.browser;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.service.AndroidAirPlayService;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.ui.NavigationActivity;

public final class DisconnectClickListener implements View.OnClickListener {
    private final NavigationActivity activity;
    public DisconnectClickListener(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.getAirPlayApplication().connectedDevice != null) {
            // Forget the recently connected device
            AirPlayApplication application = activity.getAirPlayApplication();
            // The device id and the friendly name are each overwritten with an empty string. Two
            // separate editors are used, and each is applied asynchronously, so the stored recent
            // device is cleared.
            SharedPreferences.Editor editor = application.getPreferences().edit();
            editor.putString("RECENT_DEVICE_ID", "");
            editor.apply();
            SharedPreferences.Editor friendlyNameEditor = application.getPreferences().edit();
            friendlyNameEditor.putString("RECENT_DEVICE_FRIENDLY_NAME", "");
            friendlyNameEditor.apply();
            activity.getAirPlayApplication().connectedDevice.disconnect();
            activity.setBottomSheetVisibility(false);
        }
        // These two steps run even with no connected device, so pressing the button always tears
        // down playback and the service.
        PlayerController.getInstance().reset();
        activity.stopService(new Intent(activity, AndroidAirPlayService.class));
    }

}
