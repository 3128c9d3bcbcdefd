/*
 * Keeps a Socket.IO link to the TV's companion endpoint and turns remote-control actions into
 * encrypted event packets. Incoming encrypted pushes are turned back into keyboard open and close
 * callbacks. The inner builder creates JSON commands and wraps each one through pack, which
 * encrypts it with the session key and session ID from the service config; connect registers for
 * pushes as soon as the socket connects, and the handler decrypts each receivePush with the same
 * key. sendData only writes when the socket is ready and drops null payloads, so builder methods
 * that return null simply send nothing.
 */
package com.connectsdk.service.samsung;

import android.graphics.Point;
import android.util.Base64;

import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.service.SamsungService;
import com.connectsdk.service.config.SamsungServiceConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.samsung.smartview.service.pairing.api.SecurePairingApi;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.IOConnection;
import io.socket.IOMessage;
import io.socket.SocketIO;
import io.socket.SocketIOException;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.nio.charset.Charset;
import java.util.Objects;

public class SamsungPairingSocketClient implements SamsungSocketClient {

	private final SamsungService service;
	/**
	 * The builder is an inner class that reads the service config on every pack call, so a new
	 * session key or ID is used without rebuilding it.
	 */
	private final SamsungPairingMessageBuilder messageBuilder = new SamsungPairingMessageBuilder();
	private SamsungSocketClientListener listener;
	private SocketIO socket;

	public SamsungPairingSocketClient(SamsungService service) {
		this.service = service;
	}

	@Override
	public void setListener(SamsungSocketClientListener listener) {
		this.listener = listener;
	}

	@Override
	public SamsungMessageBuilder getMessageBuilder() {
		return messageBuilder;
	}

	public class SamsungPairingMessageBuilder implements SamsungMessageBuilder{

		private SamsungPairingMessageBuilder() {}

		/**
		 * Encrypts the string form of data, writes each cipher byte as an unsigned decimal into a
		 * bracketed list, and sends it as a string property, e.g. bytes {0x01, 0xFF} become
		 * "[1,255]" inside {"name":name,"args":[{"Session_Id":id,"body":"[1,255]"}]}.
		 */
		private Object pack(String name, Object data) {
			
			SamsungServiceConfig config = (SamsungServiceConfig)service.getServiceConfig();

			byte [] sessionKey = config.getSessionKey().getBytes(Charset.forName("UTF-8"));
		    // Integer.parseInt throws NumberFormatException when the configured session ID is not
		    // a decimal number, so the config must be filled before any packet is built.
		    Integer sessionId = Integer.parseInt(config.getSessionID());
		    SecurePairingApi securePairingApi = service.getSecurePairingApi();
		    byte[] source = data.toString().getBytes(Charset.forName("UTF-8"));
		    byte[] body = securePairingApi.encryptbody1(sessionKey, source, source.length);
		    
		    String bodyString = "[";
		    
		    for (int i = 0; i < body.length; i++) {
				byte b = body[i];
				// Masking with 0xFF maps signed bytes -128..-1 to 128..255, e.g. -1 becomes 255;
				// the receive path casts back with (byte).
				bodyString += (b & 0xFF);
				bodyString += (i<body.length - 1) ? "," : "]" ;
			}
		    
		    JsonObject args = new JsonObject();
		    args.addProperty("Session_Id", sessionId);
		    args.addProperty("body", bodyString);
		   
		    JsonObject packet = new JsonObject();
		    packet.addProperty("name", name);
		    
		    JsonArray arguments = new JsonArray();
		    arguments.add(args);
		    
		    packet.add("args", arguments);

		    return packet.toString();
		}

		/**
		 * Returns null for a null code, which sendData ignores; isEmp true gives a PUT with an
		 * empty param4 (used for Click), false gives a POST Execute of type EMP with param4 false
		 * (used for Press and Release).
		 */
		public Object keyCodeData(String code, String click, boolean isEmp) {
			if (code == null) return null;

			JsonObject argument = new JsonObject();
			argument.addProperty("plugin", "RemoteControl");
			argument.addProperty("version", "1.000");
			argument.addProperty("api",  "SendRemoteKey");
			argument.addProperty("param1", "");
			argument.addProperty("param2",  click);
			argument.addProperty("param3", code);

			JsonObject body = new JsonObject();

			if (isEmp) {
				argument.addProperty("param4", "");

				body.addProperty("method", "PUT");
			}
			else {
				argument.addProperty("param4", Boolean.FALSE);

				body.addProperty("method", "POST");
				body.addProperty("type", "EMP");
				body.addProperty("API", "Execute");
			}

			body.add("body", argument);

			return pack("callCommon", body);
		}
		
