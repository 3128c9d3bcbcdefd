package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Stateless; the single INSTANCE is reused across every history clear and only logs.
 */
public final class DeleteAllHistorySuccess implements a_2 {
    public static final DeleteAllHistorySuccess INSTANCE = new DeleteAllHistorySuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "deleteAllHistory: success!");
    }
}
