/*
 * Controls a Samsung TV over the network. connect() picks a path from the model series: either a
 * multi-step HTTP PIN-pairing handshake or a direct socket connection. The handshake steps chain
 * through response listeners, each reply feeding the next step, and the last step stores session
 * values in the Samsung config and opens the socket. Once the socket exists, key, text, mouse and
 * app-list requests become messages built by the socket's message builder and sent through it, and
 * the socket reports events back through the listener callbacks, most of which hop to the UI
 * thread. The state field gates connect(), and most failure, cancel, close and disconnect paths
 * reset it to INITIAL, while HTTP commands run through sendCommand on a background thread.
 */
package com.connectsdk.service;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.SamsungServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.samsung.SamsungBuilderSocketClient;
import com.connectsdk.service.samsung.SamsungDeviceSeries;
import com.connectsdk.service.samsung.SamsungSocketClient;
import com.connectsdk.service.samsung.SamsungSocketClientListener;
import com.connectsdk.service.samsung.SamsungVirtualKeyCodes;
import com.connectsdk.service.sessions.LaunchSession;
import com.samsung.smartview.service.pairing.api.SecurePairingApi;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every capability interface itself, so each get*Control getter returns this, and it
 * also listens to its own socket, so socket events arrive through the on* callbacks below.
 */