		@Override
		public Object authenticationData() {
			return null;
		}

		@Override
		public Object appListData() {
			return null;
		}

		@Override
		public Object registerRemoteControlData() {
			JsonObject args = new JsonObject();
			args.addProperty("eventType", "EMP");
			args.addProperty("plugin", "RemoteControl");
			return pack("registerPush", args);
		}

		@Override
		public Object sendStringData(String string) {
			if (string == null) return null;

			String encString = "";

			try {
				byte[] data;

				data = string.getBytes("UTF-8");

				encString = Base64.encodeToString(data, Base64.DEFAULT);

				JsonObject argument = new JsonObject();
				argument.addProperty("plugin", "RemoteControl");
				argument.addProperty("version", "1.000");
				argument.addProperty("api",  "SendKeyString");
				argument.addProperty("param1", "");
				argument.addProperty("param2",  encString);
				argument.addProperty("param3", "base64");
				argument.addProperty("param4", "");

				JsonObject body = new JsonObject();

				body.addProperty("method", "PUT");

				body.add("body", argument);

				return pack("callCommon", body);

			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a charset every Java platform must support, so reaching this and
				// returning null is not expected.
				e.printStackTrace();
			}

			return null;
		}

		@Override
		public Object endInputData() {
			JsonObject argument= new JsonObject();
			argument.addProperty("plugin", "RemoteControl");
			argument.addProperty("version", "1.000");
			argument.addProperty("api",  "SendInputEnd");
			argument.addProperty("param1", "");
			argument.addProperty("param2",  "");
			argument.addProperty("param3", "");
			argument.addProperty("param4", "");

			JsonObject body = new JsonObject();

			body.addProperty("method", "PUT");

			body.add("body", argument);

			return pack("callCommon", body);
		}

		@Override
		public Object keepAliveData() {
			return null;
		}

		@Override
		public Object remoteKeyCodeData(String code) {
			return keyCodeData(code, "Click", true);
		}

		@Override
		public Object moveKeyCodeData(String code) {
			return keyCodeData(code, "Press", false);
		}

		@Override
		public Object releaseKeyCodeData(String code) {
			return keyCodeData(code, "Release", false);
		}

		@Override
		public Object touchMoveData(Point point, Point second) {
			// Both points go into one comma-separated string, e.g. (10,20) and (30,40) give
			// "10,20,30,40".
			String location = point.x + "," + point.y + "," + second.x + "," + second.y;

			JsonObject argument = new JsonObject();
			argument.addProperty("plugin", "RemoteControl");
			argument.addProperty("version", "1.000");
			argument.addProperty("api",  "SendRemoteKey");
			argument.addProperty("param1", "ProcessTouchDevice");
			argument.addProperty("param2",  "move");
			argument.addProperty("param3", location);

			JsonObject body = new JsonObject();

			body.addProperty("method", "POST");
			body.addProperty("type", "EMP");
			body.addProperty("API", "Execute");

			body.add("body", argument);

			return pack("callCommon", body);
		}

		@Override
		public Object touchReleaseData(Point point) {
			return null;
		}
	}

