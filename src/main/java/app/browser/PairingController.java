package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertController;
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

import e.a.a.a_2;
import e.a.a.e_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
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

    /**
     * The failure is handed to ConnectionFailedRunnable on the UI thread via Util.runOnUI.
     */
    @Override
    public void onConnectionFailed(ConnectableDevice device,
                                   ServiceCommandError error) {
        LogUtils.LOGD("NavigationActivity: onConnectFailed");
        Util.runOnUI(new ConnectionFailedRunnable(this, device, error));
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device, Error error) {
        LogUtils.LOGD("NavigationActivity: Device Disconnected" + error);
        // A wrong PIN only resets the detected fragment so pairing can be retried. The listener,
        // connected device, player and service are left untouched.
        if (error != null && error.getMessage() != null && error.getMessage().equals("Invalid PIN code.")) {
            activity.resetDetectedFragment();
        } else {
            // Full teardown: stop listening to the device, clear the connected device and player
            // state, stop the service and hide the sheet.
            device.removeListener(activity.deviceListener);
            activity.bottomSheetBehavior.J(0);
            activity.getAirPlayApplication().setConnectedDevice(null);
            PlayerController.getInstance().reset();
            LogUtils.LOGV("onDeviceDisconnected" + this.hashCode());
            LogUtils.LOGV("onDeviceDisconnected isForeground " + activity.isResumed);
            // Fragment transactions after the activity has saved its state throw, so the discover
            // screen is shown only while resumed.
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
        // RECENT_DEVICE_ID is what DeviceDiscoveryListener compares against to reconnect
        // automatically on a later discovery.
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
        if (a_2.g == null) {
            synchronized (a_2.class) {
                if (a_2.g == null) {
                    a_2.g = new a_2(activity);
                }
            }
        }
        a_2 appRate = a_2.g;
        appRate.c = activity.getRemoteConfigValue("prod_rate_days_until_prompt");
        appRate.d = activity.getRemoteConfigValue("prod_rate_uses_until_prompt");
        appRate.e = 2;
        e_2 options = appRate.b;
        options.a = true;
        options.b = e.a.a.k_2.GOOGLEPLAY;
        appRate.f = false;
        RateDialogButtonListener rateButtonListener = new RateDialogButtonListener(activity);
        // Only a weak reference is kept, so the listener may already be cleared when the dialog is
        // built. buttonListener is then null.
        options.c = new WeakReference<>(rateButtonListener);
        // The install date is written only while the stored value is still 0, so it is set once
        // and never moved forward.
        if (appRate.a.getSharedPreferences("android_rate_pref_file", 0)
                .getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor =
                    appRate.a.getSharedPreferences("android_rate_pref_file", 0).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        Context rateContext = appRate.a;
        // Every onDeviceReady counts as one more launch, e.g. a stored 4 becomes 5, whether or not
        // the dialog is shown.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0)
                .getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor =
                rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // With prod_rate_enable off, the counters above are still updated but no event is sent and
        // no dialog appears.
        if (activity.remoteConfig.getBoolean("prod_rate_enable")) {
            FirebaseEventsHelper.sendRateDisplayAlertEvent(activity.firebaseAnalytics);
            a_2 rate = a_2.g;
            if (rate.f || (rate.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getBoolean("android_rate_is_agree_show_dialog", true)
                    && rate.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getInt("android_rate_launch_times", 0) >= rate.d
                    && a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getLong("android_rate_install_date", 0L), rate.c)
                    && a_2.a(rate.a.getSharedPreferences("android_rate_pref_file", 0)
                    .getLong("android_rate_remind_interval", 0L), rate.e))) {
                a_2 dialogRate = a_2.g;
                // Showing a dialog on a finishing activity fails, so the dialog is built only
                // while the activity is alive.
                if (!activity.isFinishing()) {
                    e_2 dialogOptions = dialogRate.b;
                    b.b.c.f_2.a_2 builder = new b.b.c.f_2.a_2(activity, R.style.CustomLollipopDialogStyle);
                    builder.a.f = activity.getString(R.string.rate_dialog_message);
                    AlertController.b_2 params = builder.a;
                    params.d = activity.getString(R.string.rate_dialog_title);
                    params.m = false;
                    Reference<e.a.a.i_2> listenerReference = dialogOptions.c;
                    e.a.a.i_2 buttonListener;
                    if (listenerReference != null) {
                        buttonListener = listenerReference.get();
                    } else {
                        buttonListener = null;
                    }
                    String okText = activity.getString(R.string.rate_dialog_ok);
                    e.a.a.b_2 okListener = new e.a.a.b_2(dialogOptions, activity, buttonListener);
                    params.g = okText;
                    params.h = okListener;
                    // options.a is set true above, so the cancel button is always added on this
                    // path.
                    if (dialogOptions.a) {
                        String cancelText = activity.getString(R.string.rate_dialog_cancel);
                        e.a.a.c_2 cancelListener = new e.a.a.c_2(activity, buttonListener);
                        params.k = cancelText;
                        params.l = cancelListener;
                    }
                    String noText = activity.getString(R.string.rate_dialog_no);
                    e.a.a.d_2 noListener = new e.a.a.d_2(activity, buttonListener);
                    params.i = noText;
                    params.j = noListener;
                    builder.a().show();
                }
            }
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service,
                                  DeviceService.PairingType pairingType) {
        // Pairing UI exists only on the detected fragment. Otherwise the request is ignored
        // without logging.
        if (!activity.isDetectedFragmentShown()) {
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(com.connectsdk.R.id.content);
        if (activity.isDetectedFragmentShown()) {
            // Relies on isDetectedFragmentShown() meaning the content fragment is a
            // DeviceDiscoveryFragment. Any other type throws here.
            DeviceDiscoveryFragment deviceFragment = (DeviceDiscoveryFragment) fragment;
            if (deviceFragment != null) {
                // Clears any earlier PIN, shows the pairing view and forces the keyboard open so a
                // PIN can be typed straight away.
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
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
                    }
                }
                // Remembers which device asked for pairing on the fragment.
                deviceFragment.pairingDevice = device;
            }
        }
        LogUtils.LOGD("NavigationActivity: onPairingRequired: " + pairingType);
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added,
                                    List<String> removed) {

    }
}
