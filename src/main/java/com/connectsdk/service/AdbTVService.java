/*
 * Controls an Android TV device over the ADB protocol on TCP port 5555 by turning media, key,
 * text-input and launcher requests into shell command lines. connect loads or creates an RSA key
 * pair in the app's files directory, opens an ADB connection with a single "shell:" stream, and
 * then starts two threads: one writes queued command bytes to the stream, and the other reads
 * shell output. sendCommand resets the shared response buffer and replaces the pending listener
 * each time, so only the most recent command's output reaches a callback. A connection error or a
 * read failure leads to disconnect, which clears that state, stops both threads, closes the stream
 * and connection, and notifies the service listener on the UI thread.
 */
package com.connectsdk.service;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.tananaev.adblib.AdbBase64;
import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbStream;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.adb.ADBVirtualKeyCode;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.AdbTVServiceError;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.Closeable;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also implements AdbBase64, so this instance is the encoder that AdbCrypto uses when loading key
 * pairs.
 */
public class AdbTVService extends DeviceService
        implements MediaControl, KeyControl, TextInputControl, Launcher, AdbBase64 {
    public static final String COM_NETFLIX_NINJA = "com.netflix.ninja";
    public static final String COM_GOOGLE_ANDROID_YOUTUBE_TV = "com.google.android.youtube.tv";
    public static final String COM_HULU_PLUS = "com.hulu.plus";
    public static final String COM_ANDROID_AMAZON_PRIME = "com.amazon.amazonvideo.livingroom";
    public static final String COM_ANDROID_GOOGLE_PLAY = "com.android.vending";
    public static final String COM_GOOGLE_ANDROID_MUSIC = "com.google.android.music";

    private static final String SHELL_COMMAND = "shell:";
    private static final int PORT = 5555;
    /**
     * pm lists only third-party packages because of -3, and cut keeps the text after the colon, so
     * each output line is a bare package name that getAppListPattern can match.
     */
    public final String getAppListCommand = "pm list packages -3 | cut -f 2 -d ':' \r\r\n";
    private static final String PUBLIC_FILE_TXT = "publicFile.txt";
    private static final String PRIV_FILE_TXT = "privFile.txt";
    public final Pattern launchAppPattern = Pattern.compile(".*Activity$",Pattern.MULTILINE);
    /**
     * The pattern matches a whole line that starts with "com" and any character, then at least two
     * dot-separated segments, so "com.google.android.music" and "com.a.b" match but "com.foo" and
     * "org.x.y" do not.
     */
    public final Pattern getAppListPattern = Pattern.compile("^com.([A-Za-z]{1}[A-Za-z\\d_]*\\.)+[A-Za-z][A-Za-z\\d_]*$",Pattern.MULTILINE);

    /**
     * The connection, stream and threads are set by connect and cleared by disconnect, and they
     * are only usable between those two calls.
     */
    private AdbConnection adbConnection;
    private AdbCrypto crypto;
    private AdbStream shellStream;
    private Thread sendThread;
    private Thread readThread;
    /**
     * Filled by sendCommand and drained by the send thread; disconnect replaces it with a new
     * queue, which drops any command not yet written.
     */
    private LinkedBlockingQueue<byte[]> commandQueue = new LinkedBlockingQueue<>();
    /**
     * Guarded by this together with readResponse: the read thread feeds output to this listener,
     * and sendCommand replaces it for each command.
     */
    private ResponseListener<String> pendingListener;
    private String readResponse = "";
    /**
     * App cache that getAppList merges into across calls; disconnect empties it so the next
     * session rebuilds it.
     */
    private final HashSet<AppInfo> appInfos = new HashSet<>();

    public AdbTVService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    /**
     * Close errors are swallowed so teardown and reconnect can go on after a stream or connection
     * has already failed.
     */
    private void safeClose(Closeable closeable) {
        if(closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
        }
    }

    /**
     * The field is cleared before the interrupt, so when the loop wakes it sees it is no longer
     * sendThread and exits.
     */
    private void stopSendLoop() {
        final Thread thread = sendThread;
        if(thread == null) return;
        sendThread = null;
        thread.interrupt();
    }


    /**
     * Each taken command is written to the shell stream in queue order. If take is interrupted,
     * the exception leads to continue, and the loop condition then ends the thread once
     * stopSendLoop has cleared sendThread.
     */
    private void startSendLoop(){
        if(sendThread == null){
            sendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final Thread thread = Thread.currentThread();
                    while(thread == sendThread){
                        try {
                            final byte[] bytes = commandQueue.take();
                            // A closed stream ends the loop and clears the field, so a later
                            // startSendLoop builds a new thread.
                            if(!shellStream.isClosed()){
                                shellStream.write(bytes);
                            } else {
                                sendThread = null;
                                break;
                            }
                        } catch (Exception ex){
                            continue;
                        }
                    }
                }
            });
        }
        sendThread.start();
    }

    private void stopReadLoop() {
        final Thread thread = readThread;
        if(thread == null) return;
        readThread = null;
        thread.interrupt();
    }

    /**
     * Reads shell output until the stream closes and hands newline-terminated text to the pending
     * listener under the same lock that sendCommand uses.
     */
    private void startReadLoop(){
        if(readThread == null){
            readThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while(!shellStream.isClosed()){
                        try {
                            final String chunk =  new String(shellStream.read(), "UTF-8");
                            Log.d("ADB: ", chunk);
                            synchronized (AdbTVService.this) {
                                if(pendingListener != null){
                                    // Each chunk is appended and the buffer's whole lines are passed on
                                    // (a chunk can end inside a line), so one command can call its
                                    // listener several times with growing text, e.g. "com.a.b\n" and
                                    // then "com.a.b\ncom.c.d\n".
                                    readResponse += chunk;
                                    // The listener gets only complete lines. For example, a buffer
                                    // of "com.a.b\ncom.c" passes "com.a.b\n", and a buffer with no
                                    // newline passes "" because lastIndexOf gives -1.
                                    pendingListener.onSuccess(readResponse.substring(0, readResponse.lastIndexOf('\n') + 1));
                                }
                            }
                        } catch (Exception ex){
                            ex.printStackTrace();
                            // A read failure ends the loop. Unless stopReadLoop already cleared
                            // readThread, disconnect runs below.
                            break;
                        }
                    }
                    // When disconnect has already run, stopReadLoop has cleared readThread, so
                    // this check keeps the loop from calling disconnect a second time.
                    if(readThread == Thread.currentThread()){
                        disconnect();
                    }
                }
            });
        }
        readThread.start();
    }

    public void sendCommand(final String command){
        sendCommand(command, null);
    }

    /**
     * Resets the buffer and sets the listener before queueing, so output from the new command is
     * never appended to the previous one. A null listener, as in the one-argument overload, means
     * later output is dropped.
     */
    public void sendCommand(final String command, ResponseListener<String> listener){
        synchronized (this) {
            readResponse = "";
            pendingListener = listener;
        }
        // A null command still clears the pending listener and buffer but queues nothing.
        if(command == null) return;
        try {
            final byte[] bytes = command.getBytes("UTF-8");
            commandQueue.add(bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnectable() {
        return true;
    }

    /**
     * Returns at once if already connected; otherwise the socket and ADB handshake run off the
     * calling thread through Util.runInBackground.
     */
    @Override
    public void connect() {
        super.connect();
        if(isConnected()) return;
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                final Context context = DiscoveryManager.getInstance().getContext();
                final File privateKey = new File(context.getFilesDir(), PRIV_FILE_TXT);
                final File publicKey = new File(context.getFilesDir(), PUBLIC_FILE_TXT);
                try {
                    // Both key files must exist to be reused. If either is missing, a new pair is
                    // generated and saved over both files.
                    if(!(privateKey.exists() && publicKey.exists())) {
                        // No stored key pair yet: generate a 2048-bit RSA pair and persist it
                        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                        generator.initialize(2048);
                        // The same Base64 encoder is passed to load below, so both paths give
                        // crypto this service as its encoder.
                        crypto = AdbCrypto.loadAdbKeyPair(AdbTVService.this, generator.genKeyPair());
                        crypto.saveAdbKeyPair(privateKey, publicKey);
                    } else {
                        crypto = AdbCrypto.loadAdbKeyPair(AdbTVService.this, privateKey, publicKey);
                    }
                    // The socket is opened before the old connection and stream are closed, so a
                    // failed connect attempt throws before touching any existing session.
                    final Socket socket = new Socket(serviceDescription.getIpAddress(), PORT);
                    safeClose(adbConnection);
                    safeClose(shellStream);
                    // Disables Nagle's algorithm so short command writes such as single key events
                    // are sent without delay.
                    socket.setTcpNoDelay(true);
                    adbConnection = AdbConnection.create(socket, crypto);
                    adbConnection.connect();
                    // Every command in this class is written to this one shell stream, which stays
                    // open for the whole session.
                    shellStream = adbConnection.open(SHELL_COMMAND);
                    // connected is set before the loops start, and the loops read shellStream, so
                    // they must start only after open succeeds.
                    connected = true;
                    reportConnected(true);
                    startSendLoop();
                    startReadLoop();
                } catch (Exception e) {
                    disconnect();
                }
            }
        });
    }

    /**
     * Also called from the read thread and from failed connect attempts, so each step tolerates
     * fields that are already null.
     */
    @Override
    public void disconnect() {
        super.disconnect();
        synchronized (this) {
            // Cleared under the lock so the read thread cannot deliver stale output to a listener
            // while the state is reset.
            appInfos.clear();
            pendingListener = null;
            readResponse = "";
        }
        // Both loops are stopped by clearing their fields and interrupting them before the stream
        // is closed.
        stopSendLoop();
        stopReadLoop();
        safeClose(shellStream);
        shellStream = null;
        safeClose(adbConnection);
        adbConnection = null;
        commandQueue = new LinkedBlockingQueue<>();
        connected = false;
        // The disconnect callback is posted to the UI thread, and its error argument is always
        // null.
        Util.runOnUI(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDisconnect(AdbTVService.this, null);
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Each of the four implemented capability interfaces maps to its own level getter, all of
     * which return HIGH; null or any other interface gives NOT_SUPPORTED.
     */
    @Override
    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        if (clazz != null) {
            if (clazz.equals(KeyControl.class)) {
                return getKeyControlCapabilityLevel();
            } else if (clazz.equals(MediaControl.class)) {
                return getMediaControlCapabilityLevel();
            } else if (clazz.equals(TextInputControl.class)) {
                return getTextInputControlCapabilityLevel();
            } else if (clazz.equals(Launcher.class)) {
                return getLauncherCapabilityLevel();
            }
        }
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    /**
     * Advertises the capability names that have command support here; operations that only post
     * errors are left out.
     */
    @Override
    public void updateCapabilities() {
        super.updateCapabilities();
        ArrayList<String> caps = new ArrayList<>();
        caps.add("MediaControl.Play");
        caps.add("MediaControl.Pause");
        caps.add("MediaControl.Stop");
        caps.add("MediaControl.Rewind");
        caps.add("MediaControl.FastForward");
        caps.add("KeyControl.Any");
        caps.add("TextInputControl.Enter");
        caps.add("TextInputControl.Send");
        caps.add("TextInputControl.Delete");
        caps.add("Launcher.App");
        setCapabilities(caps);
    }

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public Launcher getLauncher() {
        return this;
    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.BACK, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_DOWN, listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_UP, listener);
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
    public void up(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.KEY_UP, listener);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.ENTER, listener);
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
    public void volumeDown(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.VOLUME_DOWN, listener);
    }

    @Override
    public void volumeMute(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.MUTE, listener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.VOLUME_UP, listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.PLAY, listener);
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.FAST_FORWARD, listener);
    }

    /**
     * Not supported over ADB; the listener gets an AdbTVServiceError with no details.
     */
    @Override
    public void instantReplay(ResponseListener<Object> listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_FORWARD, listener);
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
    }

    /**
     * Play state cannot be observed through the shell, so no subscription is returned.
     */
    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        return null;
    }

    @Override
    public CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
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
    public void pause(ResponseListener<Object> listener) {
    sendKeyCode(KeyCode.PAUSE, listener);
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER, listener);
    }

    /**
     * Maps a KeyCode to its ADB key code and sends "input keyevent <code>". The listener is never
     * called, either on success or when nothing is sent.
     */
    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        // When disconnected the request is dropped silently rather than queued.
        if(!isConnected()) return;
        String value = null;
        switch (keyCode){
            case POWER:
                value = ADBVirtualKeyCode.POWER.getCode();
                break;
            case BACK:
                value =  ADBVirtualKeyCode.BACK.getCode();
                break;
            case HOME:
                value =  ADBVirtualKeyCode.HOME.getCode();
                break;
            case MENU:
                value = ADBVirtualKeyCode.MENU.getCode();
                break;
            case NUM_0:
                value = ADBVirtualKeyCode.NUMBER_0.getCode();
                break;
            case NUM_1:
                value =  ADBVirtualKeyCode.NUMBER_1.getCode();
                break;
            case NUM_2:
                value =  ADBVirtualKeyCode.NUMBER_2.getCode();
                break;
            case NUM_3:
                value =  ADBVirtualKeyCode.NUMBER_3.getCode();
                break;
            case NUM_4:
                value =  ADBVirtualKeyCode.NUMBER_4.getCode();
                break;
            case NUM_5:
                value =  ADBVirtualKeyCode.NUMBER_5.getCode();
                break;
            case NUM_6:
                value =  ADBVirtualKeyCode.NUMBER_6.getCode();
                break;
            case NUM_7:
                value =  ADBVirtualKeyCode.NUMBER_7.getCode();
                break;
            case NUM_8:
                value = ADBVirtualKeyCode.NUMBER_8.getCode();
                break;
            case NUM_9:
                value = ADBVirtualKeyCode.NUMBER_9.getCode();
                break;
            case INFO:
                value = ADBVirtualKeyCode.INFO.getCode();
                break;
            // Several KeyCodes share one ADB key: SOURCE and TV_INPUT, ENTER and CONFIRM, SUBTITLE
            // and CLOSED_CAPTION.
            case SOURCE:
            case TV_INPUT:
                value = ADBVirtualKeyCode.SOURCE.getCode();
                break;
            case ENTER:
            case CONFIRM:
                value = ADBVirtualKeyCode.OK.getCode();
                break;
            case KEY_UP:
                value = ADBVirtualKeyCode.KEY_UP.getCode();
                break;
            case KEY_DOWN:
                value = ADBVirtualKeyCode.KEY_DOWN.getCode();
                break;
            case KEY_RIGHT:
                value = ADBVirtualKeyCode.KEY_RIGHT.getCode();
                break;
            case KEY_LEFT:
                value = ADBVirtualKeyCode.KEY_LEFT.getCode();
                break;
            case MUTE:
                value = ADBVirtualKeyCode.MUTE.getCode();
                break;
            case VOLUME_UP:
                value = ADBVirtualKeyCode.VOLUME_UP.getCode();
                break;
            case VOLUME_DOWN:
                value = ADBVirtualKeyCode.VOLUME_DOWN.getCode();
                break;
            case CHANNEL_UP:
                value = ADBVirtualKeyCode.CHANNEL_UP.getCode();
                break;
            case CHANNEL_DOWN:
                value = ADBVirtualKeyCode.CHANNEL_DOWN.getCode();
                break;
            case PLAY:
                value = ADBVirtualKeyCode.PLAY.getCode();
                break;
            case PAUSE:
                value = ADBVirtualKeyCode.PAUSE.getCode();
                break;
            case STOP:
                value = ADBVirtualKeyCode.STOP.getCode();
                break;
            case GUIDE:
                value = ADBVirtualKeyCode.GUIDE.getCode();
                break;
            case PREVIOUS_CHANNEL:
                value = ADBVirtualKeyCode.PREVIOUS_CHANNEL.getCode();
                break;
            case EXIT:
                value = ADBVirtualKeyCode.EXIT.getCode();
                break;
            case BLUE:
                value = ADBVirtualKeyCode.BLUE.getCode();
                break;
            case GREEN:
                value = ADBVirtualKeyCode.GREEN.getCode();
                break;
            case YELLOW:
                value = ADBVirtualKeyCode.YELLOW.getCode();
                break;
            case RED:
                value = ADBVirtualKeyCode.RED.getCode();
                break;
            case REWIND:
                value = ADBVirtualKeyCode.REWIND.getCode();
                break;
            case FAST_FORWARD:
                value = ADBVirtualKeyCode.FAST_FORWARD.getCode();
                break;
            case SKIP_FORWARD:
                value = ADBVirtualKeyCode.SKIP_FORWARD.getCode();
                break;
            case SKIP_BACKWARD:
                value = ADBVirtualKeyCode.SKIP_BACKWARD.getCode();
                break;
            case RECORD:
                value = ADBVirtualKeyCode.RECORD.getCode();
                break;
            case SUBTITLE:
            case CLOSED_CAPTION:
                value = ADBVirtualKeyCode.SUBTITLE.getCode();
                break;
            case SEARCH:
                value = ADBVirtualKeyCode.SEARCH.getCode();
                break;
            case THREED:
                value = ADBVirtualKeyCode.THREED.getCode();
                break;
        }
        // KeyCodes without a case here, for example any not listed above, leave value null and
        // send nothing.
        if(value == null) return;
        final String cmd = "input keyevent " + value + "\n";
        // Sent with no listener, which also drops any earlier command's pending listener.
        sendCommand(cmd);
    }

    /**
     * Key release has no shell equivalent here; the error is posted to the listener.
     */
    @Override
    public void sendReleaseKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    /**
     * Duration, play state and position listeners get an AdbTVServiceError on add and a
     * not-supported error on remove.
     */
    @Override
    public void addDurationListener(DurationListener listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    @Override
    public void removeDurationListener(DurationListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void addPlayStateListener(PlayStateListener listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    @Override
    public void removePlayStateListener(PlayStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void addPositionListener(PositionListener listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    @Override
    public void removePositionListener(PositionListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        Util.postError(listener, new AdbTVServiceError(null, null));
    }

    @Override
    public CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    /**
     * Delegates to the three-argument overload, which ignores params.
     */
    @Override
    public void launchAppWithInfo(AppInfo appInfo, Launcher.AppLaunchListener listener) {
        launchAppWithInfo(appInfo, null, listener);
    }

    @Override
    public void closeApp(LaunchSession launchSession, final ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public CapabilityPriorityLevel getLauncherCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    /**
     * Builds a new list on each call with four fixed ids that getAppList always reports, even when
     * the package listing fails.
     */
    private static List<AppInfo> preInstalledAppList() {
        final ArrayList<AppInfo> appInfos = new ArrayList<>();
        appInfos.add(new AppInfo(COM_GOOGLE_ANDROID_YOUTUBE_TV));
        appInfos.add(new AppInfo(COM_NETFLIX_NINJA));
        appInfos.add(new AppInfo(COM_ANDROID_AMAZON_PRIME));
        appInfos.add(new AppInfo(COM_GOOGLE_ANDROID_MUSIC));
        return appInfos;
    }

    /**
     * With a null listener no command is sent. Because output arrives in chunks, onSuccess may run
     * several times for one listing, and each run posts the whole cache again.
     */
    @Override
    public void getAppList(final AppListListener listener) {
        if(listener == null) return;
        sendCommand(getAppListCommand, new ResponseListener<String>(){

            @Override
            public void onSuccess(String object) {
                final Matcher matcher = getAppListPattern.matcher(object);
                // Starts from the fixed ids so they appear even when pm does not list them, for
                // example system apps filtered out by -3.
                HashSet<AppInfo> foundApps = new HashSet<>(preInstalledAppList());
                while (matcher.find()){
                    String packageName = matcher.group();
                    foundApps.add(new AppInfo(packageName));
                }
                // New packages are merged into the shared cache, which is never shrunk here, so
                // apps found in earlier calls stay listed until disconnect.
                if(!appInfos.containsAll(foundApps)){
                    foundApps.removeAll(appInfos);
                    appInfos.addAll(foundApps);
                }
                Util.postSuccess(listener, new ArrayList<>(appInfos));
            }

            @Override
            public void onError(ServiceCommandError error) {
                // On error the listener gets only the fixed ids, not the cached ones.
                Util.postSuccess(listener, preInstalledAppList());
            }
        });
    }

    /**
     * Running and foreground app queries post a not-supported error or return no subscription.
     */
    @Override
    public void getRunningApp(AppInfoListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener) {
        return null;
    }

    @Override
    public void launchAppStore(final String appId, final AppLaunchListener listener) {
        // appId is ignored. This only opens the store app.
        launchApp(COM_ANDROID_GOOGLE_PLAY, listener);
    }

    @Override
    public void launchBrowser(final String target, AppLaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void launchYouTube(String contentId, final AppLaunchListener listener) {
        // contentId is not passed on. The other overload only launches the YouTube app.
        launchYouTube(null, 0, listener);
    }

    @Override
    public void launchYouTube(String contentId, final float startTime, final AppLaunchListener listener) {
        launchApp(COM_GOOGLE_ANDROID_YOUTUBE_TV, listener);
    }

    /**
     * contentId is ignored for Hulu and Netflix, as for YouTube; only the app is launched.
     */
    @Override
    public void launchHulu(String contentId, AppLaunchListener listener) {
        launchApp(COM_HULU_PLUS, listener);
    }

    @Override
    public void launchNetflix(String contentId, AppLaunchListener listener) {
        launchApp(COM_NETFLIX_NINJA, listener);
    }

    /**
     * Finds the app's activity in the dumpsys package output, then starts it with am start. An
     * empty or null id returns without calling the listener.
     */
    @Override
    public void launchApp(final String appId, final AppLaunchListener listener) {
        if(appId == null || appId.length() == 0) return;
        // Keep the id inside the single-quoted shell argument
        final String quotedAppId = appId.replace("'", "'\\''");
        // Keeps dumpsys lines holding a hex id followed by "<appId>/<component>", takes the last
        // field of each, and keeps the first after sorting, for example "com.x.y/.MainActivity".
        String cmd = "dumpsys package | grep  'Activity' | grep -Eo '^[[:space:]]+[0-9a-f]+[[:space:]]+" + quotedAppId + "/[^[:space:]]+' | grep -oE '[^[:space:]]+$' | sort -u | head -1 \n";
        sendCommand(cmd, new ResponseListener<String>() {
            @Override
            public void onSuccess(String object) {
                final Matcher matcher = launchAppPattern.matcher(object);
                // When no line ends in "Activity", nothing is started and the listener is never
                // called.
                if(matcher.find()){
                    final String activityName = matcher.group();
                    String start = "am start " +  activityName + "\n";
                    // This second sendCommand clears the pending listener, so any later output
                    // chunk will not call this onSuccess again.
                    sendCommand(start);
                    Util.postSuccess(listener, LaunchSession.launchSessionForAppId(appId));
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    /**
     * A null appInfo returns without calling the listener; params is not used.
     */
    @Override
    public void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener listener) {
        if(appInfo == null) return;
        launchApp(appInfo.getId(),listener);
    }

    /**
     * App state queries post a not-supported error, and subscriptions return null.
     */
    @Override
    public void getAppState(LaunchSession launchSession, AppStateListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<AppStateListener> subscribeAppState(LaunchSession launchSession, AppStateListener listener) {
        return null;
    }

    @Override
    public CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
        return CapabilityPriorityLevel.HIGH;
    }

    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        return null;
    }

    @Override
    public void sendEnter() {
        sendKeyCode(KeyCode.ENTER, null);
    }

    /**
     * Sends the delete key event directly with the key name instead of going through sendKeyCode,
     * so it is sent even while disconnected.
     */
    @Override
    public void sendDelete() {
        sendCommand("input keyevent KEYCODE_DEL \n");
    }

    /**
     * Types the text through "input text" with no listener, so any pending listener from an
     * earlier command is dropped.
     */
    @Override
    public void sendText(String input) {
        // Keep the text inside the single-quoted shell argument
        final String quoted = input == null ? null : input.replace("'", "'\\''");
        final String cmd = "input text '"+ quoted + "' \n";
        sendCommand(cmd);
    }

    /**
     * Key material is encoded as Base64 with NO_WRAP, so the result has no line breaks.
     */
    @Override
    public String encodeToString(byte[] crypto) {
        return Base64.encodeToString(crypto, Base64.NO_WRAP);
    }

}
