/*
 * Callbacks a Samsung socket client uses to report connection results, received apps, keyboard
 * state, closing and errors, plus a getter for the secure pairing API.
 */
package com.connectsdk.service.samsung;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.samsung.smartview.service.pairing.api.SecurePairingApi;

import java.util.List;

public interface SamsungSocketClientListener {
	SecurePairingApi getSecurePairingApi();

	void onConnectSucceeded();
	void onConnectTimeout();
	void onConnectDenied();
	void onPairingRequired();
	void onAppsReceived(List<AppInfo> apps);
	void onOpenKeyboard(TextInputStatusInfo status);
	void onCloseKeyboard(TextInputStatusInfo status);
	void onClose();
	void onError(Exception e);
}
