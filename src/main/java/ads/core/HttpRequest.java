/*
 * Builds a JSON body, sends it and hands the parsed answer to a callback. request() queues
 * perform() on one shared background thread. perform() then builds the body through the
 * DataBinder, resolves the address with getUrl(), applies the timeouts, writes the body for POST,
 * reads the whole reply and maps the outcome to a single callback call. The callback must be set
 * before request(), and without a data binder the body is an empty object. The callback runs on
 * that background thread, not on the main thread.
 */
package ads.core;

import android.text.TextUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A request to the SDK's server: the body (from the data binder) is POSTed as JSON to the server's
 * path, on a background thread; the callback gets the JSON answer (null for an empty one) or why
 * there is none. The server is the first of the addresses the init response listed (url_list),
 * else defaultBaseUrl.
 */
public class HttpRequest<RequestType, ResponseType> {
    /** The server when no init response has listed one: none is in the recovered code. */
    public static String defaultBaseUrl = "http://127.0.0.1/";
    /**
     * One thread shared by all instances, so requests run one at a time in the order request() was
     * called. A slow request delays every request queued after it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final String path;
    public final NetworkRequest.Method method;
    /** A full address that replaces the server and path. */
    public String url;
    public boolean persistent;
    public boolean highPriority;
    /**
     * Both timeouts are in milliseconds, so 20 seconds each. URLConnection treats 0 as waiting
     * forever.
     */
    public int connectTimeout = 20000;
    public int readTimeout = 20000;
    public NetworkRequest.Cache cacheProvider;
    public final List<NetworkRequest.BodyEncoder> contentEncoders = new ArrayList<>();
    public DataBinder dataBinder;
    public Callback<ResponseType> callback;
    private boolean emptyResponseAllowed;

    public interface Callback<T> {
        void onSuccess(T response, boolean isFirstRequest);

        void onFail(LoadingError error);
    }

    /** Makes a request's body: what its builder's writers and puts give. */
    public static class DataBinder {
        public final RequestBuilder builder;

        public DataBinder(RequestBuilder builder) {
            this.builder = builder;
        }

        /**
         * Writers run first, in list order, and then every key of params is put. A params key that
         * a writer also set overwrites it: if a writer puts id 1 and params has id 2, the body
         * carries 2. Any exception from a writer or put propagates to perform, which reports
         * InternalError.
         */
        public JSONObject bind() throws Exception {
            JSONObject body = new JSONObject();
            for (RequestBuilder.ParamWriter writer : builder.writers) {
                writer.write(builder, body);
            }
            if (builder.params != null) {
                for (java.util.Iterator<String> keys = builder.params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    body.put(key, builder.params.get(key));
                }
            }
            return body;
        }
    }

    public HttpRequest(String path, NetworkRequest.Method method, RequestType requestData) {
        this.path = path;
        this.method = method;
    }

    public void setCacheProvider(NetworkRequest.Cache cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public void setEmptyResponseAllowed(boolean emptyResponseAllowed) {
        this.emptyResponseAllowed = emptyResponseAllowed;
    }

    public boolean isEmptyResponseAllowed() {
        return emptyResponseAllowed;
    }

    public void addContentEncoder(NetworkRequest.BodyEncoder encoder) {
        contentEncoders.add(encoder);
    }

    public void setDataBinder(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
    }

    public void setCallback(Callback<ResponseType> callback) {
        this.callback = callback;
    }

    /**
     * Called after openConnection and before the connection is used, because timeouts set after
     * connecting have no effect on the connect.
     */
    public void prepareRequestParams(URLConnection connection) {
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
    }

    /**
     * An explicit url wins and path is ignored. Otherwise the base is the first entry of the saved
     * init_url_list set, and a Set has no fixed order, so with several entries which one comes
     * first is not guaranteed. Without a context or a saved list, defaultBaseUrl is used.
     */
    public String getUrl() {
        if (url != null) {
            return url;
        }
        String base = defaultBaseUrl;
        if (Appodeal.applicationContext != null) {
            Set<String> urls = PrefsHelper.getInstance(Appodeal.applicationContext).prefs.getStringSet("init_url_list", null);
            if (urls != null && !urls.isEmpty()) {
                base = urls.iterator().next();
            }
        }
        // Avoids a doubled or missing slash: base x/ with path get gives x/get, and base x with
        // path get also gives x/get.
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    public void request() {
        // Returns at once. The outcome arrives later through callback on the executor thread.
        executor.execute(this::perform);
    }

    @SuppressWarnings("unchecked")
    public void perform() {
        ResponseType response;
        try {
            // The body is built before connecting, so a binder failure never opens a connection
            // and lands in the generic catch as InternalError.
            JSONObject body = dataBinder != null ? dataBinder.bind() : new JSONObject();
            HttpURLConnection connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            prepareRequestParams(connection);
            // Only POST writes a body. For other methods the bound body is built but not sent.
            if (method == NetworkRequest.Method.Post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // The body is encoded as UTF-8 to match the charset declared in this header.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 fails with RequestError, and the reply body is not
            // read.
            if (code < 200 || code >= 300) {
                callback.onFail(LoadingError.RequestError);
                return;
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads until read returns -1. The whole reply is held in memory before parsing.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                text = bytes.toString("UTF-8");
            }
            // An empty or whitespace-only reply yields a null response. Anything else must parse
            // as a JSON object: a JSON array or invalid text throws JSONException, which is
            // reported as InternalError. The unchecked cast means ResponseType is in practice a
            // JSONObject.
            response = TextUtils.isEmpty(text.trim()) ? null : (ResponseType) new JSONObject(text);
        } catch (SocketTimeoutException e) {
            callback.onFail(LoadingError.TimeoutError);
            return;
        } catch (java.io.IOException e) {
            callback.onFail(LoadingError.ConnectionError);
            return;
        } catch (Exception e) {
            com.appodeal.ads.utils.Log.log(e);
            callback.onFail(LoadingError.InternalError);
            return;
        }
        // onSuccess is called outside the try, so an exception thrown by the callback is not
        // turned into an onFail call. isFirstRequest is always true here.
        callback.onSuccess(response, true);
    }
}
