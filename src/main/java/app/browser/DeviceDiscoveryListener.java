/*
 * Keeps the host activity's discovered-device list in step with discovery events and refreshes its
 * device list view after each change. A newly found device whose id matches the stored recent
 * device id is set up again automatically, but only when no device is currently connected. Updates
 * and discovery failures are only logged.
 */
package app.browser;

import android.content.SharedPreferences;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.ui.NavigationActivity;

/**
 * Default {@link DiscoveryManagerListener} for a device.
 */
public class DeviceDiscoveryListener implements DiscoveryManagerListener {

    public final NavigationActivity activity;

    public DeviceDiscoveryListener(NavigationActivity navigationActivity) {
        this.activity = navigationActivity;
    }
    @Override
    public void onDeviceAdded(DiscoveryManager manager,
                              ConnectableDevice device) {
        LogUtils.LOGD("NavigationActivity: discoveryManagerListener.onDeviceAdded: " +
                device.getFriendlyName() + "activityHash: " + activity.hashCode());
        // Duplicate reports stop here, before the list, the fragment or the preferences are
        // touched, so a device already in the list never triggers another auto-setup.
        if (Utils.containDevice(activity.discoveredDevices, device)) {
            return;
        }
        activity.discoveredDevices.add(device);
        NavigationActivity.updateDetectedFragment(activity);
        SharedPreferences.Editor editor = activity.getAirPlayApplication().getPreferences().edit();
        // Each newly added device sets the stored CHANGE_THEME flag back to false.
        editor.putBoolean("CHANGE_THEME", false);
        editor.apply();
        String recentDeviceId = activity.getAirPlayApplication().getPreferences()
                .getString("RECENT_DEVICE_ID", "");
        // Auto-setup is skipped while a connected device exists, but the new device still stays in
        // the discovered list.
        if (AirPlayApplication.connectedDevice != null
                && AirPlayApplication.connectedDevice.isConnected()) return;
        // The ids are compared case-insensitively, so a stored id that differs only in letter case
        // still triggers setup.
        if (recentDeviceId != null && device.getId().equalsIgnoreCase(recentDeviceId)) {
            activity.setupDevice(device);
        }
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager,
                                ConnectableDevice device) {
        LogUtils.LOGD("NavigationActivity: discoveryManagerListener.onDeviceRemoved: " +
                device.getFriendlyName());
        // Removal of a device that is not in the list is ignored, so the fragment is only
        // refreshed when the list actually changes.
        if (!activity.discoveredDevices.contains(device)) return;

        activity.discoveredDevices.remove(device);
        NavigationActivity.updateDetectedFragment(activity);
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager,
                                ConnectableDevice device) {
        LogUtils.LOGD("NavigationActivity: discoveryManagerListener.onDeviceUpdated: " +
                device.getFriendlyName());
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager,
                                  ServiceCommandError error) {
        LogUtils.LOGD("NavigationActivity: discoveryManagerListener.onDiscoveryFailed: " +
                error.getLocalizedMessage());
    }
}