public class SamsungService extends DeviceService 
	implements PowerControl, KeyControl, TextInputControl, MouseControl, MediaControl, Launcher, SamsungSocketClientListener {
	
	/**
	 * Used as the service id in discoveryFilter().
	 */
	public static final String ID = "Samsung TV";

    /**
     * Application id that launchBrowser hands to launchAppWithInfo.
     */
    public static final String ORG_TIZEN_BROWSER = "org.tizen.browser";
	/**
	 * Reported by onConnectDenied when the TV refuses the socket connection.
	 */
	public static final String SAMSUNG_ERROR_CONNECT_NOT_AUTHORIZED = "User has not granted permission to connect";
	/**
	 * User has dismissed TV connect popup by pressing exit button 
	 * or by any other reason like timeout
	 */
	public static final String SAMSUNG_ERROR_CONNECT_TIMEOUT = "User has dismissed connect popup by pressing exit button or by any other reason like timeout";
	
	/**
	 * Reported by sendPairingKey when the PIN is null or empty.
	 */
	public static final String SAMSUNG_ERROR_CONNECT_EMPTY_PAIRING_PIN = "User has entered empty pairing pin code";
	/**
	 * Reported when the step 0 or step 1 pairing request fails.
	 */
	public static final String SAMSUNG_ERROR_CONNECT_FAILED = "Network error occurred during sending PIN code. Pairing service is not running yet";
	/**
	 * Reported when step 2 or step 3 fails, including a missing reply body or an unparsable step 3
	 * result.
	 */
	public static final String SAMSUNG_ERROR_CONNECT_DURING_PAIRING = "Network error occurred during pairing";

	/**
	 * Computes the step 1, step 2 and step 3 pairing payloads; the same instance is also exposed
	 * through getSecurePairingApi.
	 */
	private final SecurePairingApi securePairingApi = new SecurePairingApi();

	/**
	 * Null until establishSocketConnect creates it, and set back to null by disconnect,
	 * onConnectDenied and onConnectTimeout; every sender checks for null and quietly returns.
	 */
	private SamsungSocketClient socket;
	
	/**
	 * Starts at INITIAL, and connect() proceeds only while it is still INITIAL.
	 */
	private State state = State.INITIAL;
	
	/**
	 * The shown code sets CONNECTING when the PIN prompt is requested, PAIRING during handshake
	 * steps 1 to 3, and PAIRED once the session values are stored.
	 */
	public enum State {
		NONE, 
		INITIAL, 
		CONNECTING, 
		PAIRING, 
		PAIRED, 
		DISCONNECTING;

	}
	
	/**
	 * Filled by subscribeTextInputStatus with no duplicate check, so a listener added twice is
	 * notified twice; emptied only by disconnect.
	 */
	private final ArrayList<TextInputStatusListener> keyboardListeners = 
			new ArrayList<TextInputStatusListener>();
	
	/**
	 * Pending getAppList callers, kept free of duplicates; onAppsReceived answers all of them at
	 * once and then empties the list, so each caller must ask again for a fresh list.
	 */
	private final ArrayList<AppListListener> appListListeners = 
			new ArrayList<Launcher.AppListListener>();
	
	public SamsungService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
		super(serviceDescription, serviceConfig);
	}
	
	private String URLForStep(String stepNumber) {
		return new StringBuilder("http://")
		.append(getServiceDescription().getIpAddress())
		.append(":8080/ws/pairing?step=")
		.append(stepNumber)
		.append("&app_id=YOUR_APP_ID&device_id=")
		.append(Util.uniqueID())
		.toString();
	}

	public static DiscoveryFilter discoveryFilter() {
		// Pairs the service id with the RemoteControlReceiver UPnP device type for discovery.
		return new DiscoveryFilter(ID, "urn:samsung.com:device:RemoteControlReceiver:1");
	}
	
	@Override
	public void connect() {
		// Any state other than INITIAL means a connection attempt or session is already under way,
		// so a repeated call only logs; disconnect, cancelPairing and the failure callbacks
		// restore INITIAL.
		if (state != State.INITIAL) {
			Log.w(Util.T, "already connecting; not trying to connect again: " + state);
			return;
		}
		
		// Replace the default ServiceConfig object with the Samsung one.
		if ( !(serviceConfig instanceof SamsungServiceConfig) ) {
			// The pairing steps and cancelPairing cast serviceConfig to SamsungServiceConfig, so
			// the swap must happen before any of them runs. Only the UUID and the listener carry
			// over to the new config.
			ServiceConfig.ServiceConfigListener listener = serviceConfig.getListener();
			serviceConfig = new SamsungServiceConfig(serviceConfig.getServiceUUID());
			serviceConfig.setListener(listener);
		}
		
		// The model name decides the series, and the series decides whether the PIN handshake is
		// needed at all.
		SamsungDeviceSeries series = 
				SamsungDeviceSeries.series(getServiceDescription().getModelName());
		
		if (SamsungDeviceSeries.requiresPairing(series)) {
			String pairingKey = ((SamsungServiceConfig) serviceConfig).getPairingKey();
			// A stored pairing key skips the on-TV prompt (step 0) and resubmits that key at step
			// 1; a null or empty key starts at step 0.
			if (pairingKey == null || pairingKey.length() == 0)
				showPairingKeyOnTV();
			else
				sendPairingKey(pairingKey);
		} else
			establishSocketConnect();
	}
	
	// Step0: Request to show pin code on TV
	private void showPairingKeyOnTV() {
		
		// Marks the attempt as started, so a second connect() is refused while the prompt is
		// showing.
		state = State.CONNECTING;
		
		ResponseListener<Object> responseListener = new ResponseListener<Object>() {
			
			@Override
			public void onSuccess(Object object) {
			  // The TV has shown the PIN, so the listener is asked for it; the app then answers
			  // through sendPairingKey, which continues with step 1.
			  if (listener != null) {
		          listener.onPairingRequired(SamsungService.this, pairingType, null);
			  }
			}
			
			@Override
			public void onError(ServiceCommandError error) {
				if (listener != null) {
		          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_FAILED);
		          listener.onConnectionFailure(SamsungService.this, connectionError);
				}
		        // Clears stored session values and returns state to INITIAL, so a later connect()
		        // starts over from the prompt.
		        cancelPairing();
			}
		};
		
		
			
			// Step 0 is a GET with no payload; its reply body is not used.
			String url = URLForStep("0");
			ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url, null, responseListener);
			command.setHttpMethod("GET");
			command.send();
	}
	
	// Step1: Send entered PIN number
	@Override
	public void sendPairingKey(final String pairingKey) {
		// An empty PIN cannot complete the handshake, so it fails at once and resets pairing
		// instead of sending anything.
		if (pairingKey == null || pairingKey.length() == 0) {
			if (listener != null) {
	          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_EMPTY_PAIRING_PIN);
	          listener.onConnectionFailure(SamsungService.this, connectionError);
			}
            cancelPairing();
			return;
		}
		
		state = State.PAIRING;
		
		ResponseListener<Object> responseListener = new ResponseListener<Object>() {
			
			@Override
			public void onSuccess(Object response) {
				// sendCommand posts the HTTP response body string on status 200, so the cast to
				// String holds on the success path.
				String content = (String) response;
				pairingStep2(content, pairingKey);
			}

			@Override
			public void onError(ServiceCommandError error) {
				if (listener != null) {
		          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_FAILED);
		          listener.onConnectionFailure(SamsungService.this, connectionError);
				}
		        cancelPairing();
			}
		};
		
		String url = URLForStep("1");
		// The step 1 payload is derived from the PIN, and step 2 needs the same PIN again, which
		// is why it is captured as final.
		String payload = securePairingApi.clientstep1(pairingKey);
		
		ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url, payload, responseListener);
		command.setHttpMethod("POST");
		command.send();
	}
	
	// Step2: Continue the secure handshake with the server
	private void pairingStep2(String content, final String pairingKey) {
		// An empty reply cannot feed step 2, so it is treated as a handshake failure.
		if (content == null || content.length() == 0) {
			if (listener != null) {
	          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_DURING_PAIRING);
	          listener.onConnectionFailure(SamsungService.this, connectionError);
			}
            cancelPairing();
			return;
		}
		
		state = State.PAIRING;
		
		ResponseListener<Object> responseListener = new ResponseListener<Object>() {
			
			@Override
			public void onSuccess(Object response) {
				String content = (String) response;
				pairingStep3(content, pairingKey);
			}

			@Override
			public void onError(ServiceCommandError error) {
				if (listener != null) {
		          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_DURING_PAIRING);
		          listener.onConnectionFailure(SamsungService.this, connectionError);
				}
		        cancelPairing();
			}
		};

		String url = URLForStep("2");
		// Backslashes are stripped before the reply reaches clientstep2; for example, the text
		// {\"a\":1} becomes {"a":1}.
		content = content.replace("\\", "");
		String payload = securePairingApi.clientstep2(content, pairingKey);
		
		ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url, payload, responseListener);
		command.setHttpMethod("POST");
		command.send();
	}
	
	// Step3: Read the session key and session id and finish pairing
	private void pairingStep3(String content, String pairingKey) {
		if (content == null || content.length() == 0) {
			if (listener != null) {
	          Error connectionError = new Error(SAMSUNG_ERROR_CONNECT_DURING_PAIRING);
	          listener.onConnectionFailure(SamsungService.this, connectionError);
			}
            cancelPairing();
			return;
		}
		
		state = State.PAIRING;
		
		// Dismisses the PIN page before parsing, so the TV prompt goes away even when parsing then
		// fails.
		removePairingKeyOnTV();
		
		content = content.replace("\\", "");
		// clientstep3 yields JSON text; getString throws JSONException if either session_key or
		// session_id is absent, which sends control to the catch block.
		String payload = securePairingApi.clientstep3(content);
		try {
			JSONObject session = new JSONObject(payload);
			String sessionKey = session.getString("session_key");
			String sessionID = session.getString("session_id");
			
			// Storing the session ID, session key and PIN lets a later connect() skip the prompt
			// and resubmit the saved PIN.
			SamsungServiceConfig samsungServiceConfig = (SamsungServiceConfig) serviceConfig;
			samsungServiceConfig.setSessionID(sessionID);
			samsungServiceConfig.setSessionKey(sessionKey);
			samsungServiceConfig.setPairingKey(pairingKey);
			
			state = State.PAIRED;
			
			// Pairing is complete, so the remote-control socket is opened next.
			establishSocketConnect();
		} catch (JSONException e) {
			e.printStackTrace();
			// Reports the failure and resets state to INITIAL when a listener is set; the stored
			// session values stay as they were.
			if (listener != null) {
	          Error error = new Error(SAMSUNG_ERROR_CONNECT_DURING_PAIRING);
	          listener.onConnectionFailure(SamsungService.this, error);
	          state = State.INITIAL;
			}
		}
	}
	
	@Override
	public void cancelPairing() {
		// Requires serviceConfig to be a SamsungServiceConfig, which connect() guarantees.
		// Blanking the pairing key makes the next connect() treat it as absent and show the prompt
		// again.
		removePairingKeyOnTV();
		SamsungServiceConfig samsungServiceConfig = (SamsungServiceConfig) serviceConfig;
		samsungServiceConfig.setSessionID("");
		samsungServiceConfig.setSessionKey("");
		samsungServiceConfig.setPairingKey("");
		state = State.INITIAL;
	}
	
	private void removePairingKeyOnTV() {
		// DELETE request to port 8080 that closes the PIN page on the TV; no response listener is
		// attached, so its outcome is not reported.
		String url = new StringBuilder("http://")
			.append(getServiceDescription().getIpAddress())
			.append(":8080/ws/apps/CloudPINPage/run").toString();
		
		ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url, null, null);
		command.setHttpMethod("DELETE");
		command.send();
	}
	
	private void establishSocketConnect() {
		// The transport is made once by the builder singleton, then reused: a socket that is
		// already connected returns early, and an existing but disconnected one is connected
		// again.
		if (socket == null) {
			socket = SamsungBuilderSocketClient.getInstance()
					.makeTransport(this);
			socket.setListener(this);
		} else if (socket.isConnected()) {
			return;
		}

		socket.connect();
	}
	
	@Override
	public void disconnect() {
		// Closes the socket and drops it, so the next connect() builds a fresh transport.
		if (socket != null) {
			Log.d(Util.T, "attempting to disconnect to " +
								serviceDescription.getIpAddress());
			socket.disconnect();
			socket = null;
		}
		
		// The listener is told of the disconnect even when there was no socket.
		if (listener != null) {
			listener.onDisconnect(this, null);
		}
		
		// Both listener lists are dropped, so subscribers must register again after reconnecting.
		keyboardListeners.clear();
		appListListeners.clear();
		state = State.INITIAL;
	}
	
	@Override
	public boolean isConnected() {
		// True only while a socket exists and reports itself connected.
		return socket != null && socket.isConnected();
	}

	@Override
	public boolean isConnectable() {
		return true;
	}

	@Override
	public MouseControl getMouseControl() {
		// Each capability getter returns this object, because this class implements every
		// capability itself.
		return this;
	}
	
	@Override
	public KeyControl getKeyControl() {
		return this;
	}

	@Override
	public MediaControl getMediaControl() {
		return this;
	}

	@Override
	public PowerControl getPowerControl() {
		return this;
	}
	
	@Override
	public TextInputControl getTextInputControl() {
		return this;
	}
	
	@Override
	public void getAppList(AppListListener listener) {
		// Without a socket or a listener, the call returns and nothing is reported.
		if (socket == null)
			return;

		if (listener == null)
			return;

		Object message = socket.getMessageBuilder().appListData();
		// A null message means the builder could not produce an app-list request, so the listener
		// gets an error with no details.
		if (message == null) {
			listener.onError(null);
			return;
		}
		
		// The listener is registered before the request goes out, so onAppsReceived can find it
		// when the reply arrives.
		if (!appListListeners.contains(listener))
			appListListeners.add(listener);
		
		socket.sendData(message);
	}

	@Override
	public Launcher getLauncher() {
		return this;
	}

	@Override
	public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
		// Compares the class by exact equality, so only these six capability interfaces get a
		// level; any other class is NOT_SUPPORTED.
		if (clazz.equals(MouseControl.class)) {
			return getMouseControlCapabilityLevel();
		} else if (clazz.equals(TextInputControl.class)) {
			return getTextInputControlCapabilityLevel();
		} else if (clazz.equals(PowerControl.class)) {
			return getPowerControlCapabilityLevel();
		} else if (clazz.equals(KeyControl.class)) {
			return getKeyControlCapabilityLevel();
		} else if (clazz.equals(MediaControl.class)) {
			return getMediaControlCapabilityLevel();
		} else if (clazz.equals(Launcher.class)) {
			return getLauncherCapabilityLevel();
		}
		
		return CapabilityPriorityLevel.NOT_SUPPORTED;
	}

	@Override
	public CapabilityPriorityLevel getMouseControlCapabilityLevel() {
		// Every supported capability reports HIGH priority.
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getLauncherCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}
	
	// @cond INTERNAL
	// Connected and paired to TV.
	@Override
	public void onConnectSucceeded() {
		// Reports success to the base class; the state field is not changed here.
		reportConnected(true);
	}

	@Override
	public void onPairingRequired() {
		// Reuses the pairing type chosen in setServiceDescription, and calls the listener through
		// Util.runOnUI.
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null)
					listener.onPairingRequired(SamsungService.this, pairingType, null);
			}
		});
	}

	@Override
	public void onAppsReceived(final List<AppInfo> appInfos) {
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				// Each pending listener gets the same list, and clearing afterwards means one
				// reply answers every request made since the last one.
				for (AppListListener listener : appListListeners) {
					listener.onSuccess(appInfos);
				}
				appListListeners.clear();
			}
		});
	}

	@Override
	public void onError(Exception error) {
	}
	
	// Connection to TV was closed.
	@Override
	public void onClose() {
		// The disconnect notice is posted to the UI thread, but state is reset immediately on the
		// calling thread; the socket reference is kept, so a later connect() reuses it through
		// establishSocketConnect.
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onDisconnect(SamsungService.this, null);
				}
			}
		});
		 state = State.INITIAL;
	}
	
	@Override
	public void onOpenKeyboard(final TextInputStatusInfo textInputStatus) {
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				// Opening and closing both arrive through onSuccess, so listeners tell them apart
				// only by the status info.
				for (TextInputStatusListener listener : keyboardListeners) {
					listener.onSuccess(textInputStatus);
				}
			}
		});
	}	
	
	@Override
	public void onCloseKeyboard(final TextInputStatusInfo textInputStatus) {
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				for (TextInputStatusListener listener : keyboardListeners) {
					listener.onSuccess(textInputStatus);
				}
			}
		});
	}

	@Override
	public void onConnectDenied() {
		// The socket is detached and dropped on the UI thread, while state returns to INITIAL
		// right away on the calling thread.
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					Error error = new Error(SAMSUNG_ERROR_CONNECT_NOT_AUTHORIZED);
					listener.onConnectionFailure(SamsungService.this, error);
				}
				
				if (socket != null) {
					socket.setListener(null);
					socket = null;
				}
			}
		});
		
		 state = State.INITIAL;
	}

	@Override
	public void onConnectTimeout() {
		// Same cleanup as a denied connection, but reported with the timeout message.
		Util.runOnUI(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					Error error = new Error(SAMSUNG_ERROR_CONNECT_TIMEOUT);
					listener.onConnectionFailure(SamsungService.this, error);
				}
				
				if (socket != null) {
					socket.setListener(null);
					socket = null;
				}
			}
		});
		 state = State.INITIAL;
	}
	// @endcond
	
	@Override
	public void sendEnter() {
		// Like every socket sender here, it does nothing while no socket exists.
		if (socket == null)
			return;

		Object message = socket.getMessageBuilder().endInputData();
		
		socket.sendData(message);
	}

	@Override
	public void sendDelete() {
		// Sends an empty text string.
		sendText("");
	}

	@Override
	public void sendText(String input) {
		if (socket == null)
			return;

		// The text goes to the message builder as given, with no check for null or empty input.
		Object message = socket.getMessageBuilder().sendStringData(input);
		socket.sendData(message);
	}

	@Override
	public void click() {
		// A click is the ENTER key, which sendKeyCode maps to the OK virtual key.
		sendKeyCode(KeyCode.ENTER, null);
	}

	/* Virtual key codes are stored inside SamsungVirtualKeyCodes class. 
	Here in DeviceService we should use common KeyCodes enum,
	 but for Samsung we should remap them to the real codes that they defined. */
	
	@Override
	public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
		// Maps the generic KeyCode to the Samsung virtual code and sends it over the socket. No
		// branch passes the listener on, so it is never called, and keys without a case fall to
		// default and are ignored.
		switch (keyCode) {
		case ENTER:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.OK.getCode());
			break;
		case NUM_0:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_0.getCode());
			break;
		case NUM_1:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_1.getCode());
			break;
		case NUM_2:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_2.getCode());
			break;
		case NUM_3:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_3.getCode());
			break;
		case NUM_4:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_4.getCode());
			break;
		case NUM_5:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_5.getCode());
			break;
		case NUM_6:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_6.getCode());
			break;
		case NUM_7:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_7.getCode());
			break;
		case NUM_8:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_8.getCode());
			break;
		case NUM_9:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.NUMBER_9.getCode());
			break;
		case KEY_UP:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.KEY_UP.getCode());
			break;
		case KEY_DOWN:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.KEY_DOWN.getCode());
			break;
		case KEY_LEFT:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.KEY_LEFT.getCode());
			break;
		case KEY_RIGHT:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.KEY_RIGHT.getCode());
			break;
		case KEY_HDMI:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.KEY_HDMI.getCode());
			break;
		case BACK:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.BACK.getCode());
			break;
		case HOME:
			// Tizen models use HOME and all others use HOME_2015.
			SamsungDeviceSeries series = SamsungDeviceSeries.series(serviceDescription.getModelName());
			SamsungVirtualKeyCodes homeKey = SamsungDeviceSeries.isTizen(series) ? SamsungVirtualKeyCodes.HOME:
																			SamsungVirtualKeyCodes.HOME_2015;
			sendVirtualKeyCode(homeKey.getCode());
			break;
		case MENU:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.MENU.getCode());
			break;
		case SUBTITLE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.SUBTITLE.getCode());
			break;
		case TTX_MIX:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.TTX_MIX.getCode());
			break;
		case TOOLS:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.TOOLS.getCode());
			break;
		case CHANNEL_UP:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.CHANNEL_UP.getCode());
			break;
		case CHANNEL_DOWN:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.CHANNEL_DOWN.getCode());
			break;
		case PREVIOUS_CHANNEL:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.PREVIOUS_CHANNEL.getCode());
			break;
		case VOLUME_UP:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.VOLUME_UP.getCode());
			break;
		case VOLUME_DOWN:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.VOLUME_DOWN.getCode());
			break;
		case MUTE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.MUTE.getCode());
			break;
		case CH_LIST:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.CH_LIST.getCode());
			break;
		case ANTENA:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.ANTENA.getCode());
			break;
		case SOURCE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.SOURCE.getCode());
			break;
		case WWW:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.WWW.getCode());
			break;
		case EXIT:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.EXIT.getCode());
			break;
		case GUIDE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.GUIDE.getCode());
			break;
		case INFO:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.INFO.getCode());
			break;
		case SEARCH:
			// The switch body shares one scope, so the series variable declared under HOME is
			// reassigned here; Tizen models use SEARCH and others SEARCH_2015.
			series = SamsungDeviceSeries.series(serviceDescription.getModelName());
			SamsungVirtualKeyCodes searchKey = SamsungDeviceSeries.isTizen(series) ? SamsungVirtualKeyCodes.SEARCH : 
																					SamsungVirtualKeyCodes.SEARCH_2015;
			sendVirtualKeyCode(searchKey.getCode());
			break;
		case PLAY:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.PLAY.getCode());
			break;
		case PAUSE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.PAUSE.getCode());
			break;
		case STOP:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.STOP.getCode());
			break;
		case FAST_FORWARD:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.FAST_FORWARD.getCode());
			break;
		case REWIND:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.REWIND.getCode());
			break;
		case SKIP_FORWARD:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.SKIP_FORWARD.getCode());
			break;
		case SKIP_BACKWARD:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.SKIP_BACKWARD.getCode());
			break;
		case RECORD:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.RECORD.getCode());
			break;
		case POWER:
			series = SamsungDeviceSeries.series(serviceDescription.getModelName());
			// H series and legacy models use POWER_2014, and all other series use POWER.
			SamsungVirtualKeyCodes powerKey =
					series == SamsungDeviceSeries.H_SERIES || SamsungDeviceSeries.isLegacy(series) ?
							SamsungVirtualKeyCodes.POWER_2014 : SamsungVirtualKeyCodes.POWER;
			sendVirtualKeyCode(powerKey.getCode());
			// Disconnects right after sending the power key, without waiting for any reply, and
			// resets state through disconnect().
			disconnect();
			break;
		case BLUE:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.BLUE.getCode());
			break;
		case GREEN:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.GREEN.getCode());
			break;
		case RED:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.RED.getCode());
			break;
		case YELLOW:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.YELLOW.getCode());
			break;
		case REPEAT:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.REPEAT.getCode());
			break;
		case MANUAL:
			series = SamsungDeviceSeries.series(serviceDescription.getModelName());
			// Tizen and J-series models use MANUAL, and every other series uses MANUAL_2014.
			boolean isTizenOrJSeries = SamsungDeviceSeries.isTizen(series) || (series == SamsungDeviceSeries.J_SERIES);
			SamsungVirtualKeyCodes manualKey =
					isTizenOrJSeries ? SamsungVirtualKeyCodes.MANUAL : SamsungVirtualKeyCodes.MANUAL_2014;
			sendVirtualKeyCode(manualKey.getCode());
			break;
		case STATUS:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.STATUS.getCode());
			break;
		case THREED:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.THREED.getCode());
			break;
		case ASPECT_RATIO:
			sendVirtualKeyCode(SamsungVirtualKeyCodes.ASPECT_RATIO.getCode());
			break;
		default:
			break;
		}
	}

	private void sendVirtualKeyCode(String code) {
		if (socket == null)
			return;

		// Wraps the code in a remote-key message; no reply is awaited.
		Object markupMessage = socket.getMessageBuilder().remoteKeyCodeData(code);
		socket.sendData(markupMessage);
	}

	@Override
	public void sendReleaseKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
		if (socket == null)
			return;

		Object message = null;
		// Only the four arrow keys build a release message here, and the listener is not called.
		switch (keyCode) {
		case KEY_UP:
			message = socket.getMessageBuilder().releaseKeyCodeData(SamsungVirtualKeyCodes.KEY_UP.getCode());
			break;
		case KEY_DOWN:
			message = socket.getMessageBuilder().releaseKeyCodeData(SamsungVirtualKeyCodes.KEY_DOWN.getCode());
			break;
		case KEY_LEFT:
			message = socket.getMessageBuilder().releaseKeyCodeData(SamsungVirtualKeyCodes.KEY_LEFT.getCode());
			break;
		case KEY_RIGHT:
			message = socket.getMessageBuilder().releaseKeyCodeData(SamsungVirtualKeyCodes.KEY_RIGHT.getCode());
			break;
		default:
			break;
		}

		socket.sendData(message);
	}
	
	@Override
	public void play(ResponseListener<Object> listener) {
		// Each media, volume, channel and navigation call below forwards to sendKeyCode, so the
		// listener passed in is never invoked.
		sendKeyCode(KeyCode.PLAY, listener);
	}

	@Override
	public void pause(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.PAUSE, listener);
	}

	@Override
	public void stop(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.STOP, listener);
	}

	@Override
	public void rewind(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.REWIND, listener);
	}

	@Override
	public void fastForward(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.FAST_FORWARD, listener);
	}
	
	@Override
	public void previous(ResponseListener<Object> listener) {
		// Previous and next map to the skip-backward and skip-forward keys rather than to a track
		// command.
		sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
	}

	@Override
	public void next(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.SKIP_FORWARD, listener);
	}

	@Override
	public void volumeUp(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.VOLUME_UP, listener);
	}

	@Override
	public void volumeDown(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.VOLUME_DOWN, listener);
	}
	
	@Override
	public void volumeMute(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.MUTE, listener);
	}

	@Override
	public void channelUp(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.CHANNEL_UP, listener);
	}

	@Override
	public void channelDown(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.CHANNEL_DOWN, listener);
	}
	
	@Override
	public void back(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.BACK, listener);
	}

	@Override
	public void ok(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.ENTER, listener);
	}

	@Override
	public void up(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.KEY_UP, listener);
	}

	@Override
	public void down(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.KEY_DOWN, listener);
	}

	@Override
	public void left(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.KEY_LEFT, listener);
	}

	@Override
	public void right(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.KEY_RIGHT, listener);
	}
	
	@Override
	public void home(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.HOME, listener);
	}
	
	@Override
	public void info(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.INFO, listener);
	}

	@Override
	public void powerOn(ResponseListener<Object> listener) {
		// Nothing is sent to the TV; the listener only gets an error with no ServiceCommandError.
		if (listener != null) {
			listener.onError(null);
		}
	}

	@Override
	public void powerOff(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.POWER, listener);
	}

	@Override
	public void powerStatus(ResponseListener<PowerStatus> listener) {
		if (listener != null) {
			// Power status cannot be queried, so the listener gets a not-supported error.
			listener.onError(ServiceCommandError.notSupported());
		}
	}

	@Override
	public void move(KeyCode keyCode) {
		// Only arrow keys are mapped, and a null key, a non-arrow key or a missing socket sends
		// nothing.
		if (keyCode == null)
			return;

		SamsungVirtualKeyCodes code = null;
		switch (keyCode) {
		case KEY_UP:
			code = SamsungVirtualKeyCodes.KEY_UP;
			break;
		case KEY_DOWN:
			code = SamsungVirtualKeyCodes.KEY_DOWN;
			break;
		case KEY_LEFT:
			code = SamsungVirtualKeyCodes.KEY_LEFT;
			break;
		case KEY_RIGHT:
			code = SamsungVirtualKeyCodes.KEY_RIGHT;
			break;
		default:
			break;
		}
		
		if (code != null && socket != null) {
			// Unlike sendKeyCode, this uses the builder's move message for the arrow key.
			Object mouseMessage = socket.getMessageBuilder().moveKeyCodeData(code.getCode());
			socket.sendData(mouseMessage);
		}
	}

	@Override
	public void release(KeyCode keyCode) {
		if (keyCode == null)
			return;

		// Same arrow-only mapping as move(KeyCode), producing the release message instead.
		SamsungVirtualKeyCodes code = null;
		switch (keyCode) {
		case KEY_UP:
			code = SamsungVirtualKeyCodes.KEY_UP;
			break;
		case KEY_DOWN:
			code = SamsungVirtualKeyCodes.KEY_DOWN;
			break;
		case KEY_LEFT:
			code = SamsungVirtualKeyCodes.KEY_LEFT;
			break;
		case KEY_RIGHT:
			code = SamsungVirtualKeyCodes.KEY_RIGHT;
			break;
		default:
			break;
		}
		
		if (code != null && socket != null) {
			Object mouseMessage = socket.getMessageBuilder().releaseKeyCodeData(code.getCode());
			socket.sendData(mouseMessage);
		}
	}

	@Override
	public void seek(long position, ResponseListener<Object> listener) {
		// Reports not-supported through Util.postError.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void connectMouse() {
		// Not supported
	}

	@Override
	public void disconnectMouse() {
		// Not supported
	}

	@Override
	public void move(double dx, double dy) {
		if (socket == null)
			return;

		// Casting truncates toward zero, so dx 2.7 and dy -1.9 become (2, -1); the previous point
		// is always the origin, so each call sends its own relative delta.
		Point diff = new Point((int) dx, (int) dy);
		Point prev = new Point(0, 0);
		
		Object mouseMessage = socket.getMessageBuilder().touchMoveData(diff, prev);
		socket.sendData(mouseMessage);
	}

	@Override
	public void scroll(double dx, double dy) {
		// Not supported
	}

	@Override
	public void launchYouTube(String contentId, AppLaunchListener listener) {
		// Every launcher call that reports not-supported does so through Util.postError.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void launchNetflix(String contentId, AppLaunchListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void launchApp(String appId, AppLaunchListener listener) {
		// Wraps the bare id in an AppInfo and launches it with no params.
		AppInfo appInfo = new AppInfo(appId);
		launchAppWithInfo(appInfo, listener);
	}

	@Override
	public void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener) {
		launchAppWithInfo(appInfo, null, listener);
	}

	@Override
	public void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener listener) {
		// appInfo itself must not be null, since its id is read first.
		String appId = appInfo.getId();
		// A null id and non-Tizen models both return without calling the listener.
		if (appId == null)
			return;

		SamsungDeviceSeries series = SamsungDeviceSeries.series(serviceDescription.getModelName());
		if (!SamsungDeviceSeries.isTizen(series))
			return;
		
		StringBuilder url = new StringBuilder("http://")
		.append(serviceDescription.getIpAddress())
		.append(":8001/")
		.append("api/v2/applications/" + appId);
		
		ResponseListener<Object> responseListener = new ResponseListener<Object>() {

			@Override
			public void onSuccess(Object object) {
				// The response body is ignored; on success the caller gets a LaunchSession built
				// from the app id alone.
				Util.postSuccess(listener, LaunchSession.launchSessionForAppId(appId));
			}

			@Override
			public void onError(ServiceCommandError error) {
				Util.postError(listener, error);
			}
		};
		// POST with no body; sendCommand treats only status 200 as a successful launch.
		ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url.toString(), null, responseListener);
		command.setHttpMethod("POST");
		command.send();
	}

	@Override
	public void launchBrowser(String url, final AppLaunchListener listener) {
		// Goes through launchAppWithInfo, so non-Tizen models return without any callback.
		launchAppWithInfo(new AppInfo(ORG_TIZEN_BROWSER), listener);
	}
	
	@Override
	public void launchHulu(String contentId, AppLaunchListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void launchYouTube(String contentId, float startTime,
			AppLaunchListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void launchAppStore(String appId, AppLaunchListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void closeApp(LaunchSession launchSession,
			ResponseListener<Object> listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void getRunningApp(AppInfoListener listener) {
		// Not supported
	}

	@Override
	public void getAppState(LaunchSession launchSession, AppStateListener listener) {
		// Not supported
	}

	@Override
	public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(
			final TextInputStatusListener listener) {
		if (listener != null) {
			// Listeners are notified by onOpenKeyboard and onCloseKeyboard; the null return gives
			// callers no subscription object, so only disconnect removes them.
			keyboardListeners.add(listener);
		}
		
		return null;
	}
	
	@Override
	public ServiceSubscription<AppStateListener> subscribeAppState(
			LaunchSession launchSession, AppStateListener listener) {
		// Not supported
		return null;
	}

	@Override
	public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
		// Not supported
		return null;
	}
	
	@Override
	public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener){
		// Not supported
		return null;
	}

	@Override
	public void addPositionListener(PositionListener positionListener) {
        // Position, play-state and duration listeners all receive a not-supported error, on add
        // and on remove alike.
        Util.postError(positionListener, ServiceCommandError.notSupported());
	}

	@Override
	public void removePositionListener(PositionListener positionListener) {
        Util.postError(positionListener, ServiceCommandError.notSupported());
	}

	@Override
	public void addPlayStateListener(PlayStateListener playStateListener) {
        Util.postError(playStateListener, ServiceCommandError.notSupported());
	}

	@Override
	public void removePlayStateListener(PlayStateListener playStateListener) {
        Util.postError(playStateListener, ServiceCommandError.notSupported());
	}

	@Override
	public void addDurationListener(DurationListener durationListener) {
        Util.postError(durationListener, ServiceCommandError.notSupported());
	}

	@Override
	public void removeDurationListener(DurationListener durationListener) {
        Util.postError(durationListener, ServiceCommandError.notSupported());
	}

	@Override
	public void instantReplay(ResponseListener<Object> listener) {
		// Not supported
	}

	@Override
	public void move(PointF delta) {
		if (socket == null)
			return;
		
		// Same truncation and origin-based delta as move(double, double); for example, PointF(3.9,
		// 0.2) sends (3, 0).
		Point diff = new Point((int) delta.x, (int) delta.y);
		Point prev = new Point(0, 0);
		Object mouseMessage = socket.getMessageBuilder().touchMoveData(diff, prev);
		socket.sendData(mouseMessage);
	}

	@Override
	public void scroll(PointF delta) {
		// Not supported
	}

	@Override
	public void release(double x, double y) {
		if (socket == null)
			return;
		
		// The coordinates are truncated to whole numbers and sent as a touch release.
		Point diff = new Point((int) x,(int) y);
		Object mouseMessage = socket.getMessageBuilder().touchReleaseData(diff);
		socket.sendData(mouseMessage);
	}

	@Override
	public void setServiceDescription(ServiceDescription serviceDescription) {
		// The base class stores the description first, and then the port and pairing type are set
		// from the model series.
		super.setServiceDescription(serviceDescription);
		
		SamsungDeviceSeries series = 
				SamsungDeviceSeries.series(serviceDescription.getModelName());
		
		// Legacy is tested before Tizen, and both before the PIN-pairing check, so a series
		// matching several tests takes the earliest branch: legacy uses 55000, Tizen 8001, and PIN
		// pairing 8000.
		if (SamsungDeviceSeries.isLegacy(series)) {
			serviceDescription.setPort(55000);
			pairingType = PairingType.FIRST_SCREEN;
		} else if (SamsungDeviceSeries.isTizen(series)) {
			serviceDescription.setPort(8001);
			pairingType = PairingType.FIRST_SCREEN;
		} else if (SamsungDeviceSeries.requiresPairing(series)) {
			serviceDescription.setPort(8000);
			pairingType = PairingType.PIN_CODE;
		} else {
			// An unrecognised series keeps whatever port and pairing type were already set, and
			// only logs.
			Log.d(Util.T, "Check service description setter in Samsung series. Unable detect series.");
		}
	}

	@Override
	public boolean touchEnabled() {
		// Touch input is available only while a socket exists and reports touch as enabled.
		return socket != null && socket.touchEnabled();
	}

	@Override
	public SecurePairingApi getSecurePairingApi() {
		return securePairingApi;
	}

	@Override
	public void sendCommand(final ServiceCommand<?> mCommand) {
		// Runs on a background thread, and results reach the command's listener through
		// Util.postSuccess and Util.postError.
		Util.runInBackground(new Runnable() {
			@Override
			public void run() {
				Object payload = mCommand.getPayload();
				try {
					HttpConnection connection = HttpConnection.newInstance(URI.create(mCommand.getTarget()));

					if (payload != null) {
						connection.setPayload(payload.toString());
						connection.setHeader("Content-Type", "application/json");
						// Content-Length counts UTF-8 bytes, not characters: {"a":"é"} is 9
						// characters but 10 bytes.
						connection.setHeader("Content-Length", String.valueOf(payload.toString().getBytes(Charset.forName("UTF-8")).length));
					}

					// The method string is matched without regard to case; any other value leaves
					// HttpConnection's default method in place.
					if (mCommand.getHttpMethod().equalsIgnoreCase("POST")) {
						connection.setMethod(HttpConnection.Method.POST);
					} else if (mCommand.getHttpMethod().equalsIgnoreCase("DELETE")) {
						connection.setMethod(HttpConnection.Method.DELETE);
					} else if (mCommand.getHttpMethod().equalsIgnoreCase("GET")) {
						connection.setMethod(HttpConnection.Method.GET);
					} else if (mCommand.getHttpMethod().equalsIgnoreCase("PUT")) {
						connection.setMethod(HttpConnection.Method.PUT);
					}

					connection.execute();

					int statusCode = connection.getResponseCode();

					// Only exactly 200 counts as success, so a 201 or 204 reply is reported as an
					// error built from its status code.
					if (statusCode == 200) {
						Util.postSuccess(mCommand.getResponseListener(), connection.getResponseString());
					} else {
						Util.postError(mCommand.getResponseListener(), ServiceCommandError.getError(statusCode));
					}
				} catch (IOException e) {
					e.printStackTrace();
					// I/O failures are reported with code 0 and the exception message.
					Util.postError(mCommand.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
				}
			}
		});
	}
}
