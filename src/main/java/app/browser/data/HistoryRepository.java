/*
 * Holds one app-wide Room database and offers a bookmark read plus fire-and-forget writes. Each
 * write wraps a small Action object in a Completable, runs it on the io scheduler, and reports on
 * the main thread through a shared callback that only logs. Reads return the DAO's Single with the
 * same thread switch and leave subscribing to the caller.
 */
package app.browser.data;

import android.annotation.SuppressLint;

import androidx.room.Room;

import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.db.AppDatabase;
import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@SuppressLint("CheckResult")
public class HistoryRepository {
    /**
     * The log tag shared by every success and failure callback in this package.
     */
    public static String TAG = "c.q.a.h.t";

    /**
     * Built when the repository is created. The Action classes reach the DAO through this field.
     */
    public AppDatabase database = Room.databaseBuilder(AirPlayApplication.instance, AppDatabase.class, "AIR-PLAY-DATABASE").build();
    public static HistoryRepository INSTANCE;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static HistoryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HistoryRepository();
        }
        return INSTANCE;
    }

    public Single<List<BookmarkModel>> getBookmarks() {
        // The query runs on the io scheduler and the list arrives on the main thread. Nothing runs
        // until the caller subscribes.
        return database.getDao().getBookmarks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteHistoryList(List<HistoryModel> histories) {
        final DeleteHistoryListAction action = new DeleteHistoryListAction(this, histories);

        // subscribe() starts the delete at once, and its Disposable is not kept; the CheckResult
        // suppression on the class covers this.
        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        DeleteBookmarksListSuccess.INSTANCE,
                        DeleteBookmarksListFailure.INSTANCE
                );
    }

    public void saveBookmark(final BookmarkModel bookmark) {
        final InsertBookmarkAction action = new InsertBookmarkAction(this, bookmark);

        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SaveBookmarkSuccess.INSTANCE,
                        SaveBookmarkFailure.INSTANCE
                );
    }

    public void deleteBookmark(BookmarkModel bookmark) {
        final DeleteBookmarkAction action = new DeleteBookmarkAction(this, bookmark);

        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        DeleteBookmarkSuccess.INSTANCE,
                        DeleteBookmarkFailure.INSTANCE
                );

    }
}
