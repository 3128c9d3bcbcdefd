/*
 * Callbacks the discovery screen uses on its host: supply found devices, accept a selection, and
 * receive an entered pairing PIN.
 */
package com.zallevex.airplay.tools;

import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;

public interface DiscoverFragmentListener {
    List<ConnectableDevice> getDiscoveredDevicesList();
    void onDeviceSelected(ConnectableDevice connectableDevice);
    void onDevicePairingKeyEntered(String pin, ConnectableDevice connectableDevice, EditText pairingKeyET);
}
