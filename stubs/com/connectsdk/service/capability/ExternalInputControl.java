// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

/** The input sources of a TV. */
public interface ExternalInputControl extends CapabilityMethods {
    ExternalInputControl getExternalInput();

    CapabilityPriorityLevel getExternalInputControlPriorityLevel();

    void launchInputPicker(Launcher.AppLaunchListener listener);

    void closeInputPicker(LaunchSession launchSession, ResponseListener<Object> listener);

    void getExternalInputList(ExternalInputListListener listener);

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);

    interface ExternalInputListListener extends ResponseListener<List<ExternalInputInfo>> {
    }
}
