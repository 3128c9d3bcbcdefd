/*
 * Controls a networked TV over HTTP by turning remote-control requests into SOAP key events. Key,
 * media, power, channel and volume calls each pass a KeyCode to sendKeyCode. It maps the KeyCode
 * to a device code, wraps that code in a SOAP envelope, and builds a POST ServiceCommand for port
 * 55000 of the device's IP address. sendCommand performs a command's HTTP exchange on a background
 * thread and reports the outcome to the command's listener. Connection state is only the inherited
 * connected flag, which connect and disconnect flip without any network traffic. Features the
 * protocol cannot express answer with a notSupported error.
 */
package com.connectsdk.service;

import android.util.Log;

import app.strings.StringUtils;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.panasonic.PanasonicVirtualKeyCodes;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;

/**
 * Acts as its own KeyControl, PowerControl and MediaControl, so the capability getters below
 * return this instance.
 */
public class PanasonicService extends DeviceService implements KeyControl,PowerControl,MediaControl {

	/**
	 * Service id passed to the discovery filter, pairing this class with devices that advertise
	 * the network-control service type.
	 */
	public static final String ID = "Panasonic";

	public PanasonicService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
		super(serviceDescription, serviceConfig);
		
		// Starts disconnected; only connect() sets the flag to true.
		connected = false;
	}
	
	public PanasonicService(ServiceConfig serviceConfig) {
		super(serviceConfig);
		
		connected = false;
	}
	
	public static DiscoveryFilter discoveryFilter() {
		// The service type URN here is the same one used in the SOAP body namespace and the
		// SOAPACTION header in sendKeyCode.
		return new DiscoveryFilter(ID, "urn:panasonic-com:service:p00NetworkControl:1");
	}
	
	@Override
	public KeyControl getKeyControl() {
		return this;
	}
	
	@Override
	public PowerControl getPowerControl() {
		return this;
	}
	
	@Override
	public MediaControl getMediaControl() {
		return this;
	}
	
	/**
	 * Reports true even though connecting involves no handshake with the device.
	 */
	@Override
	public boolean isConnectable() {
		return true;
	}

	@Override
	public void connect() {
		// A second call while connected returns here, so reportConnected is not fired twice.
		if (connected) {
			Log.w(Util.T, "already connecting; not trying to connect again.");
			return;
		}
		// The listener is read before serviceConfig is replaced, because the fresh config keeps
		// only the service UUID and would otherwise lose it.
		final ServiceConfig.ServiceConfigListener listener = serviceConfig.getListener();
		serviceConfig = new ServiceConfig(serviceConfig.getServiceUUID());
		serviceConfig.setListener(listener);

		// The flag is set before reporting, so a listener that calls isConnected() during the
		// callback already sees true.
		connected = true;
		// Success is reported immediately because connect sends nothing to the device.
		reportConnected(true);
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	public void disconnect() {
		// Disconnecting while already disconnected does nothing.
		if (!connected) {
			return;
		}

		Log.d(Util.T, StringUtils.newBuilderWithString("attempting to disconnect to ").append(serviceDescription.getIpAddress()).toString());
		
		// Only the flag is cleared here; no listener is notified of the disconnect.
		connected = false;
	}
	
	@Override
	public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
		return CapabilityPriorityLevel.HIGH;
	}

	@Override
	public void up(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.KEY_UP, listener);
	}
	
	/**
	 * Uses an exact class match, so only the three implemented capability interfaces rank; for
	 * example, KeyControl.class yields HIGH, and any other class yields NOT_SUPPORTED.
	 */
	@Override
	public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        } else if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        } else if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        } else {
            return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
        }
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
	public void ok(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.CONFIRM, listener);
	}

	@Override
	public void back(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.BACK, listener);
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
	public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
		// Stays null for any KeyCode that no case below handles, which the null check after the
		// switch turns into an error.
		String virtualKeyCode = null;
		switch (keyCode) {
			case POWER:
				virtualKeyCode = PanasonicVirtualKeyCodes.POWER.getCode();
				break;
			case HELP:
				virtualKeyCode = PanasonicVirtualKeyCodes.HELP.getCode();
				break;
			case HOME:
				virtualKeyCode = PanasonicVirtualKeyCodes.HOME.getCode();
				break;
			case INFO:
				virtualKeyCode = PanasonicVirtualKeyCodes.INFO.getCode();
				break;
			case BACK:
				virtualKeyCode = PanasonicVirtualKeyCodes.BACK.getCode();
				break;
			case MENU:
				virtualKeyCode = PanasonicVirtualKeyCodes.MENU.getCode();
				break;
			// ok() sends CONFIRM: both mean the remote's OK key.
			case CONFIRM:
			case ENTER:
				virtualKeyCode = PanasonicVirtualKeyCodes.ENTER.getCode();
				break;
			case KEY_UP:
				virtualKeyCode = PanasonicVirtualKeyCodes.KEY_UP.getCode();
				break;
			case KEY_DOWN:
				virtualKeyCode = PanasonicVirtualKeyCodes.KEY_DOWN.getCode();
				break;
			case KEY_LEFT:
				virtualKeyCode = PanasonicVirtualKeyCodes.KEY_LEFT.getCode();
				break;
			case KEY_RIGHT:
				virtualKeyCode = PanasonicVirtualKeyCodes.KEY_RIGHT.getCode();
				break;
			case STOP:
				virtualKeyCode = PanasonicVirtualKeyCodes.STOP.getCode();
				break;
			case PLAY:
				virtualKeyCode = PanasonicVirtualKeyCodes.PLAY.getCode();
				break;
			case PAUSE:
				virtualKeyCode = PanasonicVirtualKeyCodes.PAUSE.getCode();
				break;
			case CHANNEL_UP:
				virtualKeyCode = PanasonicVirtualKeyCodes.CHANNEL_UP.getCode();
				break;
			case CHANNEL_DOWN:
				virtualKeyCode = PanasonicVirtualKeyCodes.CHANNEL_DOWN.getCode();
				break;
			case BLUE:
				virtualKeyCode = PanasonicVirtualKeyCodes.BLUE.getCode();
				break;
			case YELLOW:
				virtualKeyCode = PanasonicVirtualKeyCodes.YELLOW.getCode();
				break;
			case GREEN:
				virtualKeyCode = PanasonicVirtualKeyCodes.GREEN.getCode();
				break;
			case RED:
				virtualKeyCode = PanasonicVirtualKeyCodes.RED.getCode();
				break;
			case NUM_0:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_0.getCode();
				break;
			case NUM_1:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_1.getCode();
				break;
			case NUM_2:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_2.getCode();
				break;
			case NUM_3:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_3.getCode();
				break;
			case NUM_4:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_4.getCode();
				break;
			case NUM_5:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_5.getCode();
				break;
			case NUM_6:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_6.getCode();
				break;
			case NUM_7:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_7.getCode();
				break;
			case NUM_8:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_8.getCode();
				break;
			case NUM_9:
				virtualKeyCode = PanasonicVirtualKeyCodes.NUMBER_9.getCode();
				break;
			case SKIP_BACKWARD:
				virtualKeyCode = PanasonicVirtualKeyCodes.SKIP_BACKWARD.getCode();
				break;
			case SKIP_FORWARD:
				virtualKeyCode = PanasonicVirtualKeyCodes.SKIP_FORWARD.getCode();
				break;
			case GUIDE:
				virtualKeyCode = PanasonicVirtualKeyCodes.GUIDE.getCode();
				break;
			case VOLUME_UP:
				virtualKeyCode = PanasonicVirtualKeyCodes.VOLUME_UP.getCode();
				break;
			case VOLUME_DOWN:
				virtualKeyCode = PanasonicVirtualKeyCodes.VOLUME_DOWN.getCode();
				break;
			case MUTE:
				virtualKeyCode = PanasonicVirtualKeyCodes.MUTE.getCode();
				break;
			case LASTVIEW:
				virtualKeyCode = PanasonicVirtualKeyCodes.LASTVIEW.getCode();
				break;
			case EXIT:
				virtualKeyCode = PanasonicVirtualKeyCodes.EXIT.getCode();
				break;
			case FAST_FORWARD:
				virtualKeyCode = PanasonicVirtualKeyCodes.FAST_FORWARD.getCode();
				break;
			case REWIND:
				virtualKeyCode = PanasonicVirtualKeyCodes.REWIND.getCode();
				break;
			case RECORD:
				virtualKeyCode = PanasonicVirtualKeyCodes.RECORD.getCode();
				break;
			case THREED:
				virtualKeyCode = PanasonicVirtualKeyCodes.THREED.getCode();
				break;
			case SOURCE:
				virtualKeyCode = PanasonicVirtualKeyCodes.SOURCE.getCode();
				break;
			case OPTIONS:
				virtualKeyCode = PanasonicVirtualKeyCodes.OPTIONS.getCode();
				break;
			case MY_APPS:
				virtualKeyCode = PanasonicVirtualKeyCodes.MY_APPS.getCode();
				break;
			case ASPECT_RATIO:
				virtualKeyCode = PanasonicVirtualKeyCodes.APSECT_RATIO.getCode();
				break;
			default:
				break;
		}

		// Keys without a device code are dropped here. The listener gets notSupported for them.
		if (virtualKeyCode == null) {
			Util.postError(listener, ServiceCommandError.notSupported());
			return;
		}
		
		// Builds the SOAP request whose X_KeyEvent element carries the mapped device code; only
		// that element changes from key to key.
		String body = StringUtils.concatThree(
				"<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
				+ "<s:Body><u:X_SendKey xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\"><X_KeyEvent>",
				virtualKeyCode, "</X_KeyEvent></u:X_SendKey></s:Body></s:Envelope>");

		final String url = StringUtils.newBuilderWithString("http://").append(getServiceDescription().getIpAddress())
				.append(":55000/nrc/control_0").toString();

		ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, url, body, listener);
        // The SOAPACTION value names the same service URN and X_SendKey action as the body,
        // wrapped in literal double quotes.
        command.setHeader("SOAPACTION", "\"urn:panasonic-com:service:p00NetworkControl:1#X_SendKey\"");
        command.setHeader("Content-Type", "text/xml; charset=\"utf-8\"");
        // POST is required, because sendCommand attaches the payload only for POST requests.
        command.setHttpMethod("POST");
        // Returns right away; the result reaches the listener asynchronously, through postSuccess
        // or postError.
        command.send();
	}

	@Override
	public void sendCommand(final ServiceCommand<?> commandParam) {
		// The HTTP exchange runs off the caller's thread, and results are delivered through
		// Util.postSuccess and Util.postError.
		Util.runInBackground(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				// Unchecked cast: any command handed here is treated as having a
				// ResponseListener<Object>.
				ServiceCommand<ResponseListener<Object>> command = (ServiceCommand<ResponseListener<Object>>) commandParam;
				Object payload = command.getPayload();

				try {
					URI uri = URI.create(command.getTarget());

					HttpConnection connection = HttpConnection.newInstance(uri);

					// The method name is compared case-insensitively, so "post" and "POST" behave
					// alike; for any other name no method is set on the connection.
					if (command.getHttpMethod().equalsIgnoreCase("POST")) {
						if (payload != null) {
							// Content-Length is taken from the payload string's length, and both
							// are set only when a payload exists.
							connection.setHeader("Content-Length", String
									.valueOf(payload.toString().length()));
							connection.setPayload(payload.toString());
						}
						connection.setMethod(HttpConnection.Method.POST);
					} else if (command.getHttpMethod().equalsIgnoreCase("DELETE")) {
						connection.setMethod(HttpConnection.Method.DELETE);
					} else if (command.getHttpMethod().equalsIgnoreCase("GET")) {
						connection.setMethod(HttpConnection.Method.GET);
					} else if (command.getHttpMethod().equalsIgnoreCase("PUT")) {
						connection.setMethod(HttpConnection.Method.PUT);
					}
					// set any special headers applicable to this call;
					HashMap<String, String> headers = command.getHeaders();
					// Command headers are applied after Content-Length, so a header with the same
					// name from the command replaces it.
					if (!headers.isEmpty()) {
						for (String headerName : headers.keySet()) {
							connection.setHeader(headerName, headers
									.get(headerName));
						}
					}
					// now execute the call;
					connection.execute();
					// The status is read only after execute(), once the request has completed.
					int statusCode = connection.getResponseCode();

					// Only status 200 counts as success, and the response body is passed to the
					// listener; any other status, such as 500, becomes
					// ServiceCommandError.getError(500).
					if (statusCode == 200) {
						Util.postSuccess(command.getResponseListener(),
								connection.getResponseString());
					} else {
						Util.postError(command.getResponseListener(),
								ServiceCommandError.getError(statusCode));
					}
				} catch (IOException e) {
					e.printStackTrace();
					// I/O failures are reported with code 0 and the exception message.
					Util.postError(command.getResponseListener(), new ServiceCommandError(0,
							e.getMessage(), null));
				}
			}
		});
	}

	@Override
	public void fastForward(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.FAST_FORWARD, listener);
	}

	@Override
	public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
		// Media control is rated HIGH, although seek and the playback listeners below are
		// unsupported.
		return CapabilityMethods.CapabilityPriorityLevel.HIGH;
	}

	@Override
	public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
		return CapabilityMethods.CapabilityPriorityLevel.HIGH;
	}

	/**
	 * Track skipping uses the skip keys: next sends SKIP_FORWARD and previous sends SKIP_BACKWARD.
	 */
	@Override
	public void next(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.SKIP_FORWARD, listener);
	}

	@Override
	public void pause(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.PAUSE, listener);
	}

	@Override
	public void play(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.PLAY, listener);
	}

	@Override
	public void previous(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
	}

	@Override
	public void stop(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.STOP, listener);
	}

	@Override
	public void rewind(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.REWIND, listener);
	}

	/**
	 * Seeking by position is not possible with key events, so the listener gets notSupported.
	 */
	@Override
	public void seek(long position, ResponseListener<Object> listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public ServiceSubscription<PlayStateListener> subscribePlayState(
			PlayStateListener listener) {
		// Returns null and does not notify the listener, so callers must check for null.
		return null;
	}

	@Override
	public void addDurationListener(DurationListener listener) {
		// Duration, play-state and position listeners are never registered; each add or remove
		// call only posts notSupported to the listener it was given.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void addPlayStateListener(PlayStateListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void addPositionListener(PositionListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
		
	}

	@Override
	public void removeDurationListener(DurationListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());		
	}

	@Override
	public void removePlayStateListener(PlayStateListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());		
	}

	@Override
	public void removePositionListener(PositionListener listener) {
		Util.postError(listener, ServiceCommandError.notSupported());		
	}

	@Override
	public void setServiceDescription(ServiceDescription serviceDescription) {
		super.setServiceDescription(serviceDescription);

		// Runs after the superclass call, so NONE replaces whatever pairing type the superclass
		// set.
		this.pairingType = DeviceService.PairingType.NONE;
	}

	@Override
	public void powerOff(ResponseListener<Object> listener) {
		// Power off is sent as the POWER key press; no power state is checked first.
		sendKeyCode(KeyCode.POWER, listener);
	}

	@Override
	public void powerOn(ResponseListener<Object> listener) {
		// Turning power on is unsupported here, as is powerStatus below.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void powerStatus(ResponseListener<PowerStatus> listener) {
		Util.postError(listener, ServiceCommandError.notSupported());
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
	public void sendReleaseKeyCode(KeyCode keyCode,
			ResponseListener<Object> listener) {
		// Only key presses are sent, so a separate key-release event is unsupported.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void instantReplay(ResponseListener<Object> listener) {
		// No key code covers instant replay, so it is reported as unsupported.
		Util.postError(listener, ServiceCommandError.notSupported());
	}

	@Override
	public void volumeUp(ResponseListener<Object> listener) {
		// Volume changes are single key presses, so the resulting level is neither known nor
		// returned.
		sendKeyCode(KeyCode.VOLUME_UP, listener);
	}

	@Override
	public void volumeDown(ResponseListener<Object> listener) {
		sendKeyCode(KeyCode.VOLUME_DOWN, listener);
	}

	@Override
	public void volumeMute(ResponseListener<Object> listener) {
		// Mute is sent as the MUTE key press, so each call sends the same key whatever the current
		// mute state is.
		sendKeyCode(KeyCode.MUTE, listener);
	}
	
}
