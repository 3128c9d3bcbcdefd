/*
 * Calls onDisconnect on the service's listener with the stored error, passing null through
 * unchanged. The listener is looked up when the task runs, so a listener removed before then means
 * no call.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;

/**
 * Posted on the UI thread after the service has closed its connection; error is null for a plain
 * disconnect.
 */
public class DisconnectTask implements Runnable {
    private final AirPlayMRPService service;
    private final Error error;

    public DisconnectTask(AirPlayMRPService service, Error error) {
        this.service = service;
        this.error = error;
    }

    @Override
    public void run() {
        if (service.getListener() != null) {
            service.getListener().onDisconnect(service, error);
        }
    }
}
