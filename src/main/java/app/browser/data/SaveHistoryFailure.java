/*
 * Error callback for a history save that writes one fixed debug line; the throwable itself is not
 * logged.
 */
package app.browser.data;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class SaveHistoryFailure implements Consumer<Throwable> {
    public static final SaveHistoryFailure INSTANCE = new SaveHistoryFailure();

    @Override
    public void accept(Throwable t) {
        Log.d(HistoryRepository.TAG, "saveHistory: failure");
    }
}
