/*
 * An immutable message holder whose toString wraps the message as ErrorEvent{message} for logs.
 */
package ads.core.session;

/**
 * An error the SDK reports to its services.
 */
public class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorEvent{" + message + '}';
    }
}
