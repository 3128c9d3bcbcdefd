/*
 * Builds a throwable error that carries one thread's stack as its own trace plus a snapshot of the
 * live threads. The constructor gathers stack traces into a TreeMap ordered by ThreadComparator
 * around the main thread, so the main thread comes last and the rest follow by descending id. That
 * order is frozen into the threads list. toJson and printStackTrace read only that list, and
 * stackTraceToJson serializes frames for both the error's own trace and each thread.
 */
package app.crash.reporter;

import android.os.Looper;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThreadDumpError extends Error {
    public final List<ThreadInfo> threads;

    public ThreadDumpError(String message, Thread thread) {
        super(message);
        // The error's trace comes from the given thread, not from the thread constructing the
        // error.
        setStackTrace(thread.getStackTrace());

        // The main thread is taken from the main Looper and used both for ordering and for the
        // current flag.
        Thread main = Looper.getMainLooper().getThread();
        TreeMap<Thread, StackTraceElement[]> traces = new TreeMap<>(new ThreadComparator(main));

        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() == main || entry.getKey().getName().startsWith("")) {
                //noinspection ConstantConditions
                traces.put(entry.getKey(), entry.getValue());
            }
        }
        //noinspection ConstantConditions
        if (!traces.containsKey(main)) {
            // getAllStackTraces may omit the main thread, so it is added explicitly to guarantee
            // it appears in the dump.
            traces.put(main, main.getStackTrace());
        }

        List<ThreadInfo> list = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
            // Iterating the TreeMap keeps the comparator's order. current is true only for the
            // main thread's entry.
            list.add(new ThreadInfo(entry.getKey(), entry.getValue(), entry.getKey() == main));
        }
        this.threads = list;
    }

    public void toJson(JSONObject json) throws JSONException {
        // A null result means the trace was empty, so the error_trace key is left out.
        JSONArray errorTrace = stackTraceToJson(getStackTrace());
        if (errorTrace != null) {
            json.put("error_trace", errorTrace);
        }

        if (threads != null && threads.size() > 0) {
            // This local array shadows the field, which is why the loop reads this.threads.
            JSONArray threads = new JSONArray();
            for (ThreadInfo t : this.threads) {
                JSONObject thread = new JSONObject();
                thread.put("id", t.threadId);
                thread.put("name", t.threadName);
                thread.put("state", t.threadState);
                thread.put("current", t.current);
                JSONArray threadTrace = stackTraceToJson(t.stackTrace);
                if (threadTrace != null) {
                    // A thread with an empty trace gets no threadTrace key.
                    thread.put("threadTrace", threadTrace);
                }
                threads.put(thread);
            }
            json.put("threads", threads);
        }
    }

    @Override
    public void printStackTrace() {
        super.printStackTrace();
        if (threads != null && threads.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (ThreadInfo t : threads) {
                sb.append('\n').append(t.threadId).append(" | ")
                  .append(t.threadName).append(" | ")
                  .append(t.threadState).append("\n");
                for (StackTraceElement e : t.stackTrace) {
                    sb.append("\t").append(e).append('\n');
                }
            }
            // The log tag is the header text itself and the message is the collected per-thread
            // block.
            Log.v("Threads dump:\n", sb.toString());
        }
    }

    public static JSONArray stackTraceToJson(StackTraceElement[] st) throws JSONException {
        // Null and empty traces both return null instead of an empty array, and callers omit the
        // key.
        if (st == null || st.length <= 0) {
            return null;
        }
        JSONArray json = new JSONArray();
        for (StackTraceElement e : st) {
            JSONObject object = new JSONObject();
            object.put("method", e.getClassName() + "." + e.getMethodName());
            // A missing file name becomes "Unknown" so the field is always a string.
            object.put("file", e.getFileName() == null ? "Unknown" : e.getFileName());
            // The line number is copied unchanged, including negative values for unknown or native
            // frames.
            object.put("line_number", e.getLineNumber());
            json.put(object);
        }
        return json;
    }

    /**
     * Holds the id, name and state read from the thread at construction, along with the supplied
     * trace and main-thread flag.
     */
    public static final class ThreadInfo implements Serializable {
        public final long threadId;
        public final String threadName;
        public final Thread.State threadState;
        public final StackTraceElement[] stackTrace;
        public final boolean current;

        public ThreadInfo(Thread thread, StackTraceElement[] stackTrace, boolean current) {
            this.threadId = thread.getId();
            this.threadName = thread.getName();
            this.threadState = thread.getState();
            this.stackTrace = stackTrace;
            this.current = current;
        }
    }
}
