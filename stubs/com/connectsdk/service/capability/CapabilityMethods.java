// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

/** Base of the capability interfaces; a service tells how well it supports each one. */
public interface CapabilityMethods {
    /**
     * Only two levels here; the SDK enum has more.
     */
    enum CapabilityPriorityLevel {
        NOT_SUPPORTED, HIGH
    }
}
