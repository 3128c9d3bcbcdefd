/*
 * Each method returns its message as Object, so every client can use its own message type. The key
 * methods take a key name, and touchMoveData takes both the new and the previous point.
 */
package com.connectsdk.service.samsung;

import android.graphics.Point;

/**
 * Builds the messages of one socket client's protocol. A null result means the protocol has no
 * such message, and sendData drops it.
 */
public interface SamsungMessageBuilder {
	Object authenticationData();

	Object appListData();

	Object registerRemoteControlData();

	Object sendStringData(String string);

	Object endInputData();

	Object keepAliveData();

	Object remoteKeyCodeData(String key);

	Object moveKeyCodeData(String key);

	Object releaseKeyCodeData(String key);

	Object touchMoveData(Point point, Point previous);

	Object touchReleaseData(Point point);
}
