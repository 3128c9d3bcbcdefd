/*
 * Watches DeviceDiscoveryFragment's PIN field. Once the text has at least four characters and a
 * device is waiting for pairing, it forwards the code, that device and the PIN view to the
 * fragment's listener.
 */
package app.browser;

import android.text.Editable;
import android.text.TextWatcher;

import com.zallevex.airplay.tools.LogUtils;

    public class PairingKeyTextWatcher implements TextWatcher {
        public final DeviceDiscoveryFragment owner;

        public PairingKeyTextWatcher(DeviceDiscoveryFragment owner) {
            this.owner = owner;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String passcode = s.toString();
            // Below four characters nothing is sent. Every later change that keeps four or more
            // characters sends the code again.
            if (passcode.length() < 4) {
                return;
            }

            // With no device waiting for pairing there is nowhere to send the code.
            if (owner.pairingDevice == null) {
                return;
            }

            if (passcode.isEmpty()) {
                return;
            }
            LogUtils.LOGV("onDevicePairingKeyEntered: " + owner.pairingDevice);
            owner.listener.onDevicePairingKeyEntered(passcode, owner.pairingDevice, owner.pinView);
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }
