/*
 * Error callback for a single bookmark delete that logs a fixed debug line, then prints the
 * throwable's stack trace.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class DeleteBookmarkFailure implements Consumer<Throwable> {
    public static final DeleteBookmarkFailure INSTANCE = new DeleteBookmarkFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteBookmark: failure");
        error.printStackTrace();
    }
}
