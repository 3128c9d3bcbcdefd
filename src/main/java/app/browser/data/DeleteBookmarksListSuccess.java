package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Holds no state, so one INSTANCE is shared by every call and only logs.
 */
public final class DeleteBookmarksListSuccess implements a_2 {
    public static final DeleteBookmarksListSuccess INSTANCE = new DeleteBookmarksListSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteBookmarksList: success!");
    }
}
