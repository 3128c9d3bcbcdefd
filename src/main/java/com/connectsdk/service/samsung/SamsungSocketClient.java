/*
 * Messages for sendData come from this same client's getMessageBuilder, since each client speaks
 * its own protocol. touchEnabled tells whether touch messages can be sent.
 */
package com.connectsdk.service.samsung;

/**
 * The channel SamsungService sends keys, text and touches through: a WebSocket on Tizen models,
 * Socket.IO with encrypted packets on H and J models.
 */
public interface SamsungSocketClient {
	void setListener(SamsungSocketClientListener listener);

	SamsungMessageBuilder getMessageBuilder();

	void connect();

	void disconnect();

	boolean isConnected();

	void sendData(Object data);

	boolean touchEnabled();
}
