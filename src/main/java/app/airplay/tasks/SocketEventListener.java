/*
 * Ignores the exception argument and always calls the no-argument disconnect, so every close is
 * handled the same whatever its cause.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;
import com.koushikdutta.async.callback.CompletedCallback;

/**
 * The socket's closed callback: the device went away, so the service disconnects.
 */
public class SocketEventListener implements CompletedCallback {
    private final AirPlayMRPService service;

    public SocketEventListener(AirPlayMRPService service) {
        this.service = service;
    }

    @Override
    public void onCompleted(Exception ex) {
        service.disconnect();
    }
}
