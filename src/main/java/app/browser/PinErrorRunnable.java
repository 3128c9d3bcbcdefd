/*
 * Runs after a pairing error. It detaches the activity's device listener from the device, then
 * resets the detected-device fragment if the activity is still alive and the error message is
 * exactly "Invalid PIN code.".
 */
package app.browser;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

final class PinErrorRunnable implements Runnable {
    private final PairingController controller;
    private final ConnectableDevice device;
    private final ServiceCommandError error;
    PinErrorRunnable(PairingController controller, ConnectableDevice device, ServiceCommandError error) {
        this.controller = controller;
        this.device = device;
        this.error = error;
    }

    @Override
    public void run() {
        device.removeListener(controller.activity.deviceListener);
        // A finishing activity skips the reset. A null error, or any other message, leaves the
        // fragment as it is, although the listener is still removed.
        if (!controller.activity.isFinishing()) {
            if (error != null && error.getMessage() != null && error.getMessage().equals("Invalid PIN code.")) {
                controller.activity.resetDetectedFragment();
            }
        }
    }
}
