/*
 * Command error for the ADB TV service, carrying a message and optionally a throwable that is kept
 * in the inherited payload.
 */
package com.connectsdk.service.command;

public class AdbTVServiceError extends ServiceCommandError {

    public AdbTVServiceError(String detailMessage) {
        super(detailMessage);
    }

    public AdbTVServiceError(String detailMessage, Throwable throwable) {
        super(detailMessage);
        this.payload = throwable;
    }
}
