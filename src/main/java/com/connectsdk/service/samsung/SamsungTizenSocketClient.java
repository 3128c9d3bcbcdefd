/*
 * Keeps one secure WebSocket open to a TV's remote-control channel on port 8002. It turns incoming
 * events into listener callbacks and builds the outgoing JSON messages. connect() builds the URL
 * from the service's IP address and stored token, then opens the socket through an OkHttp client.
 * The socket's listener parses each incoming event: it stores the channel id and any new token on
 * connect, tracks whether touch input is enabled, and reports keyboard, app-list, denial and
 * timeout events. The inner message builder reads that same id and touch flag to build the
 * outgoing JSON. Callers pass its results to sendData(), which writes them only while a socket is
 * held.
 */
package com.connectsdk.service.samsung;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.service.SamsungService;
import com.connectsdk.service.config.SamsungServiceConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SamsungTizenSocketClient
        implements SamsungSocketClient {

    /**
     * Receives all callbacks and may be null. In that case connect() skips the pairing notice, and
     * incoming frames are dropped before they are parsed.
     */
    private SamsungSocketClientListener listener = null;
    private final SamsungService service;
    private OkHttpClient client;
    /**
     * isConnected() only checks this for null. So it is cleared by disconnect(), by a close of
     * this same socket, and before a reconnect.
     */
    private WebSocket webSocket = null;
    /**
     * Channel id taken from the last ms.channel.connect event. keepAliveData() returns null until
     * it is set.
     */
    private String UUID = null;

    private final SamsungTizenMessageBuilder messageBuilder = new SamsungTizenMessageBuilder();

    /**
     * Set by touchEnable and imeEnd events, and cleared by touchDisable and imeStart events.
     * remoteKeyCodeData also clears it for home, search and menu keys. Its value decides whether
     * arrow keys go out as Press or as Click.
     */
    private Boolean touchEnabled = false;

    /**
     * The HTTP client is built here so that connect() can use it straight away.
     */
    public SamsungTizenSocketClient(SamsungService service) {
        super();
        this.service = service;
        setupHttpClient();
    }

    private final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return !TextUtils.isEmpty(hostname);
        }
    };

    private final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) {
                }

                @Override
                public void checkServerTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }
    };

    /**
     * Builds the OkHttp client with an SSL context initialised from trustAllCerts, plus the
     * hostname verifier above. Any exception from the security provider is rethrown unchecked, so
     * construction fails rather than leaving client null.
     */
    private void setupHttpClient() {
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(hostnameVerifier);
            client = builder.build();
        } catch (Exception E) {
            throw new RuntimeException(E);
        }
    }

    /**
     * Replaces any existing socket with a new one. The outcome arrives later through the listener,
     * not as a return value.
     */
    @Override
    public void connect() {
        // The old socket is closed with the normal code 1000. Its later onClosed sees that the
        // field no longer points to it, so it leaves the new socket alone.
        if (isConnected()) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        String ipAddress = service.getServiceDescription().getIpAddress();
        String uri;
        SamsungServiceConfig samsungServiceConfig = (SamsungServiceConfig) service.getServiceConfig();
        String token = samsungServiceConfig.getToken();
        // With no token (null or empty), the listener is told pairing is required before the
        // socket opens. A token later delivered in ms.channel.connect is stored in the config, so
        // the next connect takes the else branch.
        if (token == null || token.length() == 0) {
            uri = "wss://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + SamsungTizenMessageBuilder.NAME;
            if (listener != null) {
                listener.onPairingRequired();
            }
        } else {
            uri = "wss://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + SamsungTizenMessageBuilder.NAME + "&token=" + token;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(uri);
        Request request = requestBuilder.build();

        // Each connect() shuts the dispatcher's executor down after opening the socket, so a
        // second connect would find it shut down. In that case the client is rebuilt with the same
        // SSL settings.
        if (client.dispatcher().executorService().isShutdown()) {
            setupHttpClient();
        }
        webSocket = client.newWebSocket(
                request,
                new WebSocketListener() {
                    @Override
                    public void onClosed(WebSocket webSocket,
                                         int code,
                                         String reason) {
                        super.onClosed(webSocket, code, reason);
                        if (listener != null) {
                            listener.onClose();
                        }
                        // The field is cleared only if it still refers to the socket that closed.
                        // Otherwise the close of a replaced socket would mark the newer connection
                        // as disconnected.
                        if (SamsungTizenSocketClient.this.webSocket == webSocket) {
                            SamsungTizenSocketClient.this.webSocket = null;
                        }
                    }

                    @Override
                    public void onFailure(WebSocket webSocket,
                                          Throwable throwable,
                                          Response response) {
                        // Any handshake or transport failure is reported to the listener as
                        // onConnectDenied.
                        super.onFailure(webSocket, throwable, response);
                        if (listener != null) {
                            listener.onConnectDenied();
                        }
                    }

                    @Override
                    public void onMessage(WebSocket webSocket,
                                          String message) {
                        super.onMessage(webSocket, message);
                        // Empty frames, and all frames while no listener is set, return before
                        // parsing. In that case touch state and the channel id are not updated.
                        if (message == null || message.length() == 0) {
                            return;
                        }
                        if (listener == null) {
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(message);
                            // Every frame must carry an "event" string. If it is missing,
                            // getString throws JSONException and the frame is only logged.
                            String event = json.getString("event");
                            if (event.equalsIgnoreCase("channel.ping")) {
                                return;
                            } else if (event.equalsIgnoreCase("ms.remote.touchEnable")) {
                                touchEnabled = true;
                                return;
                            } else if (event.equalsIgnoreCase("ms.remote.touchDisable")) {
                                touchEnabled = false;
                                return;
                            } else if (event.equalsIgnoreCase("ms.channel.connect")) {
                                // The id is required, so without it the whole frame fails. The
                                // token is optional: a missing token throws inside the inner try
                                // and is swallowed, and the stored token stays unchanged.
                                UUID = json.getJSONObject("data").getString("id");
                                try {
                                    String token = json.getJSONObject("data").getString("token");
                                    if (token != null) {
                                        samsungServiceConfig.setToken(token);
                                    }
                                } catch (Exception ignore) {
                                }
                                listener.onConnectSucceeded();
                                return;
                            } else if (event.equalsIgnoreCase("ms.remote.imeStart")) {
                                touchEnabled = false;
                                TextInputStatusInfo textInputStatusInfo = new TextInputStatusInfo();
                                textInputStatusInfo.setFocused(true);
                                listener.onOpenKeyboard(textInputStatusInfo);
                            } else if (event.equalsIgnoreCase("ed.installedApp.get")) {
                                // The list is nested twice, as data.data, holding objects with
                                // appId and name. For example, [{"appId":"111","name":"X"}] yields
                                // one AppInfo. If any entry lacks a field, the whole callback is
                                // skipped, not just that entry.
                                JSONArray installedApps = json.getJSONObject("data").getJSONArray("data");
                                ArrayList<AppInfo> applist = new ArrayList<>(installedApps.length());
                                try {
                                    for (int i = 0; i < installedApps.length(); i++) {
                                        JSONObject jsonObject = (JSONObject) installedApps.get(i);
                                        String appId = jsonObject.getString("appId");
                                        String name = jsonObject.getString("name");
                                        AppInfo app = new AppInfo(appId);
                                        app.setName(name);
                                        applist.add(app);
                                    }
                                    listener.onAppsReceived(applist);
                                } catch (Exception ignored) {
                                }
                                return;
                            } else if (event.equalsIgnoreCase("ms.remote.imeEnd")) {
                                touchEnabled = true;
                                TextInputStatusInfo textInputStatusInfo = new TextInputStatusInfo();
                                textInputStatusInfo.setFocused(false);
                                listener.onOpenKeyboard(textInputStatusInfo);
                            } else if (event.equalsIgnoreCase("ms.channel.unauthorized")) {
                                listener.onConnectDenied();
                            } else if (event.equalsIgnoreCase("ms.error")) {
                                // Only the text "no authorized", in any case, counts as a denial.
                                // Any other ms.error data is ignored.
                                String error = json.getString("data");
                                if (error != null) {
                                    if (error.equalsIgnoreCase("no authorized")) {
                                        listener.onConnectDenied();
                                    }
                                }
                            } else if (event.equalsIgnoreCase("ms.channel.timeOut")) {
                                listener.onConnectTimeout();
                            } else if (event.equalsIgnoreCase("ms.remote.imeUpdate")) {
                                // Keyboard text arrives base64-encoded. The decoded UTF-8 string
                                // becomes the content of a focused status.
                                String strBase64 = json.getString("data");
                                try {
                                    byte[] fromBase64 = Base64.decode(strBase64, Base64.DEFAULT);
                                    String strDecoded = new String(fromBase64, "UTF-8");
                                    TextInputStatusInfo textInputStatusInfo = new TextInputStatusInfo();
                                    textInputStatusInfo.setContent(strDecoded);
                                    textInputStatusInfo.setFocused(true);
                                    listener.onOpenKeyboard(textInputStatusInfo);
                                } catch (UnsupportedEncodingException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        // Let the dispatcher's threads end once the pending calls are done
        client.dispatcher().executorService().shutdown();

    }

    /**
     * Closes with the normal code 1000 and drops the reference at once, so isConnected() is
     * already false before onClosed runs.
     */
    @Override
    public void disconnect() {
        if (!isConnected()) {
            return;
        }
        webSocket.close(1000, null);
        webSocket = null;
    }

    @Override
    public SamsungMessageBuilder getMessageBuilder() {
        return messageBuilder;
    }

    @Override
    public boolean isConnected() {
        return webSocket != null;
    }

    /**
     * Sends the builder output as JSON text. Null results, which the builder returns for
     * unsupported or invalid input, are dropped silently. So is anything sent while disconnected.
     */
    @Override
    public void sendData(Object obj) {
        if (obj == null) {
            return;
        }
        if (isConnected()) {
            webSocket.send(obj.toString());
        }
    }

    @Override
    public void setListener(SamsungSocketClientListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchEnabled() {
        return touchEnabled;
    }

    /**
     * A non-static inner class, so it can read UUID and change touchEnabled of its client. Its
     * private constructor means only the client creates it.
     */
    public class SamsungTizenMessageBuilder implements SamsungMessageBuilder {
        private SamsungTizenMessageBuilder() {
        }

        /**
         * True only for the four arrow keys, compared case-insensitively. These are the only keys
         * that can get a Press or a Release command.
         */
        private boolean isNavigation(String key) {
            if (key == null) {
                return false;
            }
            return key.equalsIgnoreCase(SamsungVirtualKeyCodes.KEY_DOWN.getCode())
                    || key.equalsIgnoreCase(SamsungVirtualKeyCodes.KEY_UP.getCode())
                    || key.equalsIgnoreCase(SamsungVirtualKeyCodes.KEY_LEFT.getCode())
                    || key.equalsIgnoreCase(SamsungVirtualKeyCodes.KEY_RIGHT.getCode());
        }

        /**
         * Sent as the name query parameter in every connect URL.
         */
        private static final String NAME = "cmVtb3RpZQ==";

        /**
         * Returns null, so sendData sends nothing for it. Authorization here comes from the token
         * in the connect URL.
         */
        @Override
        public Object authenticationData() {
            return null;
        }

        @Override
        public Object endInputData() {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.remote.control");
                JSONObject params = new JSONObject();
                params.put("TypeOfRemote", "SendInputEnd");
                json.put("params", params);

                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Builds a channel.ping addressed to the stored channel id. The client's own listener
         * ignores incoming channel.ping events.
         */
        @Override
        public Object keepAliveData() {
            if (UUID == null || UUID.length() == 0) {
                return null;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.channel.emit");
                JSONObject params = new JSONObject();
                params.put("event", "channel.ping");
                params.put("data", "msfVersion2");
                params.put("to", UUID);
                json.put("params", params);

                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public Object appListData() {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.channel.emit");
                JSONObject params = new JSONObject();
                params.put("event", "ed.installedApp.get");
                params.put("to", "host");
                json.put("params", params);

                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * A Release message is built only for arrow keys. Any other key returns null, so nothing
         * is sent.
         */
        @Override
        public Object releaseKeyCodeData(String key) {
            if (key == null || key.length() == 0) {
                return null;
            }
            if (!isNavigation(key)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.remote.control");
                JSONObject params = new JSONObject();
                params.put("Cmd", "Release");
                params.put("DataOfCmd", key);
                params.put("Option", "false");
                params.put("TypeOfRemote", "SendRemoteKey");
                json.put("params", params);

                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public Object registerRemoteControlData() {
            return null;
        }

        /**
         * HOME, SEARCH and MENU clear touchEnabled before the command is chosen. For example,
         * KEY_HOME goes out as Click, and a following KEY_UP is also Click until a touchEnable or
         * imeEnd event arrives. While touch is enabled, KEY_UP goes out as Press and is paired
         * with releaseKeyCodeData.
         */
        @Override
        public Object remoteKeyCodeData(String key) {
            if (key == null || key.length() == 0) {
                return null;
            }
            if (key.equalsIgnoreCase(SamsungVirtualKeyCodes.HOME.getCode()) || key.equalsIgnoreCase(SamsungVirtualKeyCodes.SEARCH.getCode()) || key.equalsIgnoreCase(SamsungVirtualKeyCodes.MENU.getCode())) {
                touchEnabled = false;
            }
            String cmd;
            if (isNavigation(key) && touchEnabled) {
                cmd = "Press";
            } else {
                cmd = "Click";
            }
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.remote.control");
                JSONObject params = new JSONObject();
                params.put("Cmd", cmd);
                params.put("DataOfCmd", key);
                params.put("Option", "false");
                params.put("TypeOfRemote", "SendRemoteKey");
                json.put("params", params);

                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public Object moveKeyCodeData(String key) {
            return null;
        }

        /**
         * Encodes the text as UTF-8, then as base64 with flags 0, which appends line breaks. For
         * example, "hi" becomes "aGk=" plus a trailing newline. DataOfCmd names the encoding, and
         * Cmd carries the payload.
         */
        @Override
        public Object sendStringData(String string) {
            if (string == null) {
                return null;
            }
            try {
                JSONObject json = new JSONObject();
                byte[] bytes = string.getBytes("UTF-8");
                String stringBase64 = Base64.encodeToString(bytes, 0);
                json.put("method", "ms.remote.control");

                JSONObject params = new JSONObject();
                params.put("Cmd", stringBase64);
                params.put("TypeOfRemote", "SendInputString");
                params.put("DataOfCmd", "base64");
                json.put("params", params);

                return json;
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Sends the absolute target point and the current time in milliseconds as a Move command.
         */
        @Override
        public Object touchMoveData(Point point, Point previous) {
            try {
                JSONObject json = new JSONObject();
                json.put("method", "ms.remote.control");
                JSONObject params = new JSONObject();
                params.put("Cmd", "Move");
                params.put("TypeOfRemote", "ProcessMouseDevice");
                JSONObject pos = new JSONObject();
                pos.put("x", point.x);
                pos.put("y", point.y);
                pos.put("Time", System.currentTimeMillis());
                params.put("Position", pos);
                json.put("params", params);
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Returns null, so a touch release produces no message.
         */
        @Override
        public Object touchReleaseData(Point point) {
            return null;
        }
    }
}
