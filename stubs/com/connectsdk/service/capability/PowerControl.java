// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Switching a device on and off. */
public interface PowerControl extends CapabilityMethods {
    enum PowerStatus {
        ActivePowerStatus, OffPowerStatus, StandByPowerStatus
    }

    PowerControl getPowerControl();

    CapabilityPriorityLevel getPowerControlCapabilityLevel();

    void powerOff(ResponseListener<Object> listener);

    void powerOn(ResponseListener<Object> listener);

    void powerStatus(ResponseListener<PowerStatus> listener);
}
