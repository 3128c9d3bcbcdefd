/*
 * Completion callback for a history wipe; it only writes a debug line under the repository tag.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class DeleteAllHistorySuccess implements Action {
    public static final DeleteAllHistorySuccess INSTANCE = new DeleteAllHistorySuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteAllHistory: success!");
    }
}
