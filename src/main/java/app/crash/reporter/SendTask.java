/*
 * Does one upload pass per run: it reads the stored reports, wraps them in one body and posts it.
 * On a 2xx answer it rewrites the store without them. It does blocking network I/O, so it must run
 * off the Android main thread.
 */
package app.crash.reporter;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Sends the first stored reports as one JSON body {"exceptions":[...]}. Reports the server took are
 * dropped from the store; a Retry-After answer postpones the next send.
 */
public class SendTask implements Runnable {

    /** Where reports go. The report service's address is not in the recovered code: unset, nothing is sent. */
    public static String endpoint;

    public final ExceptionsStore store;

    public SendTask(ExceptionsStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        List<String> reports = store.getExceptions(false);
        if (TextUtils.isEmpty(endpoint) || reports.isEmpty()) {
            CrashLog.log("SendTask", "send", "skip");
            return;
        }
        try {
            JSONArray exceptions = new JSONArray();
            for (String report : reports) {
                // Each stored string must be a JSON object; one that fails to parse throws, so the
                // whole batch waits for a later run.
                exceptions.put(new JSONObject(report));
            }
            byte[] body = new JSONObject().put("exceptions", exceptions).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Read on every answer, success or not; with no such header the value passed is null.
            store.setRetry(connection.getHeaderField("Retry-After"));
            connection.disconnect();
            CrashLog.log("SendTask", "send", String.valueOf(code));
            if (code >= 200 && code < 300) {
                // Rereading under the store's lock, instead of reusing reports, keeps reports
                // added since the first read. With [a, b, c, d] stored and [a, b] sent, the list
                // saved is "c:::d".
                synchronized (store) {
                    List<String> all = store.getExceptions(true);
                    all.removeAll(reports);
                    store.prefs.edit().putString(ExceptionsStore.EXCEPTIONS, ExceptionsStore.join(all, ":::")).apply();
                }
            }
        } catch (Throwable t) {
            // Network and parse failures are only logged, and the reports stay stored for a later
            // run.
            CrashLog.logException(t);
        }
    }
}
