/*
 * Calls onPairingFailed on the service's listener with the service and the stored error. The
 * listener is looked up when the task runs, not when it is built, so a listener set or cleared in
 * between decides what happens, and none means no call.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;

/**
 * Posted on the UI thread when pairing fails: tells the listener why.
 */
public class CancelPairingTask implements Runnable {
    private final AirPlayMRPService service;
    private final Error error;

    public CancelPairingTask(AirPlayMRPService service, Error error) {
        this.service = service;
        this.error = error;
    }

    @Override
    public void run() {
        if (service.getListener() != null) {
            service.getListener().onPairingFailed(service, error);
        }
    }
}
