package app.browser;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Saves the dark-mode choice, hides the containers, ends a running search and applies the night
 * mode.
 */
public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final NavigationActivity activity;

    public DarkModeSwitchListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NavigationActivity activity = this.activity;

        activity.drawerLayout.closeDrawer(Gravity.START);
        activity.detectedContainer.setVisibility(View.GONE);
        activity.playerContainer.setVisibility(View.GONE);
        activity.searchContainer.setVisibility(View.GONE);

        SharedPreferences.Editor editor = activity.getAirPlayApplication().getPreferences().edit();
        editor.putBoolean("DARK_MODE_ENABLED", isChecked);
        editor.apply();

        SharedPreferences.Editor themeChangeEditor = activity.getAirPlayApplication().getPreferences().edit();
        // CHANGE_THEME is always set true, whichever way the switch went.
        themeChangeEditor.putBoolean("CHANGE_THEME", true);
        themeChangeEditor.apply();

        if (PlayerController.getInstance().isSearching()) {
            // A running search is ended as failed before the theme changes.
            PlayerController.getInstance().searchFailed();
        }

        if (AirPlayApplication.connectedDevice != null) {
            AirPlayApplication.connectedDevice.removeListener(activity.deviceListener);
        }

        // 2: night mode, 1: day mode
        if (activity.getAirPlayApplication().getPreferences().getBoolean("DARK_MODE_ENABLED", false)) {
            // The mode comes from preferences, not isChecked; apply() makes the new value readable
            // at once.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
