package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Stateless, so the one shared INSTANCE can serve every subscription and only logs.
 */
public final class DeleteAllBookmarksSuccess implements a_2 {
    public static final DeleteAllBookmarksSuccess INSTANCE = new DeleteAllBookmarksSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteAllBookmarks: success!");
    }
}
