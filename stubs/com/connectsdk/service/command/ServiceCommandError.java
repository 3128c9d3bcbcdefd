// Stand-in for the Connect SDK core (com.connectsdk, not served): ServiceCommandError, written from this project's callers.
package com.connectsdk.service.command;

/** A failed command: a code (HTTP status where there is one), a message and what the device answered. */
public class ServiceCommandError extends Error {
    protected int code;
    protected Object payload;

    public ServiceCommandError(String message) {
        super(message);
    }

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public static ServiceCommandError notSupported() {
        return new ServiceCommandError(503, "not supported", null);
    }

    public static ServiceCommandError getError(int code) {
        String message;
        if (code == 400) message = "Bad Request";
        else if (code == 401) message = "Unauthorized";
        else if (code == 404) message = "Not Found";
        else if (code == 500) message = "Internal Server Error";
        else if (code == 503) message = "Service Unavailable";
        else message = "Unknown Error";
        return new ServiceCommandError(code, message, null);
    }

    public int getCode() {
        return code;
    }
}
