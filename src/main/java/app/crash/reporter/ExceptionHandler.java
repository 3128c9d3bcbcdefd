/*
 * Captures uncaught exceptions and stalls reported by the watchdog as JSON reports, saves them
 * through ExceptionsStore, and starts background uploads. The constructor reads an optional crash
 * log level from the init params and persists it when it changes. It then either installs the
 * handlers or restores the earlier handler and clears stored data. Each installed handler passes
 * its throwable to storeThrowable, which builds a report with ReportFactory, serializes the cause
 * chain with errorToJson, saves it and may call sendExceptions. sendExceptions checks context,
 * network, retry time, stored data and any running upload before submitting a SendTask.
 */
package app.crash.reporter;

import android.content.Context;
import android.text.TextUtils;

import com.appodeal.ads.ApdServiceInitParams;
import com.appodeal.ads.NetworkState;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExceptionHandler {

    public final Context context;
    public final ExceptionsStore store;

    /**
     * Last submitted upload; a new upload is skipped while this one is still running.
     */
    public Future<?> sendFuture;
    /**
     * Handler that was the default before startExceptionHandler ran; crashes are forwarded to it
     * and stopExceptionHandler puts it back.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public AnrWatchdog watchdog;
    public final ReportFactory reportFactory;

    /**
     * Created lazily on the first send and then reused, so uploads run one at a time on one
     * background thread.
     */
    public ExecutorService executor;

    public ExceptionHandler(final Context context, final ApdServiceInitParams appodealParams) {
        this.context = context;
        this.store = new ExceptionsStore(context);
        this.reportFactory = new ReportFactory(appodealParams);
         final JSONObject jsonData = appodealParams.getJsonData();

            if (jsonData != null) {
                try {
                    if (jsonData.has("crash_log_level")) {
                        // valueOf throws for an unknown name, which lands in the catch and leaves
                        // the stored level unchanged; for example "fatal" becomes FATAL after
                        // toUpperCase.
                        ExceptionsStore.LogLevel crashLogLevel = ExceptionsStore.LogLevel.valueOf(jsonData.optString("crash_log_level").toUpperCase());
                        ExceptionsStore.LogLevel oldLevel = this.store.level;
                        if (crashLogLevel != oldLevel) {
                            this.store.level = crashLogLevel;
                            // Persisting the level lets the ExceptionsStore constructor restore it
                            // next time.
                            this.store.prefs.edit().putString(ExceptionsStore.ACTIVE_LEVEL, this.store.level.name()).apply();
                        }
                        CrashLog.log("ExceptionHandler", "switchCrashLogLevel", String.format("%s -> %s", oldLevel, crashLogLevel));
                    }
                } catch (Throwable t) {
                    CrashLog.logException(t);
                } finally {
                    // The finally block runs even after a parse failure, so handler state always
                    // follows the current level.
                    if (this.store.isEnabled()) {
                        startExceptionHandler(context);
                    } else {
                        stopExceptionHandler();
                        // Disabled means level OFF; clear removes both stored reports and the
                        // persisted level.
                        this.store.clear();
                    }
                }
            } else {
                if (this.store.isEnabled()) {
                    startExceptionHandler(context);
                } else {
                    stopExceptionHandler();
                    this.store.clear();
                }
            }
    }

    public void stopExceptionHandler(){
        CrashLog.log("ExceptionHandler", "stopExceptionHandler", null);
        // Only state captured by startExceptionHandler is undone; a null field means there is
        // nothing to restore or stop.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
        if (watchdog != null) {
            watchdog.stopped = true;
            watchdog.interrupt();
        }
    }

    public void startExceptionHandler(final Context context) {
        CrashLog.log("ExceptionHandler", "startExceptionHandler", null);
        // The current default is captured before being replaced so crashes can be forwarded to it
        // and it can be restored later.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(
                new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e ) {
                        StringWriter errors = new StringWriter();
                        e.printStackTrace(new PrintWriter(errors));

                        storeThrowable(ExceptionHandler.this, e, true);

                        // hand the crash on to the previously installed handler
                        if (defaultHandler !=  null && !defaultHandler.equals(this)) {
                            try {
                                // Anything thrown by the earlier handler is swallowed so it does
                                // not escape this one.
                                defaultHandler.uncaughtException(t, e);
                            } catch (Throwable ignored) {

                            }
                        }
                    }
                }
        );
        // Each stall the watchdog reports arrives as a ThreadDumpError and is stored as fatal,
        // which in storeThrowable still triggers a send.
        watchdog = new AnrWatchdog(context, 5000L, false, new AnrWatchdog.Listener() {
            @Override
            public void onAppNotResponding(ThreadDumpError error) {
                storeThrowable(ExceptionHandler.this, error, true);
            }
        });
        watchdog.start();

        sendExceptions(); // try to send new and previous exceptions
    }

    public void sendExceptions() {
        try {
            if (this.context == null) {
                CrashLog.log("ExceptionHandler", "sendExceptions", "skip: no context");
                return;
            }

            if (!NetworkState.isConnected(this.context)) {
                CrashLog.log("ExceptionHandler", "sendExceptions", "skip: no network connection");
                return;
            }

            // RETRY holds an epoch-millisecond time before which uploads are skipped; a missing
            // key defaults to now, so the check passes. For example, a retry time 60 s ahead makes
            // start > now and the send is skipped.
            long start = this.store.prefs.getLong(ExceptionsStore.RETRY, System.currentTimeMillis());
            long now = System.currentTimeMillis();
            if (start > now) {
                CrashLog.log("ExceptionHandler", "sendExceptions", "skip: no network connection");
                return;
            }

            String exceptionsData = this.store.prefs.getString(ExceptionsStore.EXCEPTIONS, "");
            if (TextUtils.isEmpty(exceptionsData)) {
                CrashLog.log("ExceptionHandler", "sendExceptions", "skip: store is empty");
                return;
            }

            // Prevents overlapping uploads while an earlier SendTask is still running.
            if (sendFuture != null && !sendFuture.isDone()) {
                CrashLog.log("ExceptionHandler", "sendExceptions", "skip: previous task not finished");
                return;
            }
            CrashLog.log("ExceptionHandler", "sendExceptions", "start");

            if(executor == null){
                executor = Executors.newSingleThreadExecutor();
            }
            // submit returns at once; the upload runs on the executor thread and sendFuture tracks
            // it.
            sendFuture = executor.submit(new SendTask(store));

        } catch (Throwable throwable) {
            // Every failure is logged and swallowed, so a send error never reaches callers such as
            // storeThrowable.
            CrashLog.logException(throwable);
        }
    }

    public static void storeThrowable(ExceptionHandler exceptionHandler, Throwable t, boolean isFatal) {
        // Locks on the handler instance, so crash, watchdog and non-fatal reports are built and
        // stored one at a time.
        synchronized (exceptionHandler) {
            try {
                if (t == null || !exceptionHandler.store.isEnabled()) {
                    return;
                }

                // At FATAL only fatal reports are kept; at ALL both kinds are.
                if ((exceptionHandler.store.level == ExceptionsStore.LogLevel.FATAL) && !isFatal) {
                    return;
                }

                CrashLog.log("ExceptionHandler", "storeThrowable", t.getMessage());
                List<JSONObject> errors = new ArrayList<JSONObject>();
                // Walks the cause chain from the outer throwable inward; a RuntimeException
                // wrapping an IOException gives two entries in that order.
                for (Throwable cause = t; cause != null; cause = cause.getCause()) {
                    errors.add(exceptionHandler.errorToJson(cause));
                }

                JSONObject jsonObject = exceptionHandler.reportFactory.buildReport(exceptionHandler.context);
                jsonObject.put("fatal", isFatal);

                JSONArray errorsArray = new JSONArray();
                for (JSONObject error : errors) {
                    errorsArray.put(error);
                }
                jsonObject.put("errors", errorsArray);
                // The report is saved before any send, so it stays stored if the upload fails.
                exceptionHandler.store.storeException(jsonObject.toString());

                // Non-fatal reports and ANR dumps trigger a send here; other fatal ones wait for
                // the send in startExceptionHandler.
                if (!isFatal || t instanceof ThreadDumpError) {
                    exceptionHandler.sendExceptions();
                }
            } catch (Throwable throwable) {
                CrashLog.logException(throwable);
            }
        }
    }

    public final JSONObject errorToJson(Throwable error) {
        // Null input gives null; otherwise a put that throws is logged, and the object is returned
        // with whatever fields were already set.
        if (error == null) {
            return null;
        }

        JSONObject jsonError = new JSONObject();
        try {
            jsonError.put("error_name", error.getClass().getName());
            jsonError.put("error_message", error.getLocalizedMessage());

            if (error instanceof ThreadDumpError) {
                // Stall errors add their own fields via toJson instead of a stack trace.
                jsonError.put("type", "anr");
                ((ThreadDumpError) error).toJson(jsonError);

            } else {
                JSONArray stackTrace = new JSONArray();
                JSONObject element;
                for (StackTraceElement el : error.getStackTrace()) {
                    element = new JSONObject();
                    element.put("method", el.getClassName() + "." + el.getMethodName());
                    // A frame without a file name is reported as "Unknown"; line_number is taken
                    // as given, so negative values for unknown or native frames pass through.
                    element.put("file", (el.getFileName() == null) ? "Unknown" : el.getFileName());
                    element.put("line_number", el.getLineNumber());
                    stackTrace.put(element);
                }
                jsonError.put("error_trace", stackTrace);
            }
        } catch (Throwable exception) {
            CrashLog.logException(exception);
        }
        return jsonError;
    }
}
