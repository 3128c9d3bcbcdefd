package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Stateless, so one shared INSTANCE logs every successful history save.
 */
public final class SaveHistorySuccess implements a_2 {
    public static final SaveHistorySuccess INSTANCE = new SaveHistorySuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "saveHistory: success!");
    }
}
