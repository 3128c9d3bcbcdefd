// Stand-in for the Connect SDK core (com.connectsdk, not served): ServiceSubscription, written from this project's callers.
package com.connectsdk.service.command;

/** A subscription to a device's events (the services here give none back). */
public interface ServiceSubscription<T> {
}
