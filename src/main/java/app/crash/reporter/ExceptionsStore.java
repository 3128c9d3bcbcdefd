/*
 * Saves crash reports in a private SharedPreferences file as one string joined by ":::", next to
 * the active log level and a retry time. The constructor restores the level and falls back to OFF
 * when none is stored or it cannot be parsed. storeException reads every entry, trims one when
 * there are ten or more, appends the new report and commits. getExceptions splits the string back
 * into entries. setRetry records when uploads may resume, and clear wipes reports and level.
 */
package app.crash.reporter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ExceptionsStore {

    public static final String EXCEPTIONS = "exceptions";
    /**
     * Separator between stored reports; storeException joins with it and getExceptions splits on
     * it.
     */
    private static final String STACKTRACE_DELIMITER = ":::";
    public static final String RETRY = "retry";
    public static final String ACTIVE_LEVEL = "active";

    public enum LogLevel {
        OFF, ALL, FATAL
    }

    public final SharedPreferences prefs;
    /**
     * Current level; ExceptionHandler assigns it directly and persists it under ACTIVE_LEVEL.
     */
    public LogLevel level;

    public ExceptionsStore(Context context) {
        this.prefs = context.getSharedPreferences(ExceptionsStore.EXCEPTIONS, Context.MODE_PRIVATE);
        LogLevel newLevel;
        try {
            String strLevel = prefs.getString(ACTIVE_LEVEL, "");
            if (!TextUtils.isEmpty(strLevel)) {
                newLevel = LogLevel.valueOf(strLevel.toUpperCase());
            } else {
                newLevel = LogLevel.OFF;
            }
        } catch (Throwable t) {
            CrashLog.logException(t);
            // A stored level that cannot be parsed wipes both reports and level.
            clear();
            newLevel = LogLevel.OFF;
        }
        level = newLevel;
    }

    public List<String> getExceptions(boolean loadAll) {
        String exceptionsData = prefs.getString(EXCEPTIONS, "");
        final List<String> exceptions;
        if (TextUtils.isEmpty(exceptionsData)) {
            exceptions = new ArrayList<>();
        } else {
            int offset = 0;
            // 0 means no limit; otherwise only the first two entries are read
            int limit = loadAll ? 0 : 2;
            Pattern p = Pattern.compile(STACKTRACE_DELIMITER, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(exceptionsData);
            exceptions = new ArrayList<>(limit);
            // With "a:::b:::c" and loadAll true, the loop adds "a" and "b" and the tail adds "c";
            // with limit 2 it adds "a" and "b" and skips the tail.
            while (m.find() && (exceptions.size() < limit || limit == 0)) {
                exceptions.add(exceptionsData.subSequence(offset, m.start()).toString());
                offset = m.end();
            }
            if (limit == 0 && offset > 0) {
                exceptions.add(exceptionsData.subSequence(offset, exceptionsData.length()).toString());
            }

            // A string with no delimiter, such as a single report, is returned as one entry.
            if ((exceptionsData.length() > 0) && (exceptions.size() == 0)) {
                exceptions.add(exceptionsData);
            }
        }

        return exceptions;
    }


    /**
     * The delimiter goes only between items, never after the last; an empty collection gives "".
     */
    public static String join(Collection<String> items, String delimiter) {
        StringBuilder builder = new StringBuilder();
        int idx = 0;
        for (String item : items) {
            builder.append(item);
            idx++;
            if (idx < items.size()) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }

    @SuppressLint("ApplySharedPref")
    public synchronized void storeException(String exception) {
        String result;
        if (TextUtils.isEmpty(exception)) {
            result = "skip";
        } else {
            List<String> exceptions = getExceptions(true);
            // At least one entry is removed only when trimExceptions finds one to drop, so the
            // count stays at ten unless every stored report and the new one fit the no-removal
            // case.
            if (exceptions.size() >= 10) {
                trimExceptions(exceptions, exception);
            }
            exceptions.add(exception);
            prefs.edit()
                    .putString(EXCEPTIONS, join(exceptions, STACKTRACE_DELIMITER))
                    .commit();
            result = "done";
        }
        CrashLog.log("ExceptionsStore", "storeException", result);
    }

    // drops the first non-fatal entry; if all are fatal, drops the oldest one when the new entry is fatal
    public final synchronized void trimExceptions(List<String> exceptions, String current) {
        // Removes the first non-fatal entry; for [fatal, non-fatal, fatal] the middle one goes. If
        // an entry fails to parse, the exception is logged and nothing further is removed.
        try {
            boolean removed = false;
            Iterator<String> iterator = exceptions.iterator();
            while (iterator.hasNext() && !removed) {
                String exception = iterator.next();
                boolean isCurrentFatal = new JSONObject(exception).optBoolean("fatal");
                if (!isCurrentFatal) {
                    removed = true;
                    iterator.remove();
                }
            }

            if (!removed) {
                JSONObject exceptionJson = new JSONObject(current);
                if (exceptionJson.optBoolean("fatal")) {
                    // When every stored report is fatal, the oldest is dropped only for a fatal
                    // newcomer; a non-fatal newcomer is appended with nothing removed.
                    exceptions.remove(0);
                }
            }
        } catch (Throwable throwable) {
            CrashLog.logException(throwable);
        }
    }

    public boolean isEnabled() {
        return level != LogLevel.OFF;
    }

    /**
     * Accepts either a date in the given format or a count of seconds; "120" fails date parsing
     * and becomes now plus 120000 ms.
     */
    public void setRetry(String dateString) {
        if (dateString == null) {
            return;
        }
        long approxDate = 0;
        Date serverDate = null;
        try {
            serverDate = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss z", Locale.ENGLISH).parse(dateString);
            if (serverDate != null) {
                approxDate = serverDate.getTime();
            }
        } catch (Throwable t) {
            CrashLog.logException(t);
        }
        // not a date: the value is a delay in seconds
        if (serverDate == null) {
            approxDate = (Long.parseLong(dateString) * 1000L) + System.currentTimeMillis();
        }
        if (approxDate != 0) {
            prefs.edit().putLong(RETRY, approxDate).apply();
        }
    }

    public void clear() {
        // RETRY is kept, so a pending retry time survives a clear.
        prefs.edit().remove(EXCEPTIONS).remove(ACTIVE_LEVEL).apply();
    }

}
