// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

/** Typing into the device's text fields. */
public interface TextInputControl extends CapabilityMethods {
    TextInputControl getTextInputControl();

    CapabilityPriorityLevel getTextInputControlCapabilityLevel();

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String input);

    void sendEnter();

    void sendDelete();

    interface TextInputStatusListener extends ResponseListener<TextInputStatusInfo> {
    }
}
