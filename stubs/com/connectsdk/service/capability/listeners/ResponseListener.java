// Stand-in for the Connect SDK core (com.connectsdk, not served): ResponseListener, written from this project's callers.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

/** The answer to a command: a result or an error. Every listener of the capabilities extends it. */
public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
