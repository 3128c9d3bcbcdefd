/*
 * Completion callback for a history save that writes one debug line under the repository tag.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class SaveHistorySuccess implements Action {
    public static final SaveHistorySuccess INSTANCE = new SaveHistorySuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "saveHistory: success!");
    }
}
