/*
 * Error callback for a bookmark wipe: it logs a fixed debug line under the repository tag, then
 * prints the throwable's stack trace.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DeleteAllBookmarksFailure implements Consumer<Throwable> {
    public static final DeleteAllBookmarksFailure INSTANCE = new DeleteAllBookmarksFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteAllBookmarks: failure");
        error.printStackTrace();
    }
}
