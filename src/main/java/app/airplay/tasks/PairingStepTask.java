/*
 * Calls onPairingRequired with the PIN_CODE pairing type and null as the extra data. The listener
 * is looked up only when the task runs, and the task does nothing when no listener is registered
 * at that moment.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;
import com.connectsdk.service.DeviceService;

/**
 * Posted on the UI thread once the device has sent its salt and key: asks the listener for the PIN
 * shown on the device, which comes back through sendPairingKey.
 */
public class PairingStepTask implements Runnable {
    private final AirPlayMRPService service;

    public PairingStepTask(AirPlayMRPService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.getListener() != null) {
            service.getListener().onPairingRequired(service, DeviceService.PairingType.PIN_CODE, null);
        }
    }
}
