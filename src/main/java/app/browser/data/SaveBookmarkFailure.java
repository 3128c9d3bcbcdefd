package app.browser.data;

import android.util.Log;

import f.c.z.c_2;

/**
 * Logs and prints the stack trace; the error is not passed further.
 */
public final class SaveBookmarkFailure implements c_2<Throwable> {
    public static final SaveBookmarkFailure INSTANCE = new SaveBookmarkFailure();

    @Override
    public void accept(Throwable error) {
        Log.d(HistoryRepository.TAG, "saveBookmark: failure");
        error.printStackTrace();
    }
}
