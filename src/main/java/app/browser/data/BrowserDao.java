/*
 * Declares the Room queries for two tables, history and bookmark. Reads return rows newest first.
 * Flowable and Observable reads emit again when their table changes, while Single reads emit once.
 * Inserts replace any row they conflict with, and deletes work on a whole table, a URL or a list
 * of entities.
 */
package app.browser.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface BrowserDao {

  /**
   * Each emission holds at most the five rows with the latest date.
   */
  @Query("SELECT * FROM history ORDER BY date DESC LIMIT 5")
  Flowable<List<HistoryModel>> getRecentHistory();

  @Query("SELECT * FROM history ORDER BY date DESC")
  Single<List<HistoryModel>> getHistory();

  @Query("SELECT * FROM bookmark ORDER BY timestamp DESC")
  Single<List<BookmarkModel>> getBookmarks();

  /**
   * The term may appear anywhere in the title, so "news" matches "Morning news". At most three
   * rows come back, newest first.
   */
  @Query("SELECT * FROM history WHERE title LIKE '%' || :searchString || '%' ORDER BY date DESC LIMIT 3")
  Single<List<HistoryModel>> searchHistory(String searchString);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertHistory(HistoryModel history);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertBookmark(BookmarkModel bookmark);

  @Query("DELETE FROM history")
  void deleteAllHistory();

  /**
   * Returns the number of rows actually removed, which can be lower than the list size.
   */
  @Delete
  int deleteHistories(List<HistoryModel> histories);

  @Query("DELETE FROM bookmark WHERE URL = :url")
  void deleteBookmark(String url);

  @Query("DELETE FROM bookmark")
  void deleteAllBookmarks();

  @Query("SELECT * FROM history ORDER BY date DESC")
  Flowable<List<HistoryModel>> observeHistory();

  @Query("SELECT * FROM bookmark ORDER BY timestamp DESC")
  Observable<List<BookmarkModel>> observeBookmarks();
}
