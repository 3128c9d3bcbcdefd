/*
 * Keeps one shared instance. makeTransport reads the model name from the service description, maps
 * it to a series and returns a new client on each call. It calls neither setListener nor connect
 * on that client.
 */
package com.connectsdk.service.samsung;

import com.connectsdk.service.SamsungService;

/**
 * Picks the socket client for the TV's series: H and J models pair with a PIN and talk Socket.IO,
 * every other model gets the Tizen WebSocket client (no client for the legacy A-F protocol exists,
 * so those models try the Tizen one and report its failure).
 */
public class SamsungBuilderSocketClient {
	private static final SamsungBuilderSocketClient INSTANCE = new SamsungBuilderSocketClient();

	public static SamsungBuilderSocketClient getInstance() {
		return INSTANCE;
	}

	public SamsungSocketClient makeTransport(SamsungService service) {
		SamsungDeviceSeries series = SamsungDeviceSeries.series(service.getServiceDescription().getModelName());
		if (SamsungDeviceSeries.requiresPairing(series)) {
			return new SamsungPairingSocketClient(service);
		}
		return new SamsungTizenSocketClient(service);
	}
}
