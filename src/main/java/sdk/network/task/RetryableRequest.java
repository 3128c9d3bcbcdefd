/*
 * Runs an HttpRequest to its final outcome on the calling thread. run loops over send attempts and
 * decrements retryAttemptsLeft each time. It stops on the first non-null result or on a
 * non-retriable code, otherwise it sleeps and tries again. send opens an HttpURLConnection and
 * applies the query, headers and body. It records the status in lastResponseCode, and run reads
 * that field to classify failures. Exactly one of onSuccess and onFailure is called per run.
 */
package sdk.network.task;

import android.net.Uri;

import ads.debugger.AppSdk;
import ads.debugger.settings.SettingKey;
import network.request.HttpRequest;
import network.request.RequestCallbacks;
import network.request.ResponseCodeStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Sends an HttpRequest over HTTP and tries again while it has attempts left: after a network error,
 * a timeout, a 429 or a 5xx answer (after any error with retryOnAllErrors), each time after the
 * retry delay (doubled per retry with exponentialRetries), from the second attempt on at the backup
 * endpoint when there is one. The response is parsed to the type of the request's emptyResponse.
 */
public abstract class RetryableRequest<T> extends BaseTask implements RequestCallbacks.Callback<T> {

    public final HttpRequest<T> request;
    /** Settings that, when set, give the number of retries and the delay between them. */
    public SettingKey<Integer> maxRetriesSetting;
    public SettingKey<Integer> retryDelaySetting;
    /** The HTTP status of the last attempt, or -1 when it got no answer. */
    public int lastResponseCode;

    public RetryableRequest(HttpRequest<T> request, AppSdk sdk, boolean useCache) {
        super("TaskRepeatRequest", sdk, useCache);
        this.request = request;
    }

    @Override
    public void run() {
        // Attempts equal one plus the configured retries: a setting of 2 gives 3 attempts.
        if (maxRetriesSetting != null) {
            request.retryAttemptsLeft = 1 + sdk.getSetting(maxRetriesSetting);
        }
        String endpoint = request.endpoint;
        while (true) {
            T result = null;
            try {
                result = send(endpoint);
            } catch (Exception e) {
                logErrorWithThrowable("Request to " + endpoint + " failed", e);
                // send resets the code to 0, so an exception before any answer maps to -1. An
                // exception after an answer keeps the status: a 200 with a body that won't parse
                // stays 200 and is not retried unless retryOnAllErrors is set.
                lastResponseCode = lastResponseCode == 0 ? -1 : lastResponseCode;
            }
            // Counts this attempt whether it succeeded or not, so onSuccess gets the attempts
            // still unused.
            request.retryAttemptsLeft--;
            if (result != null) {
                onSuccess(result, request.retryAttemptsLeft);
                return;
            }
            // Example: a 404 ends at once with attempts left above 0. A 503 or a failed connection
            // is retried while attempts remain.
            boolean retriable = lastResponseCode < 0 || lastResponseCode == 429 || lastResponseCode >= 500
                    || request.retryOnAllErrors;
            if (request.retryAttemptsLeft <= 0 || !retriable) {
                onFailure(request.retryAttemptsLeft);
                return;
            }
            // A retry-delay setting, when set, overrides the request's own retryDelayMillis.
            long delay = retryDelaySetting != null ? sdk.getSetting(retryDelaySetting) : request.retryDelayMillis;
            if (request.exponentialRetries) {
                // The base delay is shifted left by retriesMade() - 1, so each further retry
                // doubles the wait.
                delay = delay << (request.retriesMade() - 1);
            }
            logWarn("Retrying " + endpoint + " in " + delay + "ms, " + request.retryAttemptsLeft + " attempts left");
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // Interruption ends the run with a failure instead of another attempt. The
                // interrupt flag is cleared by the exception.
                onFailure(request.retryAttemptsLeft);
                return;
            }
            // From the second attempt on, every retry goes to the backup endpoint if it is
            // non-empty, otherwise to the original endpoint.
            if (request.backupEndpoint != null && !request.backupEndpoint.isEmpty()) {
                endpoint = request.backupEndpoint;
            }
        }
    }

    /** One attempt: the parsed response, or null with lastResponseCode set when the server refused it. */
    @SuppressWarnings("unchecked")
    public T send(String endpoint) throws Exception {
        // Reset so that run can tell "no answer" (0, then -1) from a real status when this attempt
        // throws.
        lastResponseCode = 0;
        // Query parameters are appended to any the endpoint already has, URL-encoded by
        // Uri.Builder.
        Uri.Builder uri = Uri.parse(endpoint).buildUpon();
        if (request.queryParams != null) {
            for (Map.Entry<String, String> param : request.queryParams.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        String url = uri.build().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(request.httpMethod != null ? request.httpMethod : "GET");
            connection.setConnectTimeout(request.timeoutMillis);
            connection.setReadTimeout(request.timeoutMillis);
            if (request.httpHeaders != null) {
                for (Map.Entry<String, String> header : request.httpHeaders.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.requestBody != null) {
                // The body is sent as UTF-8 JSON text, made from requestBody's toString.
                byte[] body = request.requestBody.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                if (request.gzipBodyEncoding) {
                    connection.setRequestProperty("Content-Encoding", "gzip");
                }
                // Closing the stream finishes the gzip trailer and flushes the body before the
                // response code is read.
                try (OutputStream out = request.gzipBodyEncoding
                        ? new GZIPOutputStream(connection.getOutputStream()) : connection.getOutputStream()) {
                    out.write(body);
                }
            }
            lastResponseCode = connection.getResponseCode();
            ResponseCodeStore.recordResponseCode(lastResponseCode, url, appContext);
            // Any non-2xx status, including 3xx, returns null without reading the body.
            if (lastResponseCode < 200 || lastResponseCode >= 300) {
                return null;
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream. The loop also stops on a 0 read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                text = bytes.toString("UTF-8");
            }
            Object empty = request.emptyResponse;
            // A blank body gives emptyResponse when one is set, else the blank text itself.
            if (text.trim().isEmpty()) {
                return empty != null ? request.emptyResponse : (T) text;
            }
            // The runtime type of emptyResponse picks the parser. Bad JSON throws and run handles
            // it as a failed attempt.
            if (empty instanceof JSONObject) {
                return (T) new JSONObject(text);
            }
            if (empty instanceof JSONArray) {
                return (T) new JSONArray(text);
            }
            // Any other emptyResponse type, or none, gets the raw text through an unchecked cast.
            return (T) text;
        } finally {
            connection.disconnect();
        }
    }
}
