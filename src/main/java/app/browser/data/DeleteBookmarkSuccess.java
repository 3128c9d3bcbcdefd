/*
 * Completion callback for a single bookmark delete; it only writes a debug line under the
 * repository tag.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class DeleteBookmarkSuccess implements Action {
    public static final DeleteBookmarkSuccess INSTANCE = new DeleteBookmarkSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteBookmark: success!");
    }
}
