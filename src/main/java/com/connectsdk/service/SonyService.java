/*
 * Controls a networked TV over plain HTTP. connect() first probes the TV's access-control endpoint
 * with a placeholder PIN. A 401 answer asks the user for a PIN, which sendPairingKey sends with
 * Basic auth; a 200 answer marks the service PAIRED and triggers fetchLookupInfo, which loads the
 * TV's key-code table and app list. Every request is a ServiceCommand executed by sendCommand,
 * which attaches a class-wide cookie store and posts the HTTP result back to the command's
 * listener. Key presses and app launches depend on the data fetched after pairing, so before that
 * lookup completes they quietly do nothing or find no app.
 */
package com.connectsdk.service;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;
import com.connectsdk.service.sony.SonyApplicationListParser;
import com.connectsdk.service.sony.SonyConnectionListener;
import com.connectsdk.service.sony.SonyVirtualKeyCodes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SonyService extends DeviceService implements Launcher, MediaPlayer, MediaControl, KeyControl, MouseControl, TextInputControl, PowerControl, SonyConnectionListener {

    /**
     * Service id passed to the DiscoveryFilter built in discoveryFilter().
     */
    public static final String ID = "Sony";

    /**
     * Static, so every instance shares one cookie store: a cookie returned by any TV is attached
     * to all later requests from every instance.
     */
    private static final CookieManager cookieManager = new CookieManager();


    /**
     * Messages wrapped in an Error by onConnectFail and handed to listener.onConnectionFailure;
     * this one is used when the unauthenticated probe fails with anything other than 401.
     */
    public static final String SONY_ERROR_CONNECT_FAILED = "Network error occured during sending PIN code. Probably TV is off";
    /**
     * Used when the authenticated pairing request fails for any reason, including network errors.
     */
    public static final String SONY_ERROR_CONNECT_DURING_PAIRING = "Network error occured during pairing. Probably incorrect PIN code";
    /**
     * Used when sendPairingKey receives a null or zero-length PIN.
     */
    public static final String SONY_ERROR_CONNECT_EMPTY_PAIRING_PIN = "User has entered empty pairing pin code";




    /**
     * Connection lifecycle: INITIAL before any attempt and after failure, cancel or close; PAIRING
     * while the TV waits for a PIN; PAIRED once an access-control request returns HTTP 200.
     * isConnected reports only PAIRED.
     */
    public enum State {
        INITIAL,
        PAIRING,
        PAIRED
    }

    /**
     * Written from the listener callbacks of the pairing requests and reset by disconnect,
     * cancelPairing, onConnectFail and onClose.
     */
    private State state;
    /**
     * Replaced as a whole by the app-list result in fetchLookupInfo and searched by hasApp. It
     * stays empty until that request succeeds, so the launch helpers find nothing before then.
     */
    private List<AppInfo> registeredApps;
    /**
     * Notified by both onOpenKeyboard and onCloseKeyboard; each listener receives every status
     * update through onSuccess.
     */
    private ArrayList<TextInputStatusListener> keyboardListeners;
    /**
     * Maps the upper-cased command names reported by getRemoteControllerInfo to their IRCC codes.
     * sendKeyCode looks entries up by the SonyVirtualKeyCodes code strings, so a key only works if
     * that string equals an upper-cased name from the TV's list.
     */
    private HashMap<String, String> registereKeys;

    /**
     * Starts unpaired with empty app, listener and key collections; nothing is sent until
     * connect() is called.
     */
    public SonyService(ServiceConfig serviceConfig) {
        super(serviceConfig);

        state = State.INITIAL;

        registeredApps = new ArrayList<AppInfo>();
        keyboardListeners = new ArrayList<TextInputStatusListener>();
        registereKeys = new HashMap<String, String>();
    }

    /**
     * Same initial state as the other constructor, but with the device description supplied up
     * front.
     */
    public SonyService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);

        state = State.INITIAL;

        registeredApps = new ArrayList<AppInfo>();
        keyboardListeners = new ArrayList<TextInputStatusListener>();
        registereKeys = new HashMap<String, String>();
    }

    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        super.setServiceDescription(serviceDescription);
        // Any new description forces PIN pairing and drops state, keyboard listeners and learned
        // key codes, so the caller must connect and pair again. registeredApps is left as it was.
        pairingType = PairingType.PIN_CODE;
        state = State.INITIAL;
        keyboardListeners = new ArrayList<TextInputStatusListener>();
        registereKeys = new HashMap<String, String>();
    }

    /**
     * Always true: connect() must run before key and app commands have the data they need.
     */
    @Override
    public boolean isConnectable() {
        return true;
    }

    /**
     * PAIRING counts as not connected, even though the TV has already answered the probe.
     */
    @Override
    public boolean isConnected() {
        return state == State.PAIRED;
    }

    @Override
    public void connect() {
        // Only PAIRED short-circuits; calling connect() again while in PAIRING re-sends the probe
        // and asks for a PIN again.
        if (state == State.PAIRED) {
            Log.w(Util.T, "already connecting; not trying to connect again: " + state);
            return;
        }

        // The probe runs with reporting enabled, so a 401 leads to onPairingRequired and any other
        // error leads to onConnectFail.
        togglePairingKeyOnTV(false);
    }

    /**
     * Sends no request in INITIAL or PAIRED and never calls onClose, so the listener gets no
     * onDisconnect from this path.
     */
    @Override
    public void disconnect() {
        if (state == State.INITIAL) {
            return;
        }

        // While a PIN prompt is open, the probe is re-sent in silent mode, so its 401 or network
        // error neither changes state nor reaches the listener.
        if (state == State.PAIRING) {
            togglePairingKeyOnTV(true);
        }

        // Set right away on the calling thread; the silent probe's reply arrives later, and a 200
        // reply would still set PAIRED.
        state = State.INITIAL;
    }

    private ServiceCommand<ResponseListener<Object>> buidCommand(String pairingKey, ResponseListener<Object> listener, boolean realListener) {
        String payload = buildPairingPayload();
        // The TV address comes from the current service description, so setServiceDescription must
        // have supplied an IP address before any command is built.
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/sony/accessControl").toString();

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, payload, listener);
        command.setHttpMethod("POST");

        if (realListener) {
            // Basic auth with an empty user name and the PIN as password
            String pair = android.text.TextUtils.concat(":", pairingKey).toString();

            // NO_WRAP keeps the Base64 text on one line; a trailing line break would corrupt the
            // header value.
            byte[] bytesValueEncoded = pair.getBytes(Charset.forName("UTF-8"));
            String newValue = Base64.encodeToString(bytesValueEncoded, Base64.NO_WRAP);

            command.setHeader("Authorization", new StringBuilder().append("Basic ").append(newValue).toString());
            command.setHeader("Connection", "keep-alive");
        }

        return command;
    }

    /**
     * Sends the unauthenticated registration probe. disableControll only mutes the error path; a
     * 200 reply always sets PAIRED and calls onConnectSucceded, even in silent mode.
     */
    private void togglePairingKeyOnTV(final boolean disableControll) {
        ResponseListener<Object> listener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                // A 200 reply to the probe means the TV already accepts this client id, so pairing
                // is skipped and the lookup data is fetched at once.
                state = State.PAIRED;
                onConnectSucceded();
            }

            @Override
            public void onError(ServiceCommandError error) {
                // An unauthorized answer to the placeholder PIN means the TV asks for a real one
                if (error.getCode() == 401) {
                    // In silent mode, used by disconnect, the 401 is swallowed so the caller's
                    // reset to INITIAL stands.
                    if (!disableControll) {
                        state = State.PAIRING;
                        onPairingRequired();
                    }
                } else if (!disableControll) {
                    onConnectFail(SONY_ERROR_CONNECT_FAILED);
                }
            }
        };

        // Built with realListener false, so the string is never sent; the request carries only the
        // JSON payload and no Authorization header.
        ServiceCommand<ResponseListener<Object>> command = buidCommand("0000", listener,
                false);

        command.send();
    }

    /**
     * Matches the requested interface by exact class equality, so a subinterface or implementing
     * class falls through to NOT_SUPPORTED. Each supported branch delegates to the matching
     * get...CapabilityLevel method.
     */
    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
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
        } else if (clazz.equals(MediaPlayer.class)) {
            return getMediaPlayerCapabilityLevel();
        } else if (clazz.equals(Launcher.class)) {
            return getLauncherCapabilityLevel();
        }

        // Interfaces not listed above, such as anything beyond the seven implemented here, are
        // reported as unsupported.
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getMouseControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public MouseControl getMouseControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityPriorityLevel getLauncherCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public Launcher getLauncher() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    /**
     * Returns null rather than a priority level, and getPriorityLevel(MediaPlayer.class) passes
     * that null on to its caller.
     */
    @Override
    public CapabilityPriorityLevel getMediaPlayerCapabilityLevel() {
        return null;
    }

    /**
     * Returns null even though the class implements MediaPlayer; all of its media methods below
     * post notSupported errors.
     */
    @Override
    public MediaPlayer getMediaPlayer() {
        return null;
    }

    /**
     * Shorthand for a call with no parameters: the params field becomes an empty array.
     */
    private String buildJSONPayload(String method) {
        return buildJSONPayload(method, null);
    }

    /**
     * Wraps a method name and parameter array in the request object the TV's JSON endpoints
     * accept. For example, "getPowerStatus" yields method "getPowerStatus", params [], id 1 and
     * version "1.0". Returns null if a JSONException occurs.
     */
    private String buildJSONPayload(String method, JSONArray params) {
        String payload = null;

        try {
            JSONObject result = new JSONObject();

            result.put("method", method);
            if (params == null) {
                params = new JSONArray();
            }

            result.put("params", params);
            // Every request uses id 1; responses are matched by their listener, not by this field.
            result.put("id", 1);
            result.put("version", "1.0");

            payload = result.toString();
            // Encodes to UTF-8 bytes and decodes with the platform default charset. On Android
            // that default is UTF-8, so the text comes back unchanged.
            payload = new String(payload.getBytes(Charset.forName("UTF-8")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    /**
     * Produces the actRegister payload shared by the probe and the PIN request. params holds two
     * elements: a client object (clientid, nickname, level "private") and an array with one
     * function entry, WOL set to "yes". Returns null on JSONException.
     */
    private String buildPairingPayload() {
        String payload = null;

        try {

            JSONObject params = new JSONObject();
            // The TV keys its registration to this id, so it must stay the same across runs for a
            // later probe to get 200 instead of 401.
            params.put("clientid", Util.uniqueID());
            params.put("nickname", "Sonyfy");
            params.put("level", "private");

            JSONObject function = new JSONObject();
            function.put("value", "yes");
            function.put("function", "WOL");
            JSONArray functions = new JSONArray();
            functions.put(function);

            // The order matters: element 0 is the client object and element 1 is the function
            // list.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(params);
            jsonArray.put(functions);

            payload = buildJSONPayload("actRegister", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    /**
     * Selects devices that advertise the IRCC service type; the same URN appears in the SOAP
     * action that sendKeyCode sends.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-sony-com:service:IRCC:1");
    }

    /**
     * Starts two independent requests with no ordering between them. Either may finish first, and
     * failures of both are ignored.
     */
    private void fetchLookupInfo() {
        getRemoteControllerCommands();

        // On success the whole list is replaced, not merged. On error the previous list, possibly
        // empty, is kept.
        getAppList(new AppListListener() {

            @Override
            public void onSuccess(List<AppInfo> appList) {
                registeredApps = appList;

            }

            // Errors are dropped, so the launch helpers fall back to whatever registeredApps
            // already holds.
            @Override
            public void onError(ServiceCommandError error) {

            }
        });
    }

    /**
     * POSTs getRemoteControllerInfo to /sony/system and fills registereKeys from the reply. Only
     * element 1 of the "result" array is read, as a list of {name, value} objects. For example,
     * name "VolumeUp" with value X is stored as "VOLUMEUP" → X.
     */
    private void getRemoteControllerCommands() {

        String payload = buildJSONPayload("getRemoteControllerInfo");
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/sony/system").toString();

        ResponseListener<Object> listener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                try {
                    JSONObject result = new JSONObject((String) object);
                    // A missing "result", fewer than two elements, or a non-array at index 1
                    // throws, and the catch below leaves the map unchanged.
                    JSONArray keyList = (JSONArray) result.getJSONArray("result").get(1);

                    for (int i = 0; i < keyList.length(); i++) {
                        JSONObject keyInfo = keyList.getJSONObject(i);

                        String name = keyInfo.getString("name");
                        String code = keyInfo.getString("value");

                        // Entries accumulate across fetches; a later reply overwrites same-named
                        // keys but never removes old ones. Only setServiceDescription clears the
                        // map.
                        registereKeys.put(name.toUpperCase(), code);
                    }
                } catch (Exception e) {
                    // A malformed entry stops the loop midway, so the keys stored before it remain
                    // and the rest are lost.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        };

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, payload, listener);
        command.setHttpMethod("POST");
        command.send();

    }

    /**
     * Delivered through Util.runOnUI. Listeners cannot tell open from close by the callback itself
     * and must read statusInfo.
     */
    @Override
    public void onOpenKeyboard(final TextInputStatusInfo statusInfo) {
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                for (TextInputStatusListener listener : keyboardListeners) {
                    listener.onSuccess(statusInfo);
                }
            }
        });
    }

    /**
     * Identical to onOpenKeyboard: the same onSuccess callback carries the status info.
     */
    @Override
    public void onCloseKeyboard(final TextInputStatusInfo statusInfo) {
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                for (TextInputStatusListener listener : keyboardListeners) {
                    listener.onSuccess(statusInfo);
                }
            }
        });
    }

    /**
     * Exceptions reported through the connection-listener interface are ignored.
     */
    @Override
    public void onError(Exception e) {
    }

    /**
     * Called after any 200 access-control reply: it reports the connection first, then starts the
     * key and app lookups. Commands issued right after connecting may therefore run before the
     * lookups finish.
     */
    @Override
    public void onConnectSucceded() {
        reportConnected(true);

        fetchLookupInfo();
    }

    /**
     * The listener gets an Error wrapping one of the message constants.
     */
    @Override
    public void onConnectFail(final String message) {
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    Error error = new Error(message);
                    listener.onConnectionFailure(SonyService.this, error);
                }
            }
        });

        // The reset runs on the calling thread after the UI callback has been posted, so the next
        // connect() starts from INITIAL.
        state = State.INITIAL;
    }

    /**
     * Asks the listener for a PIN through Util.runOnUI; it is expected to answer through
     * sendPairingKey or cancelPairing.
     */
    @Override
    public void onPairingRequired() {

        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {

                    // pairingType is set to PIN_CODE in setServiceDescription; the third argument
                    // is passed as null.
                    listener.onPairingRequired(SonyService.this, pairingType, null);
                }
            }
        });
    }

    /**
     * Tells the listener about a disconnect with a null error and returns to INITIAL; learned keys
     * and apps are kept.
     */
    @Override
    public void onClose() {
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onDisconnect(SonyService.this, null);
                }
            }
        });

        state = State.INITIAL;
    }

    /**
     * Executes any ServiceCommand on Util.runInBackground. It maps the HTTP method, copies the
     * command headers, attaches the shared cookies, stores the first returned cookie, and posts
     * success with the response body only on status 200. Every other status becomes
     * ServiceCommandError.getError(code), and an IOException becomes error code 0.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void sendCommand(final ServiceCommand<?> commandParam) {
        // The caller returns before the request runs; results arrive only through the command's
        // listener.
        Util.runInBackground(new Runnable() {

            @Override
            public void run() {
                ServiceCommand command = commandParam;
                Object payload = command.getPayload();

                try {
                    HttpConnection connection = HttpConnection.newInstance(URI.create(command.getTarget()));

                    // Method names are compared case-insensitively; any other name leaves the
                    // connection's method untouched. A body is sent only for POST.
                    if (command.getHttpMethod().equalsIgnoreCase("POST")) {
                        if (payload != null) {
                            // Content-Length counts UTF-8 bytes, not characters: the payload "é"
                            // gives "2".
                            connection.setHeader("Content-Length", String.valueOf(payload.toString().getBytes(Charset.forName("UTF-8")).length));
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

                    // Copied after Content-Length, so a command header with that name replaces the
                    // computed value. getHeaders must not return null here.
                    HashMap<String, String> headers = command.getHeaders();

                    if (!headers.isEmpty()) {
                        Set<String> keys = headers.keySet();
                        for (String key : keys) {
                            connection.setHeader(key, headers.get(key));
                        }
                    }

                    // Add cookies
                    if (cookieManager.getCookieStore().getCookies().size() > 0) {
                        // All stored cookies are sent on every request, joined by ";" without a
                        // space, whatever the target host.
                        connection.setHeader("Cookie", TextUtils.join(";",  cookieManager.getCookieStore().getCookies()));
                    }

                    // The response status and Set-Cookie header below are read only after this
                    // call.
                    connection.execute();

                    String responseheaderValue;
                    int code = connection.getResponseCode();

                    // Then retrieve the session id
                    responseheaderValue = connection.getResponseHeader("Set-Cookie");

                    // Only the first cookie in the header is parsed. It is stored with a null URI,
                    // so it is not tied to any host.
                    if (responseheaderValue != null) {
                        cookieManager.getCookieStore().add(null, HttpCookie.parse(responseheaderValue).get(0));
                    }

                    // Only exactly 200 counts as success; 401 from the pairing probe arrives as an
                    // error with code 401, which togglePairingKeyOnTV checks.
                    if (code == 200) {
                        Util.postSuccess(command.getResponseListener(), connection.getResponseString());
                    } else {
                        // ServiceCommandError.getError builds the error from the HTTP status; the
                        // pairing logic depends on getCode() returning that status.
                        Util.postError(command.getResponseListener(), ServiceCommandError.getError(code));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Code 0 marks transport failures; the pairing listeners treat it as a plain
                    // network error.
                    Util.postError(command.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
                }
            }

        });
    }

    /**
     * Translates a KeyCode in two steps and POSTs an IRCC SOAP envelope to /sony/IRCC. If either
     * lookup fails, it returns without calling the listener.
     */
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        // Map the key to the TV's command name, then look up its IRCC code
        String target = null;

        // Most cases map to the same-named virtual key, but INFO maps to DISPLAY and
        // PREVIOUS_CHANNEL maps to JUMP.
        switch (keyCode) {
            case POWER:
                target = SonyVirtualKeyCodes.POWER.getCode();
                break;
            case POWER_ON:
                target = SonyVirtualKeyCodes.POWER_ON.getCode();
                break;
            case NUM_0:
                target = SonyVirtualKeyCodes.NUMBER_0.getCode();
                break;
            case NUM_1:
                target = SonyVirtualKeyCodes.NUMBER_1.getCode();
                break;
            case NUM_2:
                target = SonyVirtualKeyCodes.NUMBER_2.getCode();
                break;
            case NUM_3:
                target = SonyVirtualKeyCodes.NUMBER_3.getCode();
                break;
            case NUM_4:
                target = SonyVirtualKeyCodes.NUMBER_4.getCode();
                break;
            case NUM_5:
                target = SonyVirtualKeyCodes.NUMBER_5.getCode();
                break;
            case NUM_6:
                target = SonyVirtualKeyCodes.NUMBER_6.getCode();
                break;
            case NUM_7:
                target = SonyVirtualKeyCodes.NUMBER_7.getCode();
                break;
            case NUM_8:
                target = SonyVirtualKeyCodes.NUMBER_8.getCode();
                break;
            case NUM_9:
                target = SonyVirtualKeyCodes.NUMBER_9.getCode();
                break;
            case NUMBER_11:
                target = SonyVirtualKeyCodes.NUMBER_11.getCode();
                break;
            case NUMBER_12:
                target = SonyVirtualKeyCodes.NUMBER_12.getCode();
                break;
            case THREED:
                target = SonyVirtualKeyCodes.THREED.getCode();
                break;
            case SUBTITLE:
                target = SonyVirtualKeyCodes.SUBTITLE.getCode();
                break;
            case TV:
                target = SonyVirtualKeyCodes.TV.getCode();
                break;
            case TV_INPUT:
                target = SonyVirtualKeyCodes.TV_INPUT.getCode();
                break;
            case ONETOUCHVIEW:
                target = SonyVirtualKeyCodes.ONETOUCHVIEW.getCode();
                break;
            case DUX:
                target = SonyVirtualKeyCodes.DUX.getCode();
                break;
            case HOME:
                target = SonyVirtualKeyCodes.HOME.getCode();
                break;
            case BACK:
                target = SonyVirtualKeyCodes.BACK.getCode();
                break;
            case OPTIONS:
                target = SonyVirtualKeyCodes.OPTIONS.getCode();
                break;
            case AUDIO:
                target = SonyVirtualKeyCodes.AUDIO.getCode();
                break;
            case DIGITAL:
                target = SonyVirtualKeyCodes.DIGITAL.getCode();
                break;
            case DIGITALTOGGLE:
                target = SonyVirtualKeyCodes.DIGITALTOGGLE.getCode();
                break;
            case NETFLIX:
                target = SonyVirtualKeyCodes.NETFLIX.getCode();
                break;
            case ACTIONMENU:
                target = SonyVirtualKeyCodes.ACTIONMENU.getCode();
                break;
            case HELP:
                target = SonyVirtualKeyCodes.HELP.getCode();
                break;
            case DPAD_CENTER:
                target = SonyVirtualKeyCodes.DPAD_CENTER.getCode();
                break;
            case KEY_CURSOR_LEFT:
                target = SonyVirtualKeyCodes.KEY_CURSOR_LEFT.getCode();
                break;
            case KEY_CURSOR_RIGHT:
                target = SonyVirtualKeyCodes.KEY_CURSOR_RIGHT.getCode();
                break;
            case KEY_CURSOR_UP:
                target = SonyVirtualKeyCodes.KEY_CURSOR_UP.getCode();
                break;
            case KEY_CURSOR_DOWN:
                target = SonyVirtualKeyCodes.KEY_CURSOR_DOWN.getCode();
                break;
            case ENTER:
                target = SonyVirtualKeyCodes.ENTER.getCode();
                break;
            case KEY_LEFT:
                target = SonyVirtualKeyCodes.KEY_LEFT.getCode();
                break;
            case KEY_RIGHT:
                target = SonyVirtualKeyCodes.KEY_RIGHT.getCode();
                break;
            case KEY_UP:
                target = SonyVirtualKeyCodes.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                target = SonyVirtualKeyCodes.KEY_DOWN.getCode();
                break;
            // INFO is sent as the DISPLAY command.
            case INFO:
                target = SonyVirtualKeyCodes.DISPLAY.getCode();
                break;
            case GUIDE:
                target = SonyVirtualKeyCodes.GUIDE.getCode();
                break;
            case EXIT:
                target = SonyVirtualKeyCodes.EXIT.getCode();
                break;
            // The previous-channel key is sent as the JUMP command.
            case PREVIOUS_CHANNEL:
                target = SonyVirtualKeyCodes.JUMP.getCode();
                break;
            case SOURCE:
                target = SonyVirtualKeyCodes.SOURCE.getCode();
                break;
            case PLAY:
                target = SonyVirtualKeyCodes.PLAY.getCode();
                break;
            case PAUSE:
                target = SonyVirtualKeyCodes.PAUSE.getCode();
                break;
            case STOP:
                target = SonyVirtualKeyCodes.STOP.getCode();
                break;
            case FAST_FORWARD:
                target = SonyVirtualKeyCodes.FAST_FORWARD.getCode();
                break;
            case REWIND:
                target = SonyVirtualKeyCodes.REWIND.getCode();
                break;
            case SKIP_FORWARD:
                target = SonyVirtualKeyCodes.SKIP_FORWARD.getCode();
                break;
            case SKIP_BACKWARD:
                target = SonyVirtualKeyCodes.SKIP_BACKWARD.getCode();
                break;
            case RECORD:
                target = SonyVirtualKeyCodes.RECORD.getCode();
                break;
            case VOLUME_UP:
                target = SonyVirtualKeyCodes.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                target = SonyVirtualKeyCodes.VOLUME_DOWN.getCode();
                break;
            case MUTE:
                target = SonyVirtualKeyCodes.MUTE.getCode();
                break;
            case CHANNEL_UP:
                target = SonyVirtualKeyCodes.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                target = SonyVirtualKeyCodes.CHANNEL_DOWN.getCode();
                break;
            case BLUE:
                target = SonyVirtualKeyCodes.BLUE.getCode();
                break;
            case GREEN:
                target = SonyVirtualKeyCodes.GREEN.getCode();
                break;
            case RED:
                target = SonyVirtualKeyCodes.RED.getCode();
                break;
            case YELLOW:
                target = SonyVirtualKeyCodes.YELLOW.getCode();
                break;
            case CONFIRM:
                target = SonyVirtualKeyCodes.CONFIRM.getCode();
                break;
            case CLOSED_CAPTION:
                target = SonyVirtualKeyCodes.CLOSED_CAPTION.getCode();
                break;
            case WIDE:
                target = SonyVirtualKeyCodes.WIDE.getCode();
                break;
            case TV_RADIO:
                target = SonyVirtualKeyCodes.TV_RADIO.getCode();
                break;
            case SYNC_MENU:
                target = SonyVirtualKeyCodes.SYNC_MENU.getCode();
                break;
            case HDMI1:
                target = SonyVirtualKeyCodes.HDMI1.getCode();
                break;
            case HDMI2:
                target = SonyVirtualKeyCodes.HDMI2.getCode();
                break;
            case HDMI3:
                target = SonyVirtualKeyCodes.HDMI3.getCode();
                break;
            case HDMI4:
                target = SonyVirtualKeyCodes.HDMI4.getCode();
                break;
            case TOP_MENU:
                target = SonyVirtualKeyCodes.TOP_MENU.getCode();
                break;
            default:
                break;
        }

        // KeyCodes without a case above reach here; the listener is never notified.
        if (target == null) {
            return;
        }

        // The table is empty until getRemoteControllerCommands succeeds after pairing. Keys sent
        // before then, or keys this TV did not report, are silently dropped.
        String payload = registereKeys.get(target);

        if (payload == null) {
            return;
        }

        // The IRCC code is inserted as text inside the IRCCCode element of the X_SendIRCC
        // envelope, then encoded as UTF-8.
        byte[] buffer = android.text.TextUtils.concat("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"><IRCCCode>", payload, "</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>").toString().getBytes(Charset.forName("UTF-8"));
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/sony/IRCC").toString();
        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, new String(buffer), listener);
        // The quoted value names the X_SendIRCC action on the same IRCC:1 service type used in
        // discoveryFilter.
        command.setHeader("SOAPACTION", "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"");
        command.setHttpMethod("POST");
        command.send();
    }

    /**
     * Sends the registration again, this time with the PIN as the Basic auth password. A 200 reply
     * marks the service PAIRED; any error reports a pairing failure and returns to INITIAL.
     */
    @Override
    public void sendPairingKey(String pairingKey) {
        // Empty input fails immediately, without a request, and leaves the state INITIAL.
        if (pairingKey == null || pairingKey.length() == 0) {
            onConnectFail(SONY_ERROR_CONNECT_EMPTY_PAIRING_PIN);
            cancelPairing();
            return;
        }

        // PAIRING is set before the request, so isConnected stays false until the reply arrives.
        state = State.PAIRING;
        ResponseListener<Object> listener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                // onConnectSucceded already starts fetchLookupInfo, and the next line starts it
                // again, so the key and app requests are issued twice.
                state = State.PAIRED;
                onConnectSucceded();
                fetchLookupInfo();
            }

            @Override
            public void onError(ServiceCommandError error) {
                // Every error, including a wrong PIN or a network failure, gets the same message;
                // onConnectFail and cancelPairing both reset the state to INITIAL.
                onConnectFail(SONY_ERROR_CONNECT_DURING_PAIRING);
                cancelPairing();
            }
        };

        ServiceCommand<ResponseListener<Object>> command = buidCommand(pairingKey, listener,
                true);

        command.send();
    }

    /**
     * Only resets the local state; the TV is not told.
     */
    @Override
    public void cancelPairing() {
        state = State.INITIAL;
    }

    /**
     * GETs /DIAL/sony/applist and parses the XML body with SonyApplicationListParser through SAX.
     * An empty body, or any parse or encoding exception, becomes error code 0. HTTP errors are
     * passed on unchanged.
     */
    @Override
    public void getAppList(final AppListListener listener) {
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                String xmlResponse = (String) object;

                // Treats both null and "" as empty, so a 200 reply with no body reports an error
                // instead of an empty list.
                if (TextUtils.isEmpty(xmlResponse)) {
                    Util.postError(listener, new ServiceCommandError(0, "Empty app list response", null));
                    return;
                }


                // A new factory and parser are created for every response.
                SAXParserFactory factory = SAXParserFactory.newInstance();

                try {
                    ByteArrayInputStream bais = new ByteArrayInputStream(xmlResponse.getBytes("UTF-8"));
                    SAXParser parser = factory.newSAXParser();

                    SonyApplicationListParser xmlParser = new SonyApplicationListParser();
                    // The handler collects entries while parsing; getApplicationList is read only
                    // after parse returns.
                    parser.parse(bais, xmlParser);

                    List<AppInfo> appList = xmlParser.getApplicationList();

                    Util.postSuccess(listener, appList);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.postError(listener, new ServiceCommandError(0, e.getMessage(), null));
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        };

        // No payload is set for this GET, so sendCommand sends no body.
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/DIAL/sony/applist").toString();
        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, null, responseListener);
        command.setHttpMethod("GET");
        command.send();

    }

    @Override
    public void getRunningApp(AppInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
        return null;
    }

    @Override
    public void getAppState(LaunchSession launchSession, AppStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<AppStateListener> subscribeAppState(LaunchSession launchSession, AppStateListener listener) {
        return null;
    }

    /**
     * POSTs with no body to /DIAL/apps/<appId>. A 200 reply yields a LaunchSession built only from
     * the appId.
     */
    @Override
    public void launchApp(final String appId, final AppLaunchListener listener) {
        // A null id returns without notifying the listener.
        if (appId == null) {
            return;
        }
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                Util.postSuccess(listener, LaunchSession.launchSessionForAppId(appId));
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        };
        // appId is placed in the path exactly as given.
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/DIAL/apps/", appId).toString();
        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, null, responseListener);
        command.setHttpMethod("POST");
        command.send();
    }

    /**
     * A null AppInfo, which is what hasApp returns when nothing matches, returns without notifying
     * the listener.
     */
    @Override
    public void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener) {
        if (appInfo == null)
            return;

        launchApp(appInfo.getId(), listener);
    }

    /**
     * params is ignored; only the app id is used.
     */
    @Override
    public void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener listener) {
        launchAppWithInfo(appInfo, listener);
    }

    /**
     * Ignores appId and launches the store app from registeredApps, matched by a fixed package id
     * or display name. If nothing matches, the listener is never called.
     */
    @Override
    public void launchAppStore(String appId, AppLaunchListener listener) {
        AppInfo appInfo = hasApp("com.sony.dtv.com.android.vending.com.google.android.finsky.activities.TvMainActivity", "Play Store");

        launchAppWithInfo(appInfo, listener);
    }

    /**
     * Sends the EXIT key whatever the session, so it affects whatever is in front on the TV.
     */
    @Override
    public void closeApp(LaunchSession launchSession, ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.EXIT, listener);
    }

    /**
     * target is ignored; the browser app is opened without navigating anywhere.
     */
    @Override
    public void launchBrowser(String target, AppLaunchListener listener) {
        AppInfo browser = hasApp("com.sony.dtv.com.opera.sdk.example.com.opera.sdk.example.SonyBrowserUiActivity", "Internet Browser");

        launchAppWithInfo(browser, listener);
    }

    @Override
    public void launchYouTube(String contentId, AppLaunchListener listener) {
        launchYouTube(null, 0.0f, null);
    }

    /**
     * contentId and startTime are ignored; the app is only opened, found by a fixed id or name.
     */
    @Override
    public void launchYouTube(String contentId, float startTime, AppLaunchListener listener) {
        AppInfo youtubeInfo = hasApp("com.sony.dtv.com.google.android.youtube.tv.com.google.android.apps.youtube.tv.activity.TvGuideActivity", "YouTube");

        launchAppWithInfo(youtubeInfo, listener);
    }

    /**
     * Uses the app list when it has the app, otherwise sends the dedicated remote key.
     */
    @Override
    public void launchNetflix(String appId, AppLaunchListener listener) {
        AppInfo netflixInfo = hasApp("com.sony.dtv.com.netflix.ninja.com.netflix.ninja.MainActivity", "Netflix");

        if (netflixInfo != null) {
            launchAppWithInfo(netflixInfo, listener);
        } else {
            // The fallback key press passes no listener, so on this path the caller's listener is
            // never called.
            sendKeyCode(KeyCode.NETFLIX, null);
        }
    }

    /**
     * Matched by display name only, since the package id is null; target is ignored.
     */
    @Override public void launchHulu(String target, AppLaunchListener listener) {
        AppInfo hulu = hasApp(null, "Hulu");

        launchAppWithInfo(hulu, listener);
    }

    // Finds a registered app by id or, failing that, by name
    private AppInfo hasApp(String packageId, String name){
        // Each entry is tested for an id match and then a name match, and the first entry matching
        // either wins. An earlier name match therefore beats a later exact id match. Both
        // comparisons ignore case.
        for (AppInfo info : registeredApps) {
            if (packageId != null && info.getId().equalsIgnoreCase(packageId))
                return info;
            else if (name != null && info.getName().equalsIgnoreCase(name))
                return info;
        }

        return null;
    }

    /**
     * Media playback is not offered by this service: every MediaPlayer method below posts
     * notSupported and every subscription returns null.
     */
    @Override
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc, boolean shouldLoop, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void displayImage(String url, String mimeType, String title, String description, String iconSrc, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void getMediaInfo(MediaInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    /**
     * Subscriptions return null instead of a ServiceSubscription; callers must check for null.
     */
    @Override
    public ServiceSubscription<MediaInfoListener> subscribeMediaInfo(MediaInfoListener listener) {
        return null;
    }

    /**
     * Pointer movement, release and scroll are no-ops; only click and move(KeyCode) send anything.
     */
    @Override
    public void connectMouse() {
    }

    @Override
    public void disconnectMouse() {
    }

    /**
     * Reports true even though the touch and move methods below do nothing.
     */
    @Override
    public boolean touchEnabled() {
        return true;
    }

    /**
     * A click is sent as the DPAD_CENTER key with no listener, so its result is not reported.
     */
    @Override
    public void click() {
        sendKeyCode(KeyCode.DPAD_CENTER, null);
    }

    @Override
    public void move(double dx, double dy) {
    }

    @Override
    public void move(PointF vector) {
    }

    @Override
    public void release(double dx, double dy) {
    }

    @Override
    public void release(KeyCode keyCode) {
    }

    @Override
    public void scroll(double dx, double dy) {
    }

    @Override
    public void scroll(PointF vector) {
    }

    /**
     * Forwards any KeyCode unchanged, so any key sendKeyCode maps can be sent through this method.
     */
    @Override
    public void move(final KeyCode keyCode) {
        sendKeyCode(keyCode, null);
    }

    /**
     * Playback controls are plain remote key presses. They need the key table from pairing and
     * report nothing when a key is missing.
     */
    @Override
    public void play(ResponseListener<Object> listener) {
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

    /**
     * Seeking and the position, duration and play-state listeners are not available over the key
     * interface.
     */
    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    /**
     * Both add and remove methods post notSupported to the listener they receive.
     */
    @Override
    public void addDurationListener(DurationListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void removeDurationListener(DurationListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void addPositionListener(PositionListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void removePositionListener(PositionListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void addPlayStateListener(PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void removePlayStateListener(PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    /**
     * next and previous map to the skip keys, not to channel changes.
     */
    @Override
    public void next(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_FORWARD, listener);
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        return null;
    }

    /**
     * Sends setTextForm to /sony/appControl with the text as the only parameter: "hi" gives params
     * ["hi"]. A null input is ignored.
     */
    @Override
    public void sendText(String input) {
        if (input == null) {
            return;
        }

        JSONArray array = new JSONArray();
        array.put(input);

        // Unlike key presses, this does not use the learned key table, so it works as soon as the
        // IP address is known.
        String payload = buildJSONPayload("setTextForm", array);
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/sony/appControl").toString();
        // No listener is attached, so success and failure are both discarded.
        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, payload, null);
        command.setHttpMethod("POST");
        command.send();
    }

    /**
     * Release, enter and delete send nothing.
     */
    @Override
    public void sendReleaseKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
    }

    @Override
    public void sendEnter() {
    }

    @Override
    public void sendDelete() {
    }

    /**
     * Returns null; keyboard status reaches only the listeners in keyboardListeners.
     */
    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        return null;
    }

    /**
     * Arrow methods use KEY_UP/DOWN/LEFT/RIGHT, not the KEY_CURSOR_* codes that move(KeyCode)
     * could also send.
     */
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

    /**
     * ok sends CONFIRM, whereas click sends DPAD_CENTER.
     */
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
    public void channelUp(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_UP, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_DOWN, listener);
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

    /**
     * Power off and on are key presses, so they work only while the key table learned after
     * pairing is present.
     */
    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER, listener);
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER_ON, listener);
    }

    /**
     * POSTs getPowerStatus to /sony/system and reads result[0].status, case-insensitively. A reply
     * of "active", "off" or "standby" maps to the matching PowerStatus; for example
     * {"result":[{"status":"active"}]} gives ActivePowerStatus.
     */
    @Override
    public void powerStatus(final ResponseListener<PowerStatus> listener) {
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object object) {
                try {
                    JSONObject result = new JSONObject((String) object);
                    JSONArray array = result.getJSONArray("result");

                    // optJSONObject returns null when element 0 is missing or not an object.
                    JSONObject systemStatus = array.optJSONObject(0);

                    String status = (String) systemStatus.get("status");

                    // A status other than these three produces no callback at all.
                    if (status.equalsIgnoreCase("active")) {
                        Util.postSuccess(listener, PowerStatus.ActivePowerStatus);
                    } else if (status.equalsIgnoreCase("off")) {
                        Util.postSuccess(listener, PowerStatus.OffPowerStatus);
                    } else if (status.equalsIgnoreCase("standby")) {
                        Util.postSuccess(listener, PowerStatus.StandByPowerStatus);
                    }
                } catch (JSONException e) {
                    // A JSON failure is posted with a null error object, so listeners must allow
                    // for a null error.
                    Util.postError(listener, null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        };

        // No parameters are sent: the params field is an empty array.
        String payload = buildJSONPayload("getPowerStatus");
        String fullUrl = android.text.TextUtils.concat("http://", getServiceDescription().getIpAddress(), "/sony/system").toString();

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(this, fullUrl, payload, responseListener);
        command.setHttpMethod("POST");
        command.send();
    }

    /**
     * Not available here; the listener gets a notSupported error.
     */
    @Override
    public void instantReplay(ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

}
