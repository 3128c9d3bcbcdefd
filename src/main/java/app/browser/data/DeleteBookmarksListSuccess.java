/*
 * Completion callback passed by HistoryRepository.deleteHistoryList that only writes a fixed debug
 * line under the repository tag.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class DeleteBookmarksListSuccess implements Action {
    public static final DeleteBookmarksListSuccess INSTANCE = new DeleteBookmarksListSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteBookmarksList: success!");
    }
}
