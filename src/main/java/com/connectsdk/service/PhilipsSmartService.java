/*
 * Controls a networked TV over plain HTTP on port 1925, offering key, media, TV, power and
 * external-input control through one service object. Most actions map a KeyCode to a virtual key
 * string and send it as the JSON body {"key": ...} to /1/input/key. Channel and input queries are
 * GET requests whose JSON object keys become ids. Every HTTP exchange runs in sendCommand on a
 * background thread, which hands the response string or an error to the command's listener.
 * Connecting is local bookkeeping only: the state field goes from INITIAL to PAIRED in connect()
 * and back in disconnect(), cancelPairing() and setServiceDescription(), and isConnected() reads
 * only that field.
 */
package com.connectsdk.service;

import android.util.Log;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.PhilipsServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.philips.PhilipsVirtualKeyCodes;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each capability getter below returns this, and each capability level is HIGH, even where most
 * methods of that capability only post a not-supported error.
 */
public class PhilipsSmartService extends DeviceService implements ExternalInputControl, TVControl, MediaControl, KeyControl, PowerControl {

    /**
     * Serves as the service id in the discovery filter, so discovered devices of this type are
     * matched to this class.
     */
    public final static String ID = "PhilipsSmart";

    /**
     * Connection state read by isConnected() and reset by disconnect(), cancelPairing() and
     * setServiceDescription(); only connect() moves it out of INITIAL, and it goes straight to
     * PAIRED.
     */
    private State state = State.INITIAL;

    /**
     * Requests build their URIs from getServiceDescription().getIpAddress(), so a description must
     * be present before any command is sent.
     */
    public PhilipsSmartService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    /**
     * A service built this way has no description passed in; setServiceDescription() supplies one
     * and also resets the state to INITIAL.
     */
    public PhilipsSmartService(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }


