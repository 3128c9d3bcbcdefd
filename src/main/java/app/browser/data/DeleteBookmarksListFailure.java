/*
 * Error callback passed by HistoryRepository.deleteHistoryList: it logs a fixed debug line, then
 * prints the throwable's stack trace.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DeleteBookmarksListFailure implements Consumer<Throwable> {
    public static final DeleteBookmarksListFailure INSTANCE = new DeleteBookmarksListFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteBookmarksList: failure");
        error.printStackTrace();
    }
}
