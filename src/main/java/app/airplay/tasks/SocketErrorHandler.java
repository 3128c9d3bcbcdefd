/*
 * Turns the socket's completion into service.disconnect. A null exception means a clean end and
 * passes null. Otherwise the exception is wrapped in an Error that uses its message, which may be
 * null, as text and the exception as cause.
 */
package app.airplay.tasks;

import com.connectsdk.service.AirPlayMRPService;
import com.koushikdutta.async.callback.CompletedCallback;

/**
 * The socket's end callback: the stream ended, with an error or without; the service disconnects
 * and hands the error on.
 */
public class SocketErrorHandler implements CompletedCallback {
    private final AirPlayMRPService service;

    public SocketErrorHandler(AirPlayMRPService service) {
        this.service = service;
    }

    @Override
    public void onCompleted(Exception ex) {
        service.disconnect(ex == null ? null : new Error(ex.getMessage(), ex));
    }
}
