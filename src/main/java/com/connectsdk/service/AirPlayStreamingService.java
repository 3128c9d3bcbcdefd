/*
 * Streams photos and videos to an AirPlay receiver and controls playback over HTTP-style commands
 * sent through an AirPlayServiceSocketClient, which also runs PIN pairing. connect builds the
 * socket client on a background thread, and its callbacks in mSocketListener report the
 * connection, ask the app for a PIN, or tear everything down through disconnect. Media calls build
 * request paths with getRequestURL and send ServiceCommand objects that sendCommand hands to the
 * client. After a video starts, a one-second Timer polls the scrub endpoint, turns the reply into
 * duration, position and a derived play state, and fans these out to the registered listener
 * lists. disconnect resets that shared polling state, the listener lists and the client.
 */
package com.connectsdk.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.strings.StringUtils;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSDictionary;

import com.connectsdk.core.ImageInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.DeviceServiceReachability;
import com.connectsdk.etc.helper.WakeOnLan;
import com.connectsdk.service.airplay.AirPlayServiceSocketClient;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.AirPlayStreamingServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Implements power, media player and media control capabilities by returning itself from the
 * matching getters.
 */
public class AirPlayStreamingService extends AirPlayService implements PowerControl, MediaPlayer, MediaControl {
    public static final String AIRPLAY_OFFLINE_ERROR = "Device is offline.";
    public static final String AIRPLAY_INVALID_PIN_ERROR = "Invalid PIN code.";

    /**
     * Discovery ID paired with the mDNS service type below in discoveryFilter.
     */
    private static final String ID = "AirPlayStreamingService";
    public static final String AIRPLAY_DISCOVERY_ID = "_airplay._tcp.local.";
    /**
     * Created anew by each connect on a background thread; null before the first connect and after
     * disconnect, and sendCommand drops commands while it is null.
     */
    private AirPlayServiceSocketClient socketClient;
    /**
     * Listener lists are fed by the polling timer on each tick and emptied by disconnect, so
     * callers must add listeners again after reconnecting.
     */
    private final ArrayList<MediaControl.DurationListener> durationListeners = new ArrayList<>();
    private final ArrayList<MediaControl.PlayStateListener> playStateListeners = new ArrayList<>();
    private final ArrayList<MediaControl.PositionListener> positionListeners = new ArrayList<>();
    /**
     * Non-null exactly while polling runs; subscribeNotifications uses it as a guard against
     * starting a second timer.
     */
    private Timer updateTimer;
    /**
     * Last polled duration and position, kept so the next poll can compare against them to
     * classify the play state.
     */
    private float duration;
    private float position;

