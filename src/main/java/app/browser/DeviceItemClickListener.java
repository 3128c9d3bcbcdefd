/*
 * Turns a tap on a row of the discovered-devices list into a selection: it looks the device up by
 * position in the fragment listener's list and passes it to onDeviceSelected.
 */
package app.browser;

import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.tools.DiscoveredDevicesAdapter;

final class DeviceItemClickListener implements DiscoveredDevicesAdapter.ItemListener {
    private final DeviceDiscoveryFragment fragment;
    DeviceItemClickListener(DeviceDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(int position) {
        // Positions outside 0..size-1 are ignored; with three devices, position 3 does nothing.
        if (position >= 0 && position <= fragment.listener.getDiscoveredDevicesList().size() - 1) {
            ConnectableDevice device = fragment.listener.getDiscoveredDevicesList().get(position);
            fragment.listener.onDeviceSelected(device);
        }
    }

}
