package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Stateless; one shared INSTANCE logs every successful single-bookmark delete.
 */
public final class DeleteBookmarkSuccess implements a_2 {
    public static final DeleteBookmarkSuccess INSTANCE = new DeleteBookmarkSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteBookmark: success!");
    }
}