    /**
     * Matches devices advertising the AirPlay mDNS service type.
     */
    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, AIRPLAY_DISCOVERY_ID);
    }
    public AirPlayStreamingService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        // The base constructor's config is replaced by an AirPlayStreamingServiceConfig rebuilt
        // from its JSON, which getAirPlayServiceConfig later casts to; the listener is copied over
        // explicitly.
        this.serviceConfig = new AirPlayStreamingServiceConfig(serviceConfig.toJSONObject());
        this.serviceConfig.setListener(serviceConfig.getListener());
        this.pairingType = PairingType.PIN_CODE;
    }

    /**
     * Same setup as the constructor above, for a service built from a config alone.
     */
    public AirPlayStreamingService(ServiceConfig serviceConfig) {
        super(serviceConfig);
        this.serviceConfig = new AirPlayStreamingServiceConfig(serviceConfig.toJSONObject());
        this.serviceConfig.setListener(serviceConfig.getListener());
        this.pairingType = PairingType.PIN_CODE;
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    @Override
    public void connect() {
        // Skips only when the socket is connected and paired; a connected socket with an empty
        // token still gets rebuilt.
        if (isConnected()) return;

        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Detaches the old client's listener before closing it so its close callbacks do
                // not run disconnect on this service.
                if (socketClient != null) {
                    socketClient.setListener(null);
                    socketClient.disconnect();
                }
                // The client gets the stored config, the pairing type and the device IP; the
                // connection is reported later through mSocketListener.onConnect.
                socketClient = new AirPlayServiceSocketClient(getAirPlayServiceConfig(), getPairingType(), getServiceDescription().getIpAddress());
                socketClient.setListener(mSocketListener);
                socketClient.connect();
            }
        });
    }

    @Override
    public void disconnect() {
        disconnect(null);
    }

    /**
     * Tears down the session and notifies the service listener with the given error, which may be
     * null.
     */
    public void disconnect(final Error error) {
        // A stored token is dropped on every error except the device going offline
        if (error != null && !Objects.equals(error.getMessage(), AIRPLAY_OFFLINE_ERROR)) {
            getAirPlayServiceConfig().setAuthToken(null);
        }

        // Steps run in order: stop reachability monitoring, cancel polling, zero the cached times,
        // empty the listener lists, then close and drop the client.
        if (mServiceReachability != null) mServiceReachability.stop();

        unsubscribeNotifications();
        duration = 0f;
        position = 0f;
        playStateListeners.clear();
        durationListeners.clear();
        positionListeners.clear();

        // The listener is cleared first because mSocketListener.onCloseWithError would call
        // disconnect again.
        if (socketClient != null) {
            socketClient.setListener(null);
            socketClient.disconnect();
            socketClient = null;
        }

        // onDisconnect is posted to the UI thread after the client is already gone.
        Util.runOnUI(new Runnable() {

            @Override
            public void run() {
                if (listener != null) listener.onDisconnect(AirPlayStreamingService.this, error);
            }
        });
    }

    @Override
    public void onLoseReachability(DeviceServiceReachability reachability) {
        // A reachability loss while connected disconnects with no error, so the stored auth token
        // is kept; otherwise only the monitor is stopped.
        if (connected) {
            disconnect();
        } else {
            mServiceReachability.stop();
        }
    }

    /**
     * Safe to cast because both constructors install an AirPlayStreamingServiceConfig.
     */
    public AirPlayStreamingServiceConfig getAirPlayServiceConfig() {
        return (AirPlayStreamingServiceConfig) serviceConfig;
    }

    @Override
    public boolean isConnected() {
        // Connected means a live socket plus a non-empty auth token, so a socket still waiting for
        // a PIN counts as not connected.
        return socketClient != null && socketClient.isConnected() && !socketClient.getAuthToken().isEmpty();
    }

    @Override
    public void sendCommand(final ServiceCommand<?> command) {
        // Every ServiceCommand built here with this service as target ends up in this method;
        // commands are dropped when no client exists.
        if (socketClient != null) socketClient.sendCommand(command);
    }

    @Override
    public void updateCapabilities() {
        // Advertises image display, audio and video playback, close, and the MediaControl play,
        // pause, stop, position, duration, play state, seek, rewind and fast-forward names.
        ArrayList<String> capabilities = new ArrayList<>();

        capabilities.add("MediaPlayer.Display.Image");
        capabilities.add("MediaPlayer.Play.Video");
        capabilities.add("MediaPlayer.Play.Audio");
        capabilities.add("MediaPlayer.Close");

        capabilities.add("MediaControl.Play");
        StringUtils.addFourToList(capabilities, "MediaControl.Pause", "MediaControl.Stop", "MediaControl.Position", "MediaControl.Duration");
        StringUtils.addFourToList(capabilities, "MediaControl.PlayState", "MediaControl.Seek", "MediaControl.Rewind", "MediaControl.FastForward");

        setCapabilities(capabilities);
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(
            Class<? extends CapabilityMethods> clazz) {
        // Each of the three implemented capability interfaces reports HIGH through its own getter;
        // any other class is NOT_SUPPORTED.
        if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        } else if (clazz.equals(MediaPlayer.class)) {
            return getMediaPlayerCapabilityLevel();
        } else if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        }

        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override
    public void displayImage(final String url, String mimeType, String title, String description, String iconData, final MediaPlayer.LaunchListener listener) {
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Success builds a Media launch session and posts it to the caller's listener on
                // the shared Util path.
                ResponseListener<Object> responseListener = new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        LaunchSession launchSession = new LaunchSession();
                        launchSession.setService(AirPlayStreamingService.this);
                        launchSession.setSessionType(LaunchSession.LaunchSessionType.Media);

                        Util.postSuccess(listener, new MediaLaunchObject(launchSession, AirPlayStreamingService.this));
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        Util.postError(listener, error);
                    }
                };

                String requestPath = getRequestURL("photo");

                byte[] imageData = null;

                try {
                    URL imageURL = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) imageURL.openConnection();
                    connection.setInstanceFollowRedirects(true);
                    connection.setDoInput(true);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Only 301, 302 and 303 trigger one manual hop to the Location header; the
                    // redirected response is then decoded without another check.
                    boolean isRedirect = responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                            || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                            || responseCode == HttpURLConnection.HTTP_SEE_OTHER;

                    if (isRedirect) {
                        String location = connection.getHeaderField("Location");
                        imageURL = new URL(location);
                        connection = (HttpURLConnection) imageURL.openConnection();
                        connection.setInstanceFollowRedirects(true);
                        connection.setDoInput(true);
                        connection.connect();
                    }

                    // Quality 100 keeps the JPEG re-encode as close to the source as the format
                    // allows.
                    Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    imageData = stream.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ServiceCommand<?> command = new ServiceCommand<>(AirPlayStreamingService.this, requestPath, imageData, responseListener);
                command.setHttpMethod("PUT");
                command.send();
            }
        });
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        String mediaURL = null;
        String iconURL;
        String mimeType = null;
        String title = null;
        String desc = null;
        iconURL = null;

        if (mediaInfo != null) {
            mediaURL = mediaInfo.getUrl();
            mimeType = mediaInfo.getMimeType();
            title = mediaInfo.getTitle();
            desc = mediaInfo.getDescription();

            if (mediaInfo.getImages() != null && mediaInfo.getImages().size() > 0)
                iconURL = mediaInfo.getImages().get(0).getUrl();
        }

        displayImage(mediaURL, mimeType, title, desc, iconURL, listener);
    }

    @Override
    public void playMedia(String videoURL, String mimeType, String title, String description, String iconURL, boolean shouldLoop, MediaPlayer.LaunchListener listener) {
        // A MIME type containing "image" is shown as a photo; anything else, including a null
        // type, goes to playVideo, which uses only the URL and listener, so shouldLoop has no
        // effect.
        if (mimeType != null && mimeType.contains("image")) {
            displayImage(videoURL, mimeType, title, description, iconURL, listener);
        } else {
            playVideo(videoURL, listener);
        }
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, MediaPlayer.LaunchListener listener) {
        String mediaURL = null;
        String iconURL;
        String mimeType = null;
        String title = null;
        String desc = null;
        iconURL = null;
        if (mediaInfo != null) {
            mediaURL = mediaInfo.getUrl();
            mimeType = mediaInfo.getMimeType();
            title = mediaInfo.getTitle();
            desc = mediaInfo.getDescription();
            if (mediaInfo.getImages() != null && mediaInfo.getImages().size() > 0) {
                ImageInfo imageInfo = mediaInfo.getImages().get(0);
                if (imageInfo != null)
                    iconURL = mediaInfo.getImages().get(0).getUrl();
            }
        }

        playMedia(mediaURL, mimeType, title, desc, iconURL, shouldLoop, listener);
    }

    /**
     * Starts a video at position 0 and, once the device accepts the command, begins one-second
     * polling of playback state.
     */
    public void playVideo(final String videoURL, final MediaPlayer.LaunchListener listener) {
        // Cancelling the old timer first matters because subscribeNotifications returns early
        // while a timer exists, and the cached times must restart at zero for the new video.
        unsubscribeNotifications();
        duration = 0f;
        position = 0f;
        ResponseListener<Object> commandListener = new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                LaunchSession launchSession = new LaunchSession();
                launchSession.setService(AirPlayStreamingService.this);
                launchSession.setSessionType(LaunchSession.LaunchSessionType.Media);

                Util.postSuccess(listener, new MediaLaunchObject(launchSession, AirPlayStreamingService.this));
                // Polling starts only after a successful play, so a failed launch leaves no timer
                // running.
                subscribeNotifications();
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        };

        String requestPath = getRequestURL("play");

        // The request body is a binary property list carrying the media URL and a start position
        // of 0.0.
        NSDictionary dict = new NSDictionary();
        dict.put("Content-Location", videoURL);
        dict.put("Start-Position", 0d);

        byte[] payload = new byte[0];
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            BinaryPropertyListWriter.write(stream, dict);

            payload = stream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, payload, commandListener);
        command.send();
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        stop(listener);
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaPlayerCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {

    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        // Wakes the device with a Wake-on-LAN packet built from the discovered MAC and IP; no
        // response is posted to the listener.
        String macAddress = serviceDescription.getMac();
        WakeOnLan.wake(serviceDescription.getIpAddress(), macAddress);
    }

    @Override
    public void powerStatus(ResponseListener<PowerControl.PowerStatus> listener) {

    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        // Playback control is expressed as a rate: 1 plays, 0 pauses, -2 rewinds and 2
        // fast-forwards, each sent as /rate?value=... with six decimals.
        String method = "rate";
        Map<String, String> params = StringUtils.createSingletonMap("value", "1.000000");
        String requestPath = getRequestURL(method, params);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        String method = "rate";
        Map<String, String> params = StringUtils.createSingletonMap("value", "0.000000");
        String requestPath = getRequestURL(method, params);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        // Polling is cancelled before the stop command, so listeners get no final Finished update
        // from the timer.
        unsubscribeNotifications();
        String method = "stop";
        String requestPath = getRequestURL(method);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
        command.send();
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        String method = "rate";
        Map<String, String> params = StringUtils.createSingletonMap("value", "-2.000000");
        String requestPath = getRequestURL(method, params);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        String method = "rate";
        Map<String, String> params = StringUtils.createSingletonMap("value", "2.000000");
        String requestPath = getRequestURL(method, params);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("position", String.valueOf((float) position));
        String requestPath = getRequestURL("scrub", params);
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, listener);
        command.send();
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<MediaControl.PlayStateListener> subscribePlayState(final MediaControl.PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
        return null;
    }

    @Override
    public ServiceSubscription<MediaPlayer.MediaInfoListener> subscribeMediaInfo(final MediaPlayer.MediaInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
        return null;
    }

    @Override
    public void getMediaInfo(MediaInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void addPlayStateListener(MediaControl.PlayStateListener listener) {
        if (listener == null) return;

        if (playStateListeners.contains(listener)) return;

        playStateListeners.add(listener);
    }

    @Override
    public void removePlayStateListener(MediaControl.PlayStateListener listener) {
        if (listener == null) return;

        if (!playStateListeners.contains(listener)) return;

        playStateListeners.remove(listener);
    }

    @Override
    public void addDurationListener(MediaControl.DurationListener listener) {
        if (listener == null) return;

        if (durationListeners.contains(listener)) return;

        durationListeners.add(listener);
    }

    @Override
    public void removeDurationListener(MediaControl.DurationListener listener) {
        if (listener == null) return;

        if (!durationListeners.contains(listener)) return;

        durationListeners.remove(listener);
    }

    @Override
    public void addPositionListener(MediaControl.PositionListener listener) {
        if (listener == null) return;

        if (positionListeners.contains(listener)) return;

        positionListeners.add(listener);
    }

    @Override
    public void removePositionListener(MediaControl.PositionListener listener) {
        if (listener == null) return;

        if (!positionListeners.contains(listener)) return;

        positionListeners.remove(listener);
    }

    /**
     * Builds the request path from "/" and the method name, appending "?key=value" for each map
     * entry; every caller passes at most one entry, e.g. rate with value 2.000000 gives
     * /rate?value=2.000000.
     */
    private String getRequestURL(String method, Map<String, String> params) {
        StringBuilder requestURL;

        requestURL = StringUtils.newBuilderPair("/", method);

        if (params != null) {
            for (Map.Entry<String, String> item : params.entrySet())
                requestURL.append(String.format("?%s=%s", item.getKey(), item.getValue()));
        }

        return requestURL.toString();
    }

    private String getRequestURL(String method) {
        return getRequestURL(method, null);
    }

    /**
     * Starts the one-second poller unless it is already running, after zeroing the cached times so
     * the first tick compares against zero.
     */
    private void subscribeNotifications() {
        if (updateTimer != null) return;

        duration = 0f;
        position = 0f;

        // Polls the playback state once per second
        updateTimer = new Timer();
        // Runs at once and then every 1000 ms on the Timer's own thread, which is also where
        // listener updates are queued from.
        updateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getPlaybackPosition(new PlaybackPositionListener() {
                    @Override
                    public void onGetPlaybackPositionSuccess(float duration, float position) {
                        PlayStateStatus playState;

                        Log.v("AriPlayStream", StringUtils.newBuilderWithString("duration: previous: ").append(AirPlayStreamingService.this.duration).append(" current: ").append(duration).toString());
                        Log.v("AriPlayStream","position: previous: " + AirPlayStreamingService.this.position + " current: " + position);

                        // Worked cases, checked in order against the previous poll: duration 120
                        // then 0 gives Finished; duration 120 with position 10 then 11 gives
                        // Playing; position 11 then 11 gives Paused; position 0 then 0 gives Idle.
                        if (AirPlayStreamingService.this.duration != 0 && duration == 0) {
                            playState = PlayStateStatus.Finished;
                            Log.v("AriPlayStream","Finished");
                        } else if (duration != 0 && AirPlayStreamingService.this.position != position) {
                            playState = PlayStateStatus.Playing;
                            Log.v("AriPlayStream","Playing");
                        } else if (AirPlayStreamingService.this.position == position && position != 0) {
                            playState = PlayStateStatus.Paused;
                            Log.v("AriPlayStream","Paused");
                        } else {
                            playState = PlayStateStatus.Idle;
                            Log.v("AriPlayStream","Idle");
                        }

                        // Cached values are updated only after classification, so each tick
                        // compares with the one before it.
                        AirPlayStreamingService.this.duration = duration;
                        AirPlayStreamingService.this.position = position;

                        // Each listener receives whole seconds, since the float values are
                        // truncated to long.
                        for (DurationListener listener : durationListeners) Util.postSuccess(listener, (long) duration);
                        for (PositionListener listener : positionListeners) Util.postSuccess(listener, (long) position);
                        for (PlayStateListener listener : playStateListeners) Util.postSuccess(listener, playState);
                    }

                    @Override
                    public void onGetPlaybackPositionFailed(ServiceCommandError error) {
                        // A failed poll is treated as the device going offline, so disconnect
                        // keeps the stored auth token and cancels this same timer.
                        Error serviceError = new Error(AIRPLAY_OFFLINE_ERROR);
                        disconnect(serviceError);
                    }
                });
            }
        }, 0, 1000);
    }

    private void unsubscribeNotifications() {
        if (updateTimer == null) return;

        updateTimer.cancel();
        updateTimer = null;
    }

    /**
     * Sends GET /scrub and reports the parsed duration and position, or the command error, to the
     * given listener.
     */
    private void getPlaybackPosition(final PlaybackPositionListener listener) {
        // Poll AirPlay player for updated playback position
        ResponseListener<Object> responseListener = new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                String body = (String) object;

                float duration = 0f;
                float position = 0f;

                // The body is split on whitespace, and a token containing "duration" or "position"
                // takes the next token as its value; for "duration: 120.5 position: 10.0" this
                // yields 120.5 and 10.0, and a missing key leaves 0.
                StringTokenizer tokens = new StringTokenizer(body);
                while (tokens.hasMoreTokens()) {
                    String key = tokens.nextToken();
                    if (key.contains("duration")) {
                        float value = parseTimeValueFromString(tokens.nextToken());
                        duration = value;
                    } else if (key.contains("position")) {
                        float value = parseTimeValueFromString(tokens.nextToken());
                        position = value;
                    }
                }

                if (listener != null) listener.onGetPlaybackPositionSuccess(duration, position);
            }

            @Override
            public void onError(ServiceCommandError error) {
                if (listener != null) listener.onGetPlaybackPositionFailed(error);
            }
        };

        String requestPath = getRequestURL("scrub");
        ServiceCommand<?> command = new ServiceCommand<>(this, requestPath, null, responseListener);
        command.setHttpMethod("GET");
        command.send();
    }

    /**
     * Any unparsable or null value yields 0, which the poller reads as no duration or no position.
     */
    private float parseTimeValueFromString(String timeString) {
        float time = 0;
        try {
            time = Float.parseFloat(timeString);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return time;
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        // Forwards the user's PIN to the socket client, so connect must already have created it.
        socketClient.pair(pairingKey);
    }

    @Override
    public void setPairingType(PairingType pairingType) {
        // The argument is ignored; this service always pairs with a PIN code.
        this.pairingType = PairingType.PIN_CODE;
    }

    /**
     * Callback contract between getPlaybackPosition and the polling timer.
     */
    public interface PlaybackPositionListener {
        void onGetPlaybackPositionSuccess(float duration, float position);

        void onGetPlaybackPositionFailed(ServiceCommandError error);
    }

    private final AirPlayServiceSocketClient.AirPlayServiceSocketClientListener mSocketListener = new AirPlayServiceSocketClient.AirPlayServiceSocketClientListener() {

        @Override
        public void onConnect() {
            // Connection is reported only when the socket client says so, not when connect
            // returns.
            AirPlayStreamingService.this.reportConnected(true);
        }

        @Override
        public Boolean onReceiveMessage(JSONObject payload) {
            // Incoming JSON is accepted without being read.
            return true;
        }

        @Override
        public void onCloseWithError(ServiceCommandError error) {
            // A closed socket disconnects with no error, so the auth token survives for the next
            // connect.
            AirPlayStreamingService.this.disconnect();
        }

        @Override
        public void onFailWithError(ServiceCommandError error) {
            // Connection failures are reported as an invalid PIN, which makes disconnect clear the
            // stored auth token.
            Error connectionError = new Error(AirPlayStreamingService.AIRPLAY_INVALID_PIN_ERROR);
            AirPlayStreamingService.this.disconnect(connectionError);
        }

        @Override
        public void onBeforeRegister(final DeviceService.PairingType pairingType) {
            // Runs on the UI thread so the app can prompt for the PIN and answer with
            // sendPairingKey.
            Util.runOnUI(new Runnable() {
                @Override
                public void run() {
                    if (AirPlayStreamingService.this.listener != null)
                        AirPlayStreamingService.this.listener.onPairingRequired(AirPlayStreamingService.this, pairingType, null);
                }
            });
        }

        @Override
        public void onRegistrationFailed(ServiceCommandError error) {
            // A failed registration also clears the auth token through the invalid-PIN error,
            // forcing pairing again on the next connect.
            Error connectionError = new Error(AIRPLAY_INVALID_PIN_ERROR);
            AirPlayStreamingService.this.disconnect(connectionError);
        }
    };
}
