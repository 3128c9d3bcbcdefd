/*
 * Error callback for saveBookmark that logs a fixed debug line under the repository tag, then
 * prints the stack trace.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class SaveBookmarkFailure implements Consumer<Throwable> {
    public static final SaveBookmarkFailure INSTANCE = new SaveBookmarkFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "saveBookmark: failure");
        error.printStackTrace();
    }
}
