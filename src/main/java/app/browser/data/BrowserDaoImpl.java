/*
 * Implements BrowserDao on a RoomDatabase. Writes run synchronously on the caller's thread, each
 * inside its own transaction, after asserting that no suspending transaction is open. Insert and
 * delete adapters bind model fields to cached statements, and the URL and bulk deletes acquire a
 * shared statement and release it afterwards. Reads return Rx types whose Callable maps each
 * cursor row into a fresh model object. Flowable and Observable reads name their table so they
 * query again when it changes, while Single reads query once per subscription.
 */
package app.browser.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class BrowserDaoImpl implements BrowserDao {
  /**
   * The database shared by every adapter, statement and query below; it owns the transactions the
   * write methods open and close.
   */
  public final RoomDatabase __db;

  /**
   * Binds url, date and title to parameters 1 to 3, the same order as the column list in its
   * INSERT OR REPLACE statement.
   */
  public final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

  /**
   * Binds URL, timestamp and name to parameters 1 to 3 of the bookmark insert.
   */
  public final EntityInsertionAdapter<BookmarkModel> __insertionAdapterOfBookmarkModel;

  /**
   * Matches a stored history row on url and date together. An entity whose date differs from the
   * stored row deletes nothing, even if the url is equal.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryModel> __deletionAdapterOfHistoryModel;

  /**
   * A shared statement is handed out by acquire() and must go back through release(); each delete
   * method releases it on both the success path and the failure path.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  /**
   * Builds the adapters and shared statements that the write methods use; each one takes its SQL
   * from createQuery().
   */
  public BrowserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`url`,`date`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        // A missing field is bound as SQL NULL. date is a boxed number, so it is unboxed only in
        // the non-null branch.
        if (value.url == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.url);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.date);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
      }
    };
    this.__insertionAdapterOfBookmarkModel = new EntityInsertionAdapter<BookmarkModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookmark` (`URL`,`timestamp`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkModel value) {
        if (value.URL == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.URL);
        }
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.timestamp);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfHistoryModel = new EntityDeletionOrUpdateAdapter<HistoryModel>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 2 are filled by bind() below from the entity's url and date, in that
        // order.
        return "DELETE FROM `history` WHERE `url` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        if (value.url == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.url);
        }
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.date);
        }
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark WHERE URL = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() sits after the write inside try, so it is skipped when the write
   * throws, while endTransaction() in finally runs on both paths.
   */
  @Override
  public void insertHistory(final HistoryModel history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryModel.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like insertHistory: one INSERT OR REPLACE in its own transaction, so a bookmark with a
   * clashing key overwrites the stored row.
   */
  @Override
  public void insertBookmark(final BookmarkModel bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkModel.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The return happens inside try, so endTransaction() in finally still runs before the caller receives _total.
   */
  @Override
  public int deleteHistories(final List<HistoryModel> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per list entry and adds up the changed-row counts. An
      // empty list gives 0, and three entries with one unmatched give 2.
      _total += __deletionAdapterOfHistoryModel.handleMultiple(histories);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The url is bound before the try block opens; only the execute and setTransactionSuccessful() steps are covered by the
   * catch below.
   */
  @Override
  public void deleteBookmark(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    // A null url binds NULL. Because URL = NULL is never true in SQL, no bookmark is deleted in
    // that case.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but this method has no return
      // value to pass it on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmark.release(_stmt);
      throw _error;
    }
    // This line is reached only after setTransactionSuccessful(), so this endTransaction() commits
    // the delete.
    __db.endTransaction();
    // release the shared statement if it is the cached one
    __preparedStmtOfDeleteBookmark.release(_stmt);
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    // There is nothing to bind, but the acquire, transaction and release order matches
    // deleteBookmark.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistory.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement if it is the cached one
    __preparedStmtOfDeleteAllHistory.release(_stmt);
  }

  @Override
  public void deleteAllBookmarks() {
    __db.assertNotSuspendingTransaction();
    // Clears every bookmark row with one statement in one transaction, using the same cleanup on
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmarks.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement if it is the cached one
    __preparedStmtOfDeleteAllBookmarks.release(_stmt);
  }

  /**
   * Emits the five newest history rows on subscribe, and again after each write to the history
   * table; the Callable runs the query anew for each emission.
   */
  @Override
  public Flowable<List<HistoryModel>> getRecentHistory() {
    final String _sql = "SELECT * FROM history ORDER BY date DESC LIMIT 5";
    // The 0 is the argument count, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false leaves the query outside a transaction. The table array lists what the invalidation
    // tracker watches to trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"history"}, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        // false asks for the cursor without copying it, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not once per row. A missing column
          // throws instead of reading a wrong index.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // getCount() sizes the list up front. With no rows the loop never runs, and an empty
          // list is emitted.
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryModel _item;
            _item = new HistoryModel();
            // isNull is checked before each getter, so SQL NULL becomes a null field rather than
            // relying on what getString or getLong return for NULL.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same _statement is reused by every call(), so its release() is left to finalize rather than
      // run after one query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row mapping as getRecentHistory but with no LIMIT, so every change to history
   * emits the full table, newest first.
   */
  @Override
  public Flowable<List<HistoryModel>> observeHistory() {
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"history"}, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryModel _item;
            _item = new HistoryModel();
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A one-shot read of the whole history table: each subscription runs the query once and does not
   * follow later changes.
   */
  @Override
  public Single<List<HistoryModel>> getHistory() {
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryModel _item;
            _item = new HistoryModel();
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A one-shot read of every bookmark, latest timestamp first, using the same row mapping as
   * observeBookmarks.
   */
  @Override
  public Single<List<BookmarkModel>> getBookmarks() {
    final String _sql = "SELECT * FROM bookmark ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BookmarkModel>>() {
      @Override
      public List<BookmarkModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by the exact names URL, timestamp and name, which are the names
          // the bookmark insert writes.
          final int _cursorIndexOfURL = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkModel _item;
            _item = new BookmarkModel();
            if (_cursor.isNull(_cursorIndexOfURL)) {
              _item.URL = null;
            } else {
              _item.URL = _cursor.getString(_cursorIndexOfURL);
            }
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _item.timestamp = null;
            } else {
              _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike the history streams, this returns an Observable, which has no backpressure; each change
   * to bookmark still triggers a full new query.
   */
  @Override
  public Observable<List<BookmarkModel>> observeBookmarks() {
    final String _sql = "SELECT * FROM bookmark ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase _database = __db;
    final String[] _tables = {"bookmark"};
    final Callable<List<BookmarkModel>> _callable = new Callable<List<BookmarkModel>>() {
      @Override
      public List<BookmarkModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfURL = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkModel _item;
            _item = new BookmarkModel();
            if (_cursor.isNull(_cursorIndexOfURL)) {
              _item.URL = null;
            } else {
              _item.URL = _cursor.getString(_cursorIndexOfURL);
            }
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _item.timestamp = null;
            } else {
              _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // re-runs the query on the database's query executor each time the bookmark table changes
    return RxRoom.createObservable(_database, false, _tables, _callable);
  }

  /**
   * The argument is bound once, here, when the Single is built, so every subscription runs the
   * query with that same value.
   */
  @Override
  public Single<List<HistoryModel>> searchHistory(final String searchString) {
    // For example, "news" gives the pattern '%news%'. SQLite's LIKE ignores ASCII case, and any %
    // or _ inside searchString also acts as a wildcard.
    final String _sql = "SELECT * FROM history WHERE title LIKE '%' || ? || '%' ORDER BY date DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchString makes the concatenation NULL. LIKE NULL matches no row, so the Single
    // emits an empty list.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return RxRoom.createSingle(new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryModel _item;
            _item = new HistoryModel();
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.date = null;
            } else {
              _item.date = _cursor.getLong(_cursorIndexOfDate);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
