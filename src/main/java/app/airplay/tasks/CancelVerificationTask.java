/*
 * Calls onConnectionFailure on the service's listener with the stored error. The listener is
 * looked up when the task runs rather than when it is created, and the task does nothing if none
 * is set by then.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;

/**
 * Posted on the UI thread when the stored pairing is not accepted: the connection failed.
 */
public class CancelVerificationTask implements Runnable {
    private final AirPlayMRPService service;
    private final Error error;

    public CancelVerificationTask(AirPlayMRPService service, Error error) {
        this.service = service;
        this.error = error;
    }

    @Override
    public void run() {
        if (service.getListener() != null) {
            service.getListener().onConnectionFailure(service, error);
        }
    }
}
