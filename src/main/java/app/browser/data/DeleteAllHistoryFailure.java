package app.browser.data;

import android.util.Log;

import f.c.z.c_2;

/**
 * Logs and prints the stack trace, then swallows the error without rethrowing it.
 */
public final class DeleteAllHistoryFailure implements c_2<Throwable> {
    public static final DeleteAllHistoryFailure INSTANCE = new DeleteAllHistoryFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteAllHistory: failure");
        error.printStackTrace();
    }
}
