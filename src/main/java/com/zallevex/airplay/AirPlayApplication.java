/*
 * instance is set in onCreate and is null before the system creates the application.
 * connectedDevice is one static field for the whole process, written through setConnectedDevice.
 */
package com.zallevex.airplay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.connectsdk.device.ConnectableDevice;

/**
 * The application: one preferences file for the app's keys, the device connected at the moment,
 * and the night mode stored by the dark-mode switch, applied at start.
 */
public class AirPlayApplication extends Application {
    public static AirPlayApplication instance;
    public static ConnectableDevice connectedDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before any activity is created, so the first screen already opens in the stored
        // mode.
        AppCompatDelegate.setDefaultNightMode(isDarkModeEnabled()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences("air_play_preferences", Context.MODE_PRIVATE);
    }

    public boolean isDarkModeEnabled() {
        // Without a stored value, dark mode is off.
        return getPreferences().getBoolean("DARK_MODE_ENABLED", false);
    }

    public void setConnectedDevice(ConnectableDevice device) {
        connectedDevice = device;
    }
}
