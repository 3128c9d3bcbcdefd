/*
 * Callbacks for a Sony connection: the connect outcome, a pairing request, the TV's keyboard
 * opening and closing with its input status, closing and errors.
 */
package com.connectsdk.service.sony;

import com.connectsdk.core.TextInputStatusInfo;

/**
 * Connection and keyboard events of a Sony TV, handled by SonyService itself.
 */
public interface SonyConnectionListener {
    void onConnectSucceded();

    void onConnectFail(String message);

    void onPairingRequired();

    void onOpenKeyboard(TextInputStatusInfo statusInfo);

    void onCloseKeyboard(TextInputStatusInfo statusInfo);

    void onClose();

    void onError(Exception e);
}
