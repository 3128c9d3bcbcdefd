package app.browser.data;

import android.util.Log;

import f.c.z.c_2;

/**
 * Logs, then prints the stack trace; the error stops here and is not rethrown.
 */
public final class DeleteAllBookmarksFailure implements c_2<Throwable> {
    public static final DeleteAllBookmarksFailure INSTANCE = new DeleteAllBookmarksFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "deleteAllBookmarks: failure");
        error.printStackTrace();
    }
}