	@Override
	public void connect() {

		// isConnected is true only in the ready state, so a socket that is still connecting is
		// replaced by a new one here.
		if (isConnected()) {
			return;
		}
		
		String address = "http://";
		address += service.getServiceDescription().getIpAddress();
		address += ":";
		address += service.getServiceDescription().getPort();
		address += "/com.samsung.companion";

		try {
			socket = new SocketIO(address);
			IOCallback handler = new IOCallback() {

				@Override
				public void onDisconnect() {
					if (listener != null) {
						listener.onClose();
					}
				}

				@Override
				public void onConnect() {
					if (listener != null) {
						listener.onConnectSucceeded();
					}
					
					// Push registration goes out on every connect, after the listener hears of
					// success, because the TV only delivers receivePush events to a registered
					// client.
					sendData(messageBuilder.registerRemoteControlData());
				}

				@Override
				public void onMessage(String message, IOAcknowledge ack) {}

				@Override
				public void onMessage(JsonElement message, IOAcknowledge ack) {}

				@Override
				public void onError(SocketIOException error) {}

				@Override
				public void on(String event, IOAcknowledge ack, JsonElement... args) {
					
					if (event == null) {
						return;
					}

					if (event.equals("receivePush")) {

						if (args.length == 0) {
							return;
						}

						if (listener == null) return;

						// The payload is a textual list of decimal bytes; brackets and quotes are
						// removed and the rest split on commas, e.g. ["1,255"] gives "1,255" and
						// then bytes {1, -1}.
						String data = args[0].toString();
						data = data.replace("[", "");
						data = data.replace("]", "");
						data = data.replace("\"", "");

						String[] items = data.split(",");

						if (items.length == 0) return;

						byte[] body = new byte[items.length];

						for(int i = 0; i< items.length; i++)
						{
							String item = items[i];

							int byteData = Integer.parseInt(item);
							// The (byte) cast undoes the 0xFF mask used when sending, e.g. 255
							// becomes -1.
							byte byteValue = (byte) byteData;
							body[i] = byteValue;
						}

						body = service.getSecurePairingApi().decryptbody1(((SamsungServiceConfig)service.getServiceConfig()).getSessionKey().getBytes(Charset.forName("UTF-8")), body, body.length);

						// The decrypted bytes are decoded with the platform default charset and
						// cut from the first '{' to the last '}', so bytes around the JSON object
						// are dropped, e.g. "xx{..}yy" becomes "{..}".
						String jsonText = new String(body);
						int end = jsonText.lastIndexOf("}");
						jsonText = jsonText.substring(jsonText.indexOf("{"), end + 1);

						JsonObject responses = (JsonObject) JsonParser.parseString(jsonText);
						// Only events 100, 101 and 102 reach the listener: 100 opens the keyboard,
						// 101 closes it, and 102 opens it with the text from data1; any other
						// number is ignored.
						int number = responses.get("event").getAsInt();

						if (number == 100) {
							TextInputStatusInfo status = new TextInputStatusInfo();
							status.setFocused(true);
							listener.onOpenKeyboard(status);
						}
						else if (number == 101) {
							TextInputStatusInfo status = new TextInputStatusInfo();
							status.setFocused(false);
							listener.onCloseKeyboard(status);
						}
						else if (number == 102) {
							String encoded = responses.get("data1").getAsString();

							TextInputStatusInfo status = new TextInputStatusInfo();
							status.setFocused(true);
							
							// This literal, compared case-insensitively, is reported as empty
							// content without being decoded.
							if (encoded.toLowerCase().equals("aaa=")) {
								status.setContent("");
								listener.onOpenKeyboard(status);
							}
							else {
								try {
									String word = new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8");
									status.setContent(word);
									listener.onOpenKeyboard(status);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			};
			socket.connect(handler);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void disconnect() {
		// Does nothing unless the connection is ready, matching the check in sendData.
		if (!isConnected()) {
			return;
		}

		// announces the disconnect of this namespace, drops it and closes the connection once no
		// namespace is left
		socket.disconnect();
	}

	@Override
	public void sendData(Object object) {
		// pack returns a String, and this cast relies on that; the frame is written directly as a
		// Socket.IO event on this socket's namespace.
		if (object != null && isConnected()) {
			IOConnection connection = socket.getConnection();
			Objects.requireNonNull(connection);
			connection.sendPlain(new IOMessage(IOMessage.TYPE_EVENT, socket.getNamespace(), (String) object).toString());
		}
	}

	@Override
	public boolean isConnected() {
		// Ready means the socket exists, has a connection, and that connection reports
		// STATE_READY; a socket that is connecting or closed counts as not connected.
		return socket != null 
		        && socket.getConnection() != null
		        && socket.getConnection().getState() == IOConnection.STATE_READY;
	}

	@Override
	public boolean touchEnabled() {
		// Reports touch support although only touchMoveData builds a packet; touchReleaseData
		// returns null.
		return true;
	}
}
