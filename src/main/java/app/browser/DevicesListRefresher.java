/*
 * When run, pushes the fragment listener's current discovered-devices list into the devices
 * adapter, and does nothing if the listener or its list is null.
 */
package app.browser;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;

public final class DevicesListRefresher implements Runnable {
    private final DeviceDiscoveryFragment fragment;
    public DevicesListRefresher(DeviceDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        if (fragment.listener != null && fragment.listener.getDiscoveredDevicesList() != null) {
            List<ConnectableDevice> devices = fragment.listener.getDiscoveredDevicesList();
            fragment.devicesAdapter.updateList(devices);

        }
    }
}