    /**
     * Pairs ID with a DNS-SD service type, so devices advertising that type over multicast DNS are
     * handed to this service.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_philipstv_rpc._tcp.local.");
    }

    /**
     * Matches with equals on the exact interface class, so only the five implemented interfaces
     * get a level. Each of them resolves to HIGH through its own getter. Any other class, for
     * example Launcher.class, falls through to NOT_SUPPORTED.
     */
    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> capabilityClass) {
        if (capabilityClass.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        }
        if (capabilityClass.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        }
        if (capabilityClass.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        }
        if (capabilityClass.equals(TVControl.class)) {
            return getTVControlCapabilityLevel();
        }
        if (capabilityClass.equals(ExternalInputControl.class)) {
            return getExternalInputControlPriorityLevel();
        }
        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    /*
     * State
     */
    public enum State {
        INITIAL,
        CONNECTING,
        PAIRING,
        PAIRED
    }


    /**
     * Returning true tells callers that connect() must be called; connect() itself needs no
     * credentials and makes no network request.
     */
    @Override
    public boolean isConnectable() {
        return true;
    }


    /**
     * Connecting makes no network request. It only marks the service as connected and PAIRED, then
     * reports success. It acts only from INITIAL, so a second call logs a warning and reports
     * nothing until disconnect(), cancelPairing() or setServiceDescription() resets the state.
     */
    @Override
    public void connect() {
        if (state != State.INITIAL) {
            Log.w(Util.T, "already connecting; not trying to connect again: " + state);
        } else {
            // Sets the inherited connected flag, but isConnected() in this class reads state
            // instead.
            connected = true;
            state = State.PAIRED;
            // Replaces a generic config with a PhilipsServiceConfig for the same service UUID. The
            // old listener is copied across so whoever watched the old config keeps receiving
            // config updates.
            if (!(serviceConfig instanceof PhilipsServiceConfig)) {
                ServiceConfig.ServiceConfigListener listener = serviceConfig.getListener();

                serviceConfig = new PhilipsServiceConfig(serviceConfig.getServiceUUID());
                serviceConfig.setListener(listener);
            }
            // Runs after the config swap, so the service reported as connected already holds the
            // new config.
            reportConnected(true);
        }
    }


    @Override
    public void disconnect() {
        // A service still in INITIAL gets no onDisconnect callback, so a second disconnect() in a
        // row is silent.
        if (state == State.INITIAL) return;

        if (isConnected()) {
            Log.d(Util.T, "attempting to disconnect to " + serviceDescription.getIpAddress());
        }
        connected = false;
        state = State.INITIAL;
        // The listener field is read when the runnable runs on the UI thread, not when
        // disconnect() is called. The callback passes a null error to mark a normal disconnect.
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                if (listener != null)
                    listener.onDisconnect(PhilipsSmartService.this, null);
            }
        });
    }

    /**
     * Resets only state; the inherited connected flag keeps its value, but isConnected() still
     * reports false afterwards.
     */
    @Override
    public void cancelPairing() {
        state = State.INITIAL;
    }


    /**
     * Any state other than INITIAL counts as connected. After connect() that state is PAIRED, so
     * this stays true until one of the three reset methods runs.
     */
    @Override
    public boolean isConnected() {
        return state != State.INITIAL;
    }


    /**
     * A new description, for example one with a changed IP address, drops the service back to
     * INITIAL without a disconnect callback. connect() must then run again before isConnected() is
     * true.
     */
    @Override
    public void setServiceDescription(ServiceDescription serviceDescription) {
        super.setServiceDescription(serviceDescription);

        // No pairing step exists for this service, so the pairing type is always reset to NONE.
        pairingType = PairingType.NONE;

        state = State.INITIAL;
    }

    /********************************
     * POWER CONTROL
     ********************************/
    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    /**
     * Sends the POWER key through the same key path as the remote buttons.
     */
    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER, listener);
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER_ON, listener);
    }

    @Override
    public void powerStatus(ResponseListener<PowerStatus> listener) {

    }


    /********************************
     * KEY CONTROL
     ********************************/
    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        // The four arrow methods, ok, back and home each forward to sendKeyCode with one fixed
        // KeyCode, so they share its error handling and URI.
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
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {

        // null means the KeyCode has no mapping; the check after the switch relies on it.
        String keyString = null;
        // A null keyCode makes this switch throw NullPointerException before any request or
        // callback.
        switch (keyCode) {
            case FAST_FORWARD:
                keyString = PhilipsVirtualKeyCodes.FAST_FORWARD.getCode();
                break;
            case REWIND:
                keyString = PhilipsVirtualKeyCodes.REWIND.getCode();
                break;
            case SKIP_BACKWARD:
                keyString = PhilipsVirtualKeyCodes.SKIP_BACKWARD.getCode();
                break;
            case SKIP_FORWARD:
                keyString = PhilipsVirtualKeyCodes.SKIP_FORWARD.getCode();
                break;
            case PLAY:
                keyString = PhilipsVirtualKeyCodes.PLAY.getCode();
                break;
            case PAUSE:
                keyString = PhilipsVirtualKeyCodes.PAUSE.getCode();
                break;
            case STOP:
                keyString = PhilipsVirtualKeyCodes.STOP.getCode();
                break;
            case RECORD:
                keyString = PhilipsVirtualKeyCodes.RECORD.getCode();
                break;
            case NUM_0:
                keyString = PhilipsVirtualKeyCodes.NUMBER_0.getCode();
                break;
            case NUM_1:
                keyString = PhilipsVirtualKeyCodes.NUMBER_1.getCode();
                break;
            case NUM_2:
                keyString = PhilipsVirtualKeyCodes.NUMBER_2.getCode();
                break;
            case NUM_3:
                keyString = PhilipsVirtualKeyCodes.NUMBER_3.getCode();
                break;
            case NUM_4:
                keyString = PhilipsVirtualKeyCodes.NUMBER_4.getCode();
                break;
            case NUM_5:
                keyString = PhilipsVirtualKeyCodes.NUMBER_5.getCode();
                break;
            case NUM_6:
                keyString = PhilipsVirtualKeyCodes.NUMBER_6.getCode();
                break;
            case NUM_7:
                keyString = PhilipsVirtualKeyCodes.NUMBER_7.getCode();
                break;
            case NUM_8:
                keyString = PhilipsVirtualKeyCodes.NUMBER_8.getCode();
                break;
            case NUM_9:
                keyString = PhilipsVirtualKeyCodes.NUMBER_9.getCode();
                break;
            case KEY_LEFT:
                keyString = PhilipsVirtualKeyCodes.KEY_LEFT.getCode();
                break;
            case KEY_RIGHT:
                keyString = PhilipsVirtualKeyCodes.KEY_RIGHT.getCode();
                break;
            case KEY_UP:
                keyString = PhilipsVirtualKeyCodes.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                keyString = PhilipsVirtualKeyCodes.KEY_DOWN.getCode();
                break;
            case HOME:
                keyString = PhilipsVirtualKeyCodes.HOME.getCode();
                break;
            case BACK:
                keyString = PhilipsVirtualKeyCodes.BACK.getCode();
                break;
            case SUBTITLE:
                keyString = PhilipsVirtualKeyCodes.SUBTITLE.getCode();
                break;
            case CONFIRM:
                keyString = PhilipsVirtualKeyCodes.CONFIRM.getCode();
                break;
            case RED:
                keyString = PhilipsVirtualKeyCodes.RED.getCode();
                break;
            case GREEN:
                keyString = PhilipsVirtualKeyCodes.GREEN.getCode();
                break;
            case YELLOW:
                keyString = PhilipsVirtualKeyCodes.YELLOW.getCode();
                break;
            case BLUE:
                keyString = PhilipsVirtualKeyCodes.BLUE.getCode();
                break;
            case POWER:
                keyString = PhilipsVirtualKeyCodes.POWER.getCode();
                break;
            case VOLUME_UP:
                keyString = PhilipsVirtualKeyCodes.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                keyString = PhilipsVirtualKeyCodes.VOLUME_DOWN.getCode();
                break;
            case MUTE:
                keyString = PhilipsVirtualKeyCodes.MUTE.getCode();
                break;
            case CHANNEL_UP:
                keyString = PhilipsVirtualKeyCodes.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                keyString = PhilipsVirtualKeyCodes.CHANNEL_DOWN.getCode();
                break;
            case OPTIONS:
                keyString = PhilipsVirtualKeyCodes.OPTIONS.getCode();
                break;
            case EXIT:
                keyString = PhilipsVirtualKeyCodes.EXIT.getCode();
                break;
            case SOURCE:
                keyString = PhilipsVirtualKeyCodes.SOURCE.getCode();
                break;
            case DOT:
                keyString = PhilipsVirtualKeyCodes.DOT.getCode();
                break;
            case SEARCH:
                keyString = PhilipsVirtualKeyCodes.SEARCH.getCode();
                break;
            case TELE_TEXT:
                keyString = PhilipsVirtualKeyCodes.TELE_TEXT.getCode();
                break;
            case ONLINE:
                keyString = PhilipsVirtualKeyCodes.ONLINE.getCode();
                break;
            case VIEWMODE:
                keyString = PhilipsVirtualKeyCodes.VIEWMODE.getCode();
                break;
            case ADJUST:
                keyString = PhilipsVirtualKeyCodes.ADJUST.getCode();
                break;
            case WATCHTV:
                keyString = PhilipsVirtualKeyCodes.WATCHTV.getCode();
                break;
            case AMBILIGHTONOFF:
                keyString = PhilipsVirtualKeyCodes.AMBILIGHTONOFF.getCode();
                break;
            // KeyCodes without a case, such as INFO and POWER_ON, end here with keyString still
            // null.
            default:
                break;
        }
        // A key with no case above ends here, for example INFO from info() or POWER_ON from
        // powerOn(). Nothing is sent and the listener receives a not-supported error.
        if (keyString == null) {
            Util.postError(listener, ServiceCommandError.notSupported());
            return;
        }

        // If building the body fails, the stack trace is printed and the listener gets no
        // callback.
        JSONObject body = new JSONObject();
        try {
            body.put("key", keyString);

            String payload = body.toString();
            // The IP address is read from the current description on every call, so a changed
            // description takes effect with the next key.
            String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/input/key";
            // Built with this service as its owner; sendCommand below performs its HTTP exchange
            // and delivers the result to listener.
            ServiceCommand<?> command = new ServiceCommand(this, uri, payload, listener);
            command.send();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendReleaseKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        // Presses are sent as single key events, with no separate release message, so releasing a
        // key reports not supported.
        Util.postError(listener, ServiceCommandError.notSupported());
    }


    /********************************
     * MEDIA CONTROL
     ********************************/
    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        // HIGH even though seek, subscriptions and the duration, position and play-state listeners
        // are not supported; only the key-based transport actions send anything.
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        // The transport methods below each send one key: play, pause and stop map directly,
        // previous maps to SKIP_BACKWARD and next to SKIP_FORWARD.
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
        sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_FORWARD, listener);
    }


    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        // There is no request for an absolute position, so seek reports not supported whatever
        // position is passed.
        Util.postError(listener, ServiceCommandError.notSupported());
    }


    @Override
    public ServiceSubscription<MediaControl.PlayStateListener> subscribePlayState(
            MediaControl.PlayStateListener listener) {
        // Returns null and posts no error, so callers must check for null before they use the
        // subscription.
        return null;
    }


    @Override
    public void addDurationListener(DurationListener listener) {
        // The add and remove listener methods below each post a not-supported error to the
        // listener they are given; nothing is registered or removed.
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


    /********************************
     * TV CONTROL
     ********************************/
    @Override
    public TVControl getTVControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getTVControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        // Volume and channel steps and mute are key presses, so they use sendKeyCode's single
        // request and its error path.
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
    public void info(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.INFO, listener);
    }

    @Override
    public void instantReplay(ResponseListener<Object> listener) {
        // instantReplay and both 3D methods below post not-supported errors; the 3D subscription
        // returns null without one.
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void get3DEnabled(State3DModeListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void set3DEnabled(boolean enabled, ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<TVControl.State3DModeListener> subscribe3DEnabled(TVControl.State3DModeListener listener) {
        return null;
    }

    /**
     * Asks the TV for all channels with a GET to /1/channels and turns each entry of the returned
     * object into a ChannelInfo. With a null listener nothing is sent.
     */
    @Override
    public void getChannelList(final TVControl.ChannelListListener listener) {

        //	Execute request for retrieving channels
        if (listener != null) {

            String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/channels";

            ResponseListener<Object> responseListener = new ResponseListener<Object>() {

                @Override
                public void onSuccess(Object response) {

                    try {

                        // The cast holds because sendCommand passes connection.getResponseString()
                        // as the success value.
                        JSONObject channelsJson = new JSONObject((String) response);

                        List<ChannelInfo> channels = new ArrayList<ChannelInfo>();

                        Iterator<?> iterator = channelsJson.keys();

                        while (iterator.hasNext()) {

                            String key = (String) iterator.next();

                            // Each value must be a JSON object with "name" and "preset". Otherwise
                            // a JSONException aborts the whole list and the listener gets no
                            // callback.
                            JSONObject channelJson = channelsJson.getJSONObject(key);

                            // Example: the entry "5": {"name": "A", "preset": "12"} becomes a
                            // ChannelInfo with id "5", name "A" and number "12", and the entry
                            // object is kept as raw data.
                            ChannelInfo chInfo = new ChannelInfo();
                            chInfo.setId(key);
                            chInfo.setName(channelJson.getString("name"));
                            chInfo.setNumber(channelJson.getString("preset"));
                            chInfo.setRawData(channelJson);

                            channels.add(chInfo);
                        }

                        // Called once with the full list, which is empty if the TV returns an
                        // empty object.
                        listener.onSuccess(channels);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ServiceCommandError error) {
                    listener.onError(error);
                }
            };

            // Sent as GET with a null payload; sendCommand attaches a body only for POST.
            ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(PhilipsSmartService.this, uri, null, responseListener);
            command.setHttpMethod("GET");
            command.send();
        }
    }

    @Override
    public void getProgramInfo(ProgramInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<ProgramInfoListener> subscribeProgramInfo(ProgramInfoListener listener) {
        return null;
    }

    @Override
    public void getProgramList(ProgramListListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener) {
        return null;
    }

    /**
     * Takes two requests. The first reads the current channel's id from /1/channels/current, and
     * the private overload below fetches that channel's name and preset. Both requests report to
     * the same listener, so either one can end in onError.
     */
    @Override
    public void getCurrentChannel(final TVControl.ChannelListener listener) {

        if (listener == null) return;

        //	Make url to web service for getting current channel id
        String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/channels/current";

        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object response) {

                try {
                    JSONObject currentJson = new JSONObject((String) response);
                    // getString throws a JSONException when "id" is missing, which ends the chain
                    // with only a stack trace and no callback.
                    String identificator = currentJson.getString("id");

                    if (identificator != null) {
                        // Hands the same listener on, so the final ChannelInfo reaches the caller
                        // only after the second request succeeds.
                        getCurrentChannel(listener, identificator);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        };

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(PhilipsSmartService.this, uri, null, responseListener);
        command.setHttpMethod("GET");
        command.send();
    }

    @Override
    public ServiceSubscription<ChannelListener> subscribeCurrentChannel(
            ChannelListener listener) {
        // Returns null and posts no error, so callers cannot subscribe to channel changes here.
        return null;
    }

    @Override
    public void setChannel(ChannelInfo channelInfo, ResponseListener<Object> listener) {

        // A null channel returns at once without any callback to listener.
        if (channelInfo == null) return;

        JSONObject body = new JSONObject();
        try {

            // Only the id is sent, so a ChannelInfo from getChannelList or getCurrentChannel
            // selects the same channel. The body is {"id": <id>} sent to /1/channels/current.
            body.put("id", channelInfo.getId());

            String payload = body.toString();

            String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/channels/current";
            ServiceCommand<?> command = new ServiceCommand(this, uri, payload, listener);
            command.send();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /********************************
     * EXTERNAL INPUT CONTROL
     ********************************/
    @Override
    public ExternalInputControl getExternalInput() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getExternalInputControlPriorityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void launchInputPicker(Launcher.AppLaunchListener listner) {
        // There is no input picker, so both picker methods only post not-supported errors.
        Util.postError(listner, ServiceCommandError.notSupported());
    }

    @Override
    public void closeInputPicker(LaunchSession launchSession, ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    /**
     * Works like getChannelList but on /1/sources. Each object key becomes the input id and its
     * "name" the label. No raw data is stored, and a null listener means nothing is sent.
     */
    @Override
    public void getExternalInputList(final ExternalInputListListener listener) {

        if (listener == null) return;

        //	Make url to web service for getting list of external inputs
        String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/sources";

        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object response) {

                try {
                    JSONObject inputsJson = new JSONObject((String) response);
                    List<ExternalInputInfo> list = new ArrayList<ExternalInputInfo>();

                    Iterator<?> iterator = inputsJson.keys();

                    while (iterator.hasNext()) {

                        String key = (String) iterator.next();

                        // A non-object value or a missing "name" aborts the whole list; the
                        // listener gets no callback.
                        JSONObject inputJson = inputsJson.getJSONObject(key);

                        ExternalInputInfo info = new ExternalInputInfo();
                        info.setId(key);
                        info.setName(inputJson.getString("name"));

                        list.add(info);
                    }

                    listener.onSuccess(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        };

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(PhilipsSmartService.this, uri, null, responseListener);
        command.setHttpMethod("GET");
        command.send();
    }

    @Override
    public void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener) {

        // A null input returns silently, with no error posted to listener.
        if (input == null) return;

        JSONObject body = new JSONObject();
        try {

            // Sends the id taken from getExternalInputList to /1/sources/current, which follows
            // the same pattern as setChannel.
            body.put("id", input.getId());

            String payload = body.toString();

            String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/sources/current";
            ServiceCommand<?> command = new ServiceCommand(this, uri, payload, listener);
            command.send();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /********************************
     * PRIVATE METHODS
     ********************************/
    private void getCurrentChannel(final TVControl.ChannelListener listener, final String identificator) {

        if (listener == null || identificator == null) return;

        //	Make url to web service for getting channel data
        String uri = "http://" + getServiceDescription().getIpAddress() + ":1925/1/channels/" + identificator;

        ResponseListener<Object> responseListener = new ResponseListener<Object>() {

            @Override
            public void onSuccess(Object response) {

                try {
                    JSONObject channelJson = new JSONObject((String) response);

                    ChannelInfo chInfo = new ChannelInfo();
                    // The id comes from the first request, because the per-channel response is
                    // read only for name and preset.
                    chInfo.setId(identificator);
                    chInfo.setName(channelJson.getString("name"));
                    chInfo.setNumber(channelJson.getString("preset"));
                    chInfo.setRawData(channelJson);

                    listener.onSuccess(chInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        };

        ServiceCommand<ResponseListener<Object>> command = new ServiceCommand<ResponseListener<Object>>(PhilipsSmartService.this, uri, null, responseListener);
        command.setHttpMethod("GET");
        command.send();
    }

    /**
     * Performs every request built in this class. It opens an HttpConnection to the command's
     * target, sets the method from the command's method name and treats only status 200 as
     * success. The body text goes to onSuccess, and any other status becomes
     * ServiceCommandError.getError(code). Callbacks go through Util.postSuccess and
     * Util.postError, not from this method directly.
     */
    @Override
    public void sendCommand(final ServiceCommand<?> serviceCommand) {
        // Executes the HTTP request on a background thread
        Util.runInBackground(new Runnable() {

            @Override
            public void run() {
                // The cast holds for this class, because every payload built here is either a JSON
                // string or null.
                String payload = (String) serviceCommand.getPayload();
                try {

                    HttpConnection connection = HttpConnection.newInstance(URI.create(serviceCommand.getTarget()));
                    if (serviceCommand.getHttpMethod().equalsIgnoreCase("POST")) {
                        // Only POST carries a body. A POST with a null payload is still sent, with
                        // no body and no Content-Length header.
                        if (payload != null) {
                            // Content-Length counts UTF-8 bytes, not characters. For example,
                            // {"id":"5"} is 10 ASCII characters and gives "10", while a two-byte
                            // character in a channel name would add 2.
                            connection.setHeader("Content-Length", String.valueOf(payload.getBytes(Charset.forName("UTF-8")).length));
                            connection.setPayload(payload);
                        }
                        connection.setMethod(HttpConnection.Method.POST);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("DELETE")) {
                        connection.setMethod(HttpConnection.Method.DELETE);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("GET")) {
                        connection.setMethod(HttpConnection.Method.GET);
                    } else if (serviceCommand.getHttpMethod().equalsIgnoreCase("PUT")) {
                        connection.setMethod(HttpConnection.Method.PUT);
                    }

                    connection.execute();

                    int code = connection.getResponseCode();
                    // Any other success code, such as 201 or 204, is reported as an error here.
                    if (code != 200) {
                        Util.postError(serviceCommand.getResponseListener(), ServiceCommandError.getError(code));
                    } else {
                        Util.postSuccess(serviceCommand.getResponseListener(), (Object) connection.getResponseString());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Network failures become an error with code 0 and the exception's message, so
                    // callers see them through onError and not as a status code.
                    Util.postError(serviceCommand.getResponseListener(), new ServiceCommandError(0, e.getMessage(), null));
                }
            }
        });
    }

}
