/*
 * Error callback for a history wipe that logs a fixed debug line under the repository tag and
 * prints the stack trace.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DeleteAllHistoryFailure implements Consumer<Throwable> {
    public static final DeleteAllHistoryFailure INSTANCE = new DeleteAllHistoryFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteAllHistory: failure");
        error.printStackTrace();
    }
}
