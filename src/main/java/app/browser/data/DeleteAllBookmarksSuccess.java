/*
 * Completion callback for a bookmark wipe that only writes a debug line; it is stateless, so one
 * shared instance serves every call.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class DeleteAllBookmarksSuccess implements Action {
    public static final DeleteAllBookmarksSuccess INSTANCE = new DeleteAllBookmarksSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteAllBookmarks: success!");
    }
}
