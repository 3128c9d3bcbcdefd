package app.browser.data;

import android.util.Log;

import f.c.z.a_2;

/**
 * Holds no state; one INSTANCE logs each successful bookmark save.
 */
public final class SaveBookmarkSuccess implements a_2 {
    public static final SaveBookmarkSuccess INSTANCE = new SaveBookmarkSuccess();

    @Override
    public void run() {
        Log.d(HistoryRepository.TAG, "saveBookmark: success!");
    }
}
