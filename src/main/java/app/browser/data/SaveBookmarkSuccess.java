/*
 * Completion callback for saveBookmark that only writes one debug line under the repository tag.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class SaveBookmarkSuccess implements Action {
    public static final SaveBookmarkSuccess INSTANCE = new SaveBookmarkSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "saveBookmark: success!");
    }
}
