package app.browser.data;

import android.annotation.SuppressLint;

import b.t.a_2;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.db.AppDatabase;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import java.util.List;

/**
 * Each write below discards the value its final call returns, which the CheckResult suppression
 * silences; outcomes reach only the log.
 */
@SuppressLint("CheckResult")
public class HistoryRepository {
    public static String TAG = "c.q.a.h.t";

    public AppDatabase database = a_2.d(AirPlayApplication.instance, AppDatabase.class, "AIR-PLAY-DATABASE").b();
    public static HistoryRepository INSTANCE;

    /**
     * The first call creates the instance without any locking, so that first call must not race
     * with another thread.
     */
    public static HistoryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HistoryRepository();
        }
        return INSTANCE;
    }

    /**
     * Callers get the stream itself and must subscribe to it; this method starts no query.
     */
    public f.c.s<List<BookmarkModel>> getBookmarks() {
        return database.getDao().getBookmarks().e(f.c.c0.a_2.c).a(f.c.w.b.a_2.a());
    }

    public void deleteHistoryList(List<HistoryModel> histories) {
        final DeleteHistoryListAction action = new DeleteHistoryListAction(this, histories);

        new f.c.a0.e.a.a_2(action)
                .f(f.c.c0.a_2.c)
                .b(f.c.w.b.a_2.a())
                .c(
                        DeleteBookmarksListSuccess.INSTANCE,
                        DeleteBookmarksListFailure.INSTANCE
                );
    }

    public void saveBookmark(final BookmarkModel bookmark) {
        final InsertBookmarkAction action = new InsertBookmarkAction(this, bookmark);

        new f.c.a0.e.a.a_2(action)
                .f(f.c.c0.a_2.c)
                .b(f.c.w.b.a_2.a())
                .c(
                        SaveBookmarkSuccess.INSTANCE,
                        SaveBookmarkFailure.INSTANCE
                );
    }

    /**
     * The bookmark's timestamp and name play no part; only its URL selects rows.
     */
    public void deleteBookmark(BookmarkModel bookmark) {
        final DeleteBookmarkAction action = new DeleteBookmarkAction(this, bookmark);

        new f.c.a0.e.a.a_2(action)
                .f(f.c.c0.a_2.c)
                .b(f.c.w.b.a_2.a())
                .c(
                        DeleteBookmarkSuccess.INSTANCE,
                        DeleteBookmarkFailure.INSTANCE
                );

    }
}
