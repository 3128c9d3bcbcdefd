/*
 * Shows the discovered cast devices and a PIN pairing view that starts hidden. onViewCreated sends
 * a screen event when analytics exist, binds the views and attaches PairingKeyTextWatcher to the
 * PIN field. It also takes the host activity as DiscoverFragmentListener, which supplies the
 * device list and receives entered pairing keys. pairingDevice holds the device waiting for a PIN,
 * and it is reset to null each time the view is created.
 */
package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;

import com.chaos.view.PinView;
import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.DiscoverFragmentListener;
import com.zallevex.airplay.tools.DiscoveredDevicesAdapter;
import com.zallevex.airplay.tools.FirebaseEventsHelper;

public class DeviceDiscoveryFragment extends BaseFragment {

    public RecyclerView deviceList;
    public DiscoveredDevicesAdapter devicesAdapter;
    public DiscoverFragmentListener listener;
    public PinView pinView;
    public View pairingView;
    public Group pairingRetryGroup;
    public ConnectableDevice pairingDevice;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard the PIN field may have opened before the screen goes away.
        hideKeyboard();
    }

    @Override
    public Integer getStatusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (getNavigationActivity() != null && getNavigationActivity().analytics != null) {
            FirebaseEventsHelper.sendDiscoveryDeviceScreenEvent(getNavigationActivity().analytics);
        }
        deviceList = v.findViewById(R.id.rv_discover);
        pairingView = v.findViewById(R.id.pairing_view);
        pinView = v.findViewById(R.id.pinView);
        pairingRetryGroup = v.findViewById(R.id.pairing_retry);
        pinView.addTextChangedListener(new PairingKeyTextWatcher(this));
        pairingView.setVisibility(View.GONE);
        pairingDevice = null;

        // The host activity must implement DiscoverFragmentListener, or this cast throws
        // ClassCastException.
        listener = (DiscoverFragmentListener) getActivity();
        // The adapter survives view recreation, so the device list it got at first creation keeps
        // being used and is not fetched again.
        if (devicesAdapter == null) {
            devicesAdapter = new DiscoveredDevicesAdapter(listener.getDiscoveredDevicesList(), new DeviceItemClickListener(this));
        }
        deviceList.setAdapter(devicesAdapter);
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
    }


}
