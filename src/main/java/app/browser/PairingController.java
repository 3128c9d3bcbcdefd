/*
 * Reacts to connection lifecycle events of a device on behalf of the host activity. A failure is
 * handed to the main thread. A disconnect either resets the device list after a rejected PIN or
 * tears down the listener, player state, playback service and bottom sheet. When a device is
 * ready, the device is saved, the screen is updated and the rating prompt is run. Pairing requests
 * open PIN entry, but only while the device discovery screen is showing.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.service.AndroidAirPlayService;
import com.zallevex.airplay.tools.FirebaseEventsHelper;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.ui.NavigationActivity;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.StoreType;

import java.util.List;

/**
 * Default {@link ConnectableDeviceListener} used for a {@link NavigationActivity}.
 */
public class PairingController implements ConnectableDeviceListener {
    /**
     * Activity instance to access to host {@link NavigationActivity}
     */
    public final NavigationActivity activity;

    public PairingController(NavigationActivity navigationActivity) {
        activity = navigationActivity;
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device,
                                   ServiceCommandError error) {
        LogUtils.LOGD("NavigationActivity: onConnectFailed");
        // The failure is passed through runOnUI so that it is handled on the main thread,
        // whichever thread reports it.
        Util.runOnUI(new PinErrorRunnable(this, device, error));
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device, Error error) {
        LogUtils.LOGD("NavigationActivity: Device Disconnected" + error);
        // A disconnect carrying exactly the message "Invalid PIN code." only resets the device
        // list screen. The listener, the connection state and the service are left in place so
        // that pairing can be tried again.
        if (error != null && error.getMessage() != null && error.getMessage().equals("Invalid PIN code.")) {
            activity.resetDetectedFragment();
        } else {
            // In any other case the activity's listener is detached first, so no further callbacks
            // from this device reach the activity while the teardown below runs.
            device.removeListener(activity.deviceListener);
            activity.bottomSheetBehavior.setPeekHeight(0);
            activity.getAirPlayApplication().setConnectedDevice(null);
            PlayerController.getInstance().reset();
            LogUtils.LOGV("onDeviceDisconnected" + this.hashCode());
            LogUtils.LOGV("onDeviceDisconnected isForeground " + activity.isResumed);
            // The discovery screen is shown only while the activity is resumed, but the service
            // stop and the sheet hiding below run in either case.
            if (activity.isResumed) {
                activity.showDiscoverFragment();
            }
            activity.stopService(new Intent(activity, AndroidAirPlayService.class));
            activity.setBottomSheetVisibility(false);
        }
    }

    @Override
    public void onDeviceReady(final ConnectableDevice device) {
        LogUtils.LOGD("NavigationActivity: onDeviceReady");
        AirPlayApplication application = activity.getAirPlayApplication();
        String deviceId = device.getId();
        // Id and friendly name are written through two separate editors. The saved id is what the
        // discovery listener later compares to reconnect automatically.
        SharedPreferences.Editor idEditor = application.getPreferences().edit();
        idEditor.putString("RECENT_DEVICE_ID", deviceId);
        idEditor.apply();
        AirPlayApplication nameApplication = activity.getAirPlayApplication();
        String friendlyName = device.getFriendlyName();
        SharedPreferences.Editor nameEditor = nameApplication.getPreferences().edit();
        nameEditor.putString("RECENT_DEVICE_FRIENDLY_NAME", friendlyName);
        nameEditor.apply();
        activity.showContentOrDiscoverScreen();
        String deviceName = device.getFriendlyName();
        activity.deviceNameText.setText(activity.getString(R.string.connected_s, deviceName));
        activity.applyStatusBarInset();

        // Configure the rate dialog library and count this launch
        RateDialogListener rateButtonListener = new RateDialogListener(activity);
        // monitor() writes the install date once and counts every onDeviceReady as one more launch,
        // e.g. a stored 4 becomes 5, whether or not the dialog is shown.
        AppRate.with(activity)
                .setInstallDays(activity.getRemoteConfigInt("prod_rate_days_until_prompt"))
                .setLaunchTimes(activity.getRemoteConfigInt("prod_rate_uses_until_prompt"))
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setStoreType(StoreType.GOOGLEPLAY)
                .setDebug(false)
                .setOnClickButtonListener(rateButtonListener)
                .monitor();

        // The rate event is sent, and the dialog is considered, only when the remote flag is on. A
        // finishing activity still sends the event but gets no dialog.
        if (activity.remoteConfig.getBoolean("prod_rate_enable")) {
            FirebaseEventsHelper.sendRateDisplayAlertEvent(activity.analytics);
            if (!activity.isFinishing()) {
                AppRate.showRateDialogIfMeetsConditions(activity);
            }
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service,
                                  DeviceService.PairingType pairingType) {
        // When the discovery screen is not showing, the request is dropped with no UI change and
        // no log line.
        if (!activity.isDetectedFragmentShown()) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        if (activity.isDetectedFragmentShown()) {
            // The fragment in the content container is cast to DeviceDiscoveryFragment, relying on
            // isDetectedFragmentShown to mean that it is one.
            DeviceDiscoveryFragment deviceFragment = (DeviceDiscoveryFragment) fragment;
            if (deviceFragment != null) {
                // Any earlier PIN is cleared and each cell gets the default background again
                // before the pairing panel gets focus.
                deviceFragment.pinView.setText("");
                deviceFragment.pairingView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(deviceFragment.getContext(), R.drawable.shape_pin_cell);
                deviceFragment.pinView.setItemBackground(drawable);
                deviceFragment.pinView.requestFocus();
                FragmentActivity activity = deviceFragment.getActivity();
                if (activity != null) {
                    final InputMethodManager inputMethodManager = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // The keyboard is forced open so the PIN can be typed at once.
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                }
                // The device is kept on the fragment for the PIN step that follows.
                deviceFragment.pairingDevice = device;
            }
        }
        LogUtils.LOGD("NavigationActivity: onPairingRequired: " + pairingType);
    }

    /**
     * Capability changes are ignored.
     */
    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added,
                                    List<String> removed) {

    }
}
