package app.browser.data;

import android.util.Log;

import f.c.z.c_2;

/**
 * Logs and prints the stack trace; nothing is rethrown, so the caller sees no error.
 */
public final class DeleteBookmarkFailure implements c_2<Throwable> {
    public static final DeleteBookmarkFailure INSTANCE = new DeleteBookmarkFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteBookmark: failure");
        error.printStackTrace();
    }
}
