/*
 * Controls a TV through HTTPS JSON endpoints on port 1926, with key, media and power actions all
 * sent as virtual key presses. connect() either reuses an auth key and username already stored in
 * the service config or starts PIN pairing. In PIN pairing, a pair/request call makes the TV issue
 * a PIN, then sendPairingKey signs that PIN and posts pair/grant, saving the returned key on
 * success. Commands built by buidCommand are carried out by sendCommand, which posts them in the
 * background and answers an HTTP 401 by reading the digest challenge and retrying once with an
 * Authorization header. The state field, the in-memory credentials and the config's saved key and
 * username are shared by all these steps, and cancelPairing and disconnect reset them together.
 */
package com.connectsdk.service;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.CharMatcher;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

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
import com.connectsdk.service.config.PhilipsServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.philips.PhilipsVirtualKeyCodes;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhilipsAndroidService extends DeviceService implements MediaControl, KeyControl, PowerControl {
    /**
     * Indexed by a nibble value 0 to 15 to get its lowercase hex digit in bytesToHexString.
     */
    private static final String HEX_LOOKUP = "0123456789abcdef";
    public static final String ID = "PhilipsAndroid";
    /**
     * Text wrapped in an Error and passed to onPairingFailed when the pair/request reply carries a
     * CONCURRENT_PAIRING error_id.
     */
    public static final String PHILIPS_ERROR_CONNECT_CONCURENT_PAIRING = "PIN code already displayed on TV";
    /**
     * Text wrapped in an Error and passed to onConnectionFailure when pair/grant fails or its
     * request cannot be built.
     */
    public static final String PHILIPS_ERROR_CONNECT_DURING_PAIRING = "Network error occured during pairing. Probably incorrect PIN code";
    /**
     * Text wrapped in an Error and passed to onConnectionFailure when sendPairingKey receives a
     * null or empty PIN.
     */
    public static final String PHILIPS_ERROR_CONNECT_EMPTY_PAIRING_PIN = "User has entered empty pairing pin code";
    /**
     * Read from the pair/request reply's auth_key, used as the password in the digest hash, and
     * saved to the config once a grant succeeds.
     */
    private String authKey;
    /**
     * Nonce from the most recent 401 digest challenge; while both it and realm are set,
     * sendCommand adds an Authorization header on the first attempt.
     */
    private String nonce;
    /**
     * Parsed body of the pair/request reply; sendPairingKey reads its timestamp and auth_key, so
     * it must be set before a PIN is sent.
     */
    private JSONObject pairingInfo;
    /**
     * Realm from the most recent digest challenge, always read and cleared together with nonce.
     */
    private String realm;
    /**
     * connect starts only from INITIAL, and isConnected treats every other value as connected.
     */
    private State state = State.INITIAL;
    /**
     * Random 10-character hex id created per pairing attempt; it is sent as the device id and used
     * as the digest user name.
     */
    private String username;

    /**
     * INITIAL before connect or after a reset. CONNECTING while pair/request is outstanding.
     * PAIRING once a PIN has been issued and while pair/grant runs. PAIRED after a grant succeeds
     * or after connect finds saved credentials.
     */
    public enum State {
        INITIAL,
        CONNECTING,
        PAIRING,
        PAIRED
    }

    /**
     * Discovery tags services advertised under this DNS-SD type with this service's ID.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_philipstv_s_rpc._tcp.local.");
    }

    public PhilipsAndroidService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public PhilipsAndroidService(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    /**
     * The class implements all three capability interfaces itself, so each getter returns this
     * instance.
     */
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

    /**
     * Each navigation, media and power method below only names a KeyCode and defers to
     * sendKeyCode, so its support depends on that method's switch.
     */
    @Override
    public void home(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.HOME, listener);
    }

    /**
     * INFO has no case in sendKeyCode's switch, so this call ends with a not-supported error and
     * no request.
     */
    @Override
    public void info(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.INFO, listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.BACK, listener);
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

    /**
     * POWER_ON has no case in sendKeyCode's switch, so powerOn is answered with a not-supported
     * error instead of a request.
     */
    @Override
    public void powerOn(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER_ON, listener);
    }

    /**
     * Power off is sent as the POWER key press through the same input/key endpoint as every other
     * key.
     */
    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER, listener);
    }

    @Override
    public void powerStatus(ResponseListener<PowerStatus> listener) {
    }

    /**
     * The generic CONFIRM code is the one mapped for the OK action.
     */
    @Override
    public void ok(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CONFIRM, listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.FAST_FORWARD, listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.REWIND, listener);
    }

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
    public void previous(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_FORWARD, listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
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

    /**
     * Translates the generic KeyCode into the TV's virtual key code string and posts it as {"key":
     * code} to the input/key endpoint. A switch on an enum throws NullPointerException for null,
     * so keyCode must not be null.
     */
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        // Stays null for any KeyCode without a case below, which selects the not-supported branch
        // at the end.
        String pc = null;
        switch (keyCode) {
            case CHANNEL_UP:
                pc = PhilipsVirtualKeyCodes.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                pc = PhilipsVirtualKeyCodes.CHANNEL_DOWN.getCode();
                break;
            case VOLUME_UP:
                pc = PhilipsVirtualKeyCodes.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                pc = PhilipsVirtualKeyCodes.VOLUME_DOWN.getCode();
                break;
            case MUTE:
                pc = PhilipsVirtualKeyCodes.MUTE.getCode();
                break;
            case PLAY:
                pc = PhilipsVirtualKeyCodes.PLAY.getCode();
                break;
            case PAUSE:
                pc = PhilipsVirtualKeyCodes.PAUSE.getCode();
                break;
            case REWIND:
                pc = PhilipsVirtualKeyCodes.REWIND.getCode();
                break;
            case FAST_FORWARD:
                pc = PhilipsVirtualKeyCodes.FAST_FORWARD.getCode();
                break;
            case STOP:
                pc = PhilipsVirtualKeyCodes.STOP.getCode();
                break;
            case BACK:
                pc = PhilipsVirtualKeyCodes.BACK.getCode();
                break;
            case RECORD:
                pc = PhilipsVirtualKeyCodes.RECORD.getCode();
                break;
            case SKIP_FORWARD:
                pc = PhilipsVirtualKeyCodes.SKIP_FORWARD.getCode();
                break;
            case SKIP_BACKWARD:
                pc = PhilipsVirtualKeyCodes.SKIP_BACKWARD.getCode();
                break;
            case KEY_UP:
                pc = PhilipsVirtualKeyCodes.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                pc = PhilipsVirtualKeyCodes.KEY_DOWN.getCode();
                break;
            case KEY_LEFT:
                pc = PhilipsVirtualKeyCodes.KEY_LEFT.getCode();
                break;
            case KEY_RIGHT:
                pc = PhilipsVirtualKeyCodes.KEY_RIGHT.getCode();
                break;
            case HOME:
                pc = PhilipsVirtualKeyCodes.HOME.getCode();
                break;
            case TELE_TEXT:
                pc = PhilipsVirtualKeyCodes.TELE_TEXT.getCode();
                break;
            case RED:
                pc = PhilipsVirtualKeyCodes.RED.getCode();
                break;
            case GREEN:
                pc = PhilipsVirtualKeyCodes.GREEN.getCode();
                break;
            case YELLOW:
                pc = PhilipsVirtualKeyCodes.YELLOW.getCode();
                break;
            case BLUE:
                pc = PhilipsVirtualKeyCodes.BLUE.getCode();
                break;
            case POWER:
                pc = PhilipsVirtualKeyCodes.POWER.getCode();
                break;
            case NUM_0:
                pc = PhilipsVirtualKeyCodes.NUMBER_0.getCode();
                break;
            case NUM_1:
                pc = PhilipsVirtualKeyCodes.NUMBER_1.getCode();
                break;
            case NUM_2:
                pc = PhilipsVirtualKeyCodes.NUMBER_2.getCode();
                break;
            case NUM_3:
                pc = PhilipsVirtualKeyCodes.NUMBER_3.getCode();
                break;
            case NUM_4:
                pc = PhilipsVirtualKeyCodes.NUMBER_4.getCode();
                break;
            case NUM_5:
                pc = PhilipsVirtualKeyCodes.NUMBER_5.getCode();
                break;
            case NUM_6:
                pc = PhilipsVirtualKeyCodes.NUMBER_6.getCode();
                break;
            case NUM_7:
                pc = PhilipsVirtualKeyCodes.NUMBER_7.getCode();
                break;
            case NUM_8:
                pc = PhilipsVirtualKeyCodes.NUMBER_8.getCode();
                break;
            case NUM_9:
                pc = PhilipsVirtualKeyCodes.NUMBER_9.getCode();
                break;
            case DOT:
                pc = PhilipsVirtualKeyCodes.DOT.getCode();
                break;
            case CONFIRM:
                pc = PhilipsVirtualKeyCodes.CONFIRM.getCode();
                break;
            case SOURCE:
                pc = PhilipsVirtualKeyCodes.SOURCE.getCode();
                break;
            case OPTIONS:
                pc = PhilipsVirtualKeyCodes.OPTIONS.getCode();
                break;
            case EXIT:
                pc = PhilipsVirtualKeyCodes.EXIT.getCode();
                break;
            case SEARCH:
                pc = PhilipsVirtualKeyCodes.SEARCH.getCode();
                break;
            case VIEWMODE:
                pc = PhilipsVirtualKeyCodes.VIEWMODE.getCode();
                break;
            case SUBTITLE:
                pc = PhilipsVirtualKeyCodes.SUBTITLE.getCode();
                break;
            case AMBILIGHTONOFF:
                pc = PhilipsVirtualKeyCodes.AMBILIGHTONOFF.getCode();
                break;
            case ONLINE:
                pc = PhilipsVirtualKeyCodes.ONLINE.getCode();
                break;
            case WATCHTV:
                pc = PhilipsVirtualKeyCodes.WATCHTV.getCode();
                break;
            case ADJUST:
                pc = PhilipsVirtualKeyCodes.ADJUST.getCode();
                break;
        }
        if (pc != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("key", pc);
                ServiceCommand<ResponseListener<Object>> command = buidCommand(":1926/6/input/key", "POST", listener, jsonObject);
                command.send();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Unmapped codes such as INFO or POWER_ON end here with no network request.
            Util.postError(listener, ServiceCommandError.notSupported());
        }
    }

    @Override
    public void sendReleaseKeyCode(KeyCode meanSup, ResponseListener<Object> listener) {
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        return null;
    }

    /**
     * A new description resets the pairing type to PIN_CODE and the state to INITIAL, so connect
     * can run again; credentials already saved in the config are left untouched.
     */
    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        super.setServiceDescription(serviceDescription);
        this.pairingType = PairingType.PIN_CODE;
        this.state = State.INITIAL;
    }

    /**
     * Second pairing step, run after the TV has shown a PIN. It signs the PIN with the timestamp
     * from the pair/request reply and posts the auth block plus the same device block to
     * pair/grant. On a successful grant, the stored auth_key and the username are saved to the
     * config and the service becomes PAIRED. Every failure resets pairing through cancelPairing
     * and reports the during-pairing error.
     */
    @Override
    public void sendPairingKey(final String pairingKey) {
        // A null or empty PIN is reported and then cancelPairing runs, which also wipes any
        // credentials saved in the config.
        if (pairingKey == null || pairingKey.length() == 0) {
            if (this.listener != null) {
                this.listener.onConnectionFailure(this, new Error(PHILIPS_ERROR_CONNECT_EMPTY_PAIRING_PIN));
            }
            cancelPairing();
            return;
        }
        this.state = State.PAIRING;
        // Grant handler: an error reports the generic pairing error and resets; success persists
        // the key and username so a later connect can skip pairing.
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {
            @Override
            public void onError(ServiceCommandError error) {
                if (PhilipsAndroidService.this.listener != null) {
                    PhilipsAndroidService.this.listener.onConnectionFailure(PhilipsAndroidService.this, new Error(PhilipsAndroidService.PHILIPS_ERROR_CONNECT_DURING_PAIRING));
                }
                PhilipsAndroidService.this.cancelPairing();
            }

            @Override
            public void onSuccess(Object payload) {
                try {
                    PhilipsServiceConfig config = (PhilipsServiceConfig) PhilipsAndroidService.this.serviceConfig;
                    // auth_key is read again from the earlier pair/request reply; the grant reply
                    // payload itself is not inspected.
                    PhilipsAndroidService.this.authKey = (String) PhilipsAndroidService.this.pairingInfo.get("auth_key");
                    config.setAuthKey(PhilipsAndroidService.this.authKey);
                    config.setUsername(PhilipsAndroidService.this.username);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Both flags are set before reportConnected runs, so they already hold during that
                // call.
                PhilipsAndroidService.this.connected = true;
                PhilipsAndroidService.this.state = State.PAIRED;
                PhilipsAndroidService.this.reportConnected(true);
            }
        };
        try {
            // The timestamp keeps whatever JSON type the TV sent; it is turned to text only for
            // hashing and is sent back unchanged as auth_timestamp.
            Object time = this.pairingInfo.get("timestamp");
            this.authKey = this.pairingInfo.getString("auth_key");
            // The signature input is the timestamp text directly followed by the PIN; for example,
            // timestamp 1700 and PIN 4321 give "17004321", whose MD5 digest becomes 32 lowercase
            // hex characters.
            String to_hash = String.valueOf(time) + pairingKey;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(to_hash.getBytes("ISO-8859-1"));
            to_hash = bytesToHexString(md5.digest());
            JSONObject auth = new JSONObject();
            auth.put("auth_AppId", "1");
            auth.put("pin", pairingKey);
            auth.put("auth_timestamp", time);
            auth.put("auth_signature", to_hash);

            JSONObject payload = new JSONObject();
            payload.put("auth", auth);
            // The device block reuses the username set by showPairingKeyOnTV, so the grant names
            // the same device id as the request.
            payload.put("device", buildPairingPayload(this.username));
            buidCommand(":1926/6/pair/grant", "POST", responseListener, payload).send();
        } catch (JSONException e) {
            cancelPairing();
            if (this.listener != null) {
                this.listener.onConnectionFailure(this, new Error(PHILIPS_ERROR_CONNECT_DURING_PAIRING));
            }
        } catch (NoSuchAlgorithmException e) {
            cancelPairing();
            if (this.listener != null) {
                this.listener.onConnectionFailure(this, new Error(PHILIPS_ERROR_CONNECT_DURING_PAIRING));
            }
        } catch (UnsupportedEncodingException e) {
            cancelPairing();
            if (this.listener != null) {
                this.listener.onConnectionFailure(this, new Error(PHILIPS_ERROR_CONNECT_DURING_PAIRING));
            }
        }
    }

    /**
     * Returns to INITIAL and drops every credential both in memory and in the config, so the next
     * connect starts PIN pairing. The cast is unchecked, so serviceConfig must be null or the
     * service's own config type; connect installs that type.
     */
    @Override
    public void cancelPairing() {
        this.state = State.INITIAL;
        this.connected = false;
        this.nonce = null;
        this.realm = null;
        this.pairingInfo = null;
        this.username = null;
        this.authKey = null;
        PhilipsServiceConfig config = (PhilipsServiceConfig) this.serviceConfig;
        if (config != null) {
            config.setAuthKey(null);
            config.setUsername(null);
        }
    }

    private ServiceCommand<ResponseListener<Object>> buidCommand(String cmdUri, String httpMethod, ResponseListener<Object> responseListener, JSONObject body) {
        String payload = body.toString();
        ServiceCommand<ResponseListener<Object>> cmd = new ServiceCommand<>(this, new StringBuilder("https://").append(getServiceDescription().getIpAddress()).append(cmdUri).toString(), payload, responseListener);
        cmd.setHttpMethod(httpMethod);
        return cmd;
    }

    /**
     * Decides between saved credentials and a fresh PIN pairing. Saved ones mark the service
     * PAIRED at once without contacting the TV.
     */
    @Override
    public void connect() {
        // Guards against re-entry: a call while CONNECTING, PAIRING or PAIRED only logs.
        if (this.state != State.INITIAL) {
            Log.w(Util.T, new StringBuilder("already connecting; not trying to connect again: ").append(this.state).toString());
            return;
        }
        // Swaps a generic config for the service's own config type with the same UUID and
        // listener, so the casts here, in cancelPairing, in disconnect and in the grant handler
        // all succeed.
        if (!(this.serviceConfig instanceof PhilipsServiceConfig)) {
            ServiceConfig.ServiceConfigListener configListener = this.serviceConfig.getListener();
            this.serviceConfig = new PhilipsServiceConfig(this.serviceConfig.getServiceUUID());
            this.serviceConfig.setListener(configListener);
        }
        PhilipsServiceConfig config = (PhilipsServiceConfig) this.serviceConfig;
        this.authKey = config.getAuthKey();
        this.username = config.getUsername();
        // A non-empty key and a non-empty username are both needed to skip pairing; for example, a
        // saved key with a null username still starts a new PIN request.
        if (this.authKey == null || this.authKey.length() == 0 || this.username == null || this.username.length() == 0) {
            showPairingKeyOnTV();
            return;
        }
        // No request is made to check the saved key; if the TV no longer accepts it, that shows up
        // as an error on a later command.
        this.connected = true;
        this.state = State.PAIRED;
        reportConnected(true);
    }

    @Override
    public void disconnect() {
        // The public form takes the logged path, which does nothing when the state is already
        // INITIAL.
        disconnect(true);
    }

    /**
     * Clears every pairing and authentication value and also the key and username saved in the
     * config, so connecting again afterwards always goes through PIN pairing. With log false, the
     * INITIAL check is skipped and the reset always runs.
     */
    private void disconnect(boolean log) {
        if (log) {
            if (this.state == State.INITIAL) {
                return;
            }
            // isConnected is true in every non-INITIAL state, so this message also appears when
            // disconnecting mid-pairing.
            if (isConnected()) {
                Log.d(Util.T, new StringBuilder("attempting to disconnect to ").append(this.serviceDescription.getIpAddress()).toString());
            }
        }
        PhilipsServiceConfig config = (PhilipsServiceConfig) this.serviceConfig;
        if (config != null) {
            config.setAuthKey(null);
            config.setUsername(null);
        }
        this.nonce = null;
        this.realm = null;
        this.pairingInfo = null;
        this.username = null;
        this.authKey = null;
        this.connected = false;
        this.state = State.INITIAL;
    }

    /**
     * Reports true for CONNECTING and PAIRING as well, not only after pairing completes.
     */
    @Override
    public boolean isConnected() {
        return this.state != State.INITIAL;
    }

    /**
     * Power, key and media control are answered by their level getters, each HIGH; any other
     * capability class gets NOT_SUPPORTED.
     */
    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        }
        if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        }
        if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        }
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override // com.connectsdk.service.capability.PowerControl
    public CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override // com.connectsdk.service.capability.KeyControl
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override // com.connectsdk.service.capability.MediaControl
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    /**
     * Builds a Digest Authorization value with qop auth and MD5. HA1 = MD5(user:realm:password),
     * HA2 = MD5(method:path), and response = MD5(HA1:nonce:nc:cnonce:auth:HA2), each in lowercase
     * hex. Returns null if MD5 or ISO-8859-1 is unavailable. Guava's Joiner rejects null parts, so
     * realm, nonce, nc, user, password and the command's method must all be non-null.
     */
    private static String buildDigestAuthenticationHeader(String realm, String nonce, String nc, String user, String password, ServiceCommand<?> serviceCommand) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        Joiner joiner = Joiner.on(':');
        String ha1 = null;
        try {
            digester.reset();
            digester.update(joiner.join(user, realm, password).getBytes("ISO-8859-1"));
            ha1 = bytesToHexString(digester.digest());
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        String path = URI.create(serviceCommand.getTarget()).getPath();
        String ha2 = null;
        try {
            digester.reset();
            digester.update(joiner.join(serviceCommand.getHttpMethod(), path).getBytes("ISO-8859-1"));
            ha2 = bytesToHexString(digester.digest());
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        // A new 8-character client nonce per call; the same value must appear in both the hash and
        // the header, so it is made once here.
        String cnonce = getRandomHexString(8);
        String response = null;
        try {
            digester.reset();
            digester.update(joiner.join(ha1, nonce, nc, cnonce, "auth", ha2).getBytes("ISO-8859-1"));
            response = bytesToHexString(digester.digest());
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        // nc is appended without quotes, unlike the user, realm, nonce, cnonce, uri and response
        // values.
        StringBuilder buf = new StringBuilder("Digest username=\"");
        buf.append(user).append("\", realm=\"").append(realm).append("\", nonce=\"");
        buf.append(nonce).append("\", cnonce=\"").append(cnonce).append("\", nc=");
        buf.append(nc).append(", uri=\"").append(path).append("\", response=\"");
        return buf.append(response).append("\", qop=\"auth\", algorithm=\"MD5\"").toString();
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first; for example, byte 0xA7 gives
     * nibble 10 as 'a' and nibble 7 as '7'. Masking with 240 before shifting keeps the sign bits
     * of negative bytes out of the index. A 16-byte MD5 digest yields 32 characters.
     */
    private static String bytesToHexString(byte[] bytes) {
        int nibble;
        StringBuilder hexChars = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            nibble = (b & 240) >> 4;
            hexChars.append(HEX_LOOKUP.charAt(nibble));
            nibble = b & 15;
            hexChars.append(HEX_LOOKUP.charAt(nibble));
        }
        return hexChars.toString();
    }

    /**
     * Returns one parameter of the response's WWW-Authenticate header. The result is null for a
     * null connection or key, a missing header, a scheme other than Digest, or an absent
     * parameter.
     */
    private static String getDigestHeader(HttpConnection connection, String key) {
        if (connection == null) {
            return null;
        }
        if (key == null) {
            return null;
        }
        String header = connection.getResponseHeader("WWW-Authenticate");
        if (header != null && header.startsWith("Digest ")) {
            // The "Digest " prefix is removed before parsing; for example, `Digest realm="x",
            // nonce="y"` maps realm to x and nonce to y.
            return (String) splitAuthFields(header.substring("Digest ".length())).get(key);
        }
        return null;
    }

    /**
     * Appends the hex forms of random ints until there are at least length characters, then cuts
     * to exactly length. Integer.toHexString drops leading zeros, so a non-negative piece can be 1
     * to 8 characters, while a negative int always gives 8. For example, with length 10,
     * "3f9a0c12" then "7b" gives "3f9a0c127b".
     */
    private static String getRandomHexString(int length) {
        Random rand = new Random();
        StringBuffer str = new StringBuffer();
        while (str.length() < length) {
            str.append(Integer.toHexString(rand.nextInt()));
        }
        return str.toString().substring(0, length);
    }

    // Parses the comma separated key=value pairs of a digest challenge
    @SuppressWarnings("unchecked")
    private static HashMap<String, String> splitAuthFields(String header) {
        // Fields are split on commas, with empty fields dropped and each field trimmed. Each field
        // splits only at its first '=', so a value containing '=' stays whole. Quotes, tabs and
        // spaces are stripped from both ends of the name and the value. A repeated name keeps its
        // last value.
        HashMap<String, String> fields = new HashMap<>();
        CharMatcher separator = CharMatcher.anyOf("\"\t ");
        Splitter fieldSplitter = Splitter.on(',').omitEmptyStrings().trimResults();
        Splitter valueSplitter = Splitter.on('=').trimResults(separator).limit(2);
        for (String currentField : fieldSplitter.split(header)) {
            Iterable<String> nameAndValue = valueSplitter.split(currentField);
            Collection<String> parts;
            // Splitter returns an Iterable, which is copied into a list when it is not already a
            // Collection so it can become an array.
            if (nameAndValue instanceof Collection) {
                parts = (Collection<String>) nameAndValue;
            } else {
                ArrayList<String> list = new ArrayList<>();
                Iterator<String> it = nameAndValue.iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                parts = list;
            }
            String[] pair = parts.toArray((String[]) Array.newInstance(String.class, 0));
            // pair[0] is the parameter name and pair[1] its unquoted value.
            fields.put(pair[0], pair[1]);
        }
        return fields;
    }

    /**
     * Device block sent in both pair/request and pair/grant; only id varies, holding the username
     * of the current attempt. A JSONException is printed, and the partly filled object is still
     * returned.
     */
    private JSONObject buildPairingPayload(String user) {
        JSONObject device = new JSONObject();
        try {
            device.put("device_name", "heliotrope");
            device.put("device_os", "Android");
            device.put("app_name", "ApplicationName");
            device.put("type", "native");
            device.put("app_id", "app.id");
            device.put("id", user);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return device;
    }

    /**
     * First pairing step: sets CONNECTING, makes a new random username and posts the device block
     * with read, write and control scope to pair/request. On success, the reply is kept in
     * pairingInfo for sendPairingKey, the state becomes PAIRING and onPairingRequired asks for the
     * PIN. A CONCURRENT_PAIRING error_id resets and reports a pairing failure instead.
     */
    private void showPairingKeyOnTV() {
        this.state = State.CONNECTING;
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {
            @Override
            public void onError(ServiceCommandError error) {
                if (PhilipsAndroidService.this.listener != null) {
                    PhilipsAndroidService.this.listener.onPairingFailed(PhilipsAndroidService.this, new Error(error));
                }
            }

            @Override
            public void onSuccess(Object payload) {
                try {
                    // The payload is the reply body that sendCommand's success path posts as a
                    // String.
                    PhilipsAndroidService.this.pairingInfo = new JSONObject((String) payload);
                    // toUpperCase makes the match case-insensitive, so "concurrent_pairing" is
                    // caught as well.
                    if (PhilipsAndroidService.this.pairingInfo.getString("error_id").toUpperCase().equals("CONCURRENT_PAIRING")) {
                        PhilipsAndroidService.this.cancelPairing();
                        if (PhilipsAndroidService.this.listener != null) {
                            PhilipsAndroidService.this.listener.onPairingFailed(PhilipsAndroidService.this, new Error(PhilipsAndroidService.PHILIPS_ERROR_CONNECT_CONCURENT_PAIRING));
                        }
                        return;
                    }
                    PhilipsAndroidService.this.state = State.PAIRING;
                    if (PhilipsAndroidService.this.listener != null) {
                        // The PIN is not part of this callback; it arrives later through
                        // sendPairingKey.
                        PhilipsAndroidService.this.listener.onPairingRequired(PhilipsAndroidService.this, PhilipsAndroidService.this.pairingType, null);
                    }
                } catch (JSONException e) {
                    // An unreadable reply clears pairing and reports the exception through
                    // onPairingFailed.
                    e.printStackTrace();
                    PhilipsAndroidService.this.cancelPairing();
                    if (PhilipsAndroidService.this.listener != null) {
                        PhilipsAndroidService.this.listener.onPairingFailed(PhilipsAndroidService.this, new Error(e));
                    }
                }
            }
        };
        // Set before the request is built, because buildPairingPayload sends it as the device id
        // and pair/grant must reuse the same value.
        this.username = getRandomHexString(10);
        JSONObject payload = new JSONObject();
        try {
            JSONArray scope = new JSONArray();
            scope.put("read");
            scope.put("write");
            scope.put("control");
            payload.put("scope", scope);
            payload.put("device", buildPairingPayload(this.username));
            buidCommand(":1926/6/pair/request", "POST", responseListener, payload).send();
        } catch (JSONException e) {
            if (this.listener != null) {
                this.listener.onConnectionFailure(this, new Error(e));
            }
            cancelPairing();
        }
    }

    /**
     * Runs the exchange through Util.runInBackground and answers through the command's listener.
     * Each request is a POST with a JSON body. A 200 reply posts the body as success. A 401 stores
     * the challenge's nonce and realm and retries once with a digest header. A 403 fails the
     * command and disconnects. Any other code becomes an error built from that code.
     */
    @Override
    public void sendCommand(final ServiceCommand<?> command) {
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                        @Override
                        @SuppressLint({"TrustAllX509TrustManager"})
                        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
                        }

                        @Override
                        @SuppressLint({"TrustAllX509TrustManager"})
                        public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }};

                    HostnameVerifier allHostsValid = new HostnameVerifier() {
                        @Override
                        @SuppressLint({"BadHostnameVerifier"})
                        public boolean verify(String hostname, SSLSession session) {
                            return !TextUtils.isEmpty(hostname);
                        }
                    };

                    // One socket factory and hostname verifier are made per command and shared by
                    // the first attempt and the retry.
                    SSLContext sc = SSLContext.getInstance("SSL");
                    sc.init(null, trustAllCerts, new SecureRandom());
                    SSLSocketFactory tvSSLSF = sc.getSocketFactory();

                    // The payload must be the String produced by buidCommand; any other payload
                    // type fails this cast.
                    String payload = (String)command.getPayload();
                    HttpConnection request = HttpConnection.newInstance(URI.create(command.getTarget()));
                    request.setSSLSocketFactory(tvSSLSF);
                    request.setHostnameVerifier(allHostsValid);
                    request.setMethod(HttpConnection.Method.POST);
                    request.setHeader("Content-Type", "application/json");
                    // Content-Length counts UTF-8 bytes rather than characters; for example, a
                    // body containing "é" is one byte longer than its character count.
                    request.setHeader("Content-Length", String.valueOf(payload.getBytes(Charset.forName("UTF-8")).length));
                    request.setPayload(payload);
                    // Once a challenge has been seen, later commands send the digest header on the
                    // first try. nc stays 00000001 and a new cnonce is made each time.
                    if (!(PhilipsAndroidService.this.nonce == null || PhilipsAndroidService.this.realm == null)) {
                        request.setHeader("Authorization", PhilipsAndroidService.buildDigestAuthenticationHeader(PhilipsAndroidService.this.realm, PhilipsAndroidService.this.nonce, "00000001", PhilipsAndroidService.this.username, PhilipsAndroidService.this.authKey, command));
                    }
                    request.execute();
                    int responseCode = request.getResponseCode();
                    if (responseCode == 200) {
                        Util.postSuccess(command.getResponseListener(), request.getResponseString());
                    } else if (responseCode == 401) {
                        // The new challenge's values replace any stored ones and stay in use for
                        // later commands until a reset clears them.
                        PhilipsAndroidService.this.nonce = PhilipsAndroidService.getDigestHeader(request, "nonce");
                        PhilipsAndroidService.this.realm = PhilipsAndroidService.getDigestHeader(request, "realm");
                        String auth = PhilipsAndroidService.buildDigestAuthenticationHeader(PhilipsAndroidService.this.realm, PhilipsAndroidService.this.nonce, "00000001", PhilipsAndroidService.this.username, PhilipsAndroidService.this.authKey, command);
                        // The retry is a new connection with the same payload plus the
                        // Authorization header; its result is final, with no further attempt.
                        HttpConnection retryRequest = HttpConnection.newInstance(URI.create(command.getTarget()));
                        retryRequest.setMethod(HttpConnection.Method.POST);
                        retryRequest.setSSLSocketFactory(tvSSLSF);
                        retryRequest.setHostnameVerifier(allHostsValid);
                        retryRequest.setHeader("Authorization", auth);
                        retryRequest.setHeader("Content-Length", String.valueOf(payload.getBytes(Charset.forName("UTF-8")).length));
                        retryRequest.setHeader("Content-Type", "application/json");
                        retryRequest.setPayload(payload);
                        retryRequest.execute();
                        int retryResponseCode = retryRequest.getResponseCode();
                        if (retryResponseCode == 200) {
                            Util.postSuccess(command.getResponseListener(), retryRequest.getResponseString());
                        } else {
                            Util.postError(command.getResponseListener(), ServiceCommandError.getError(retryResponseCode));
                        }
                    } else if (responseCode == 403) {
                        Util.postError(command.getResponseListener(), ServiceCommandError.getError(responseCode));
                        PhilipsAndroidService.this.disconnect();
                        if (PhilipsAndroidService.this.listener != null) {
                            PhilipsAndroidService.this.listener.onDisconnect(PhilipsAndroidService.this, ServiceCommandError.getError(responseCode));
                        }
                    } else {
                        Util.postError(command.getResponseListener(), ServiceCommandError.getError(responseCode));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Util.postError(command.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
                } catch (NoSuchAlgorithmException | KeyManagementException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Duration, position and play-state listeners are not supported; each add or remove call only
     * posts a not-supported error to the given listener.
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
    public void removePlayStateListener(PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void instantReplay(ResponseListener<Object> responseListener) {
    }

    @Override
    public void addPlayStateListener(PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }
}
