package app.browser.data;

import android.database.Cursor;

import b.t.a_2;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

import f.c.a0.e.d.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class BrowserDaoImpl implements BrowserDao {
  public final b.w.k_2 __db;

  public final b.w.g_2<HistoryModel> __insertionAdapterOfHistoryModel;

  public final b.w.g_2<BookmarkModel> __insertionAdapterOfBookmarkModel;

  public final b.w.f_2<HistoryModel> __deletionAdapterOfHistoryModel;

  public final b.w.s __preparedStmtOfDeleteBookmark;

  public final b.w.s __preparedStmtOfDeleteAllHistory;

  public final b.w.s __preparedStmtOfDeleteAllBookmarks;

  public BrowserDaoImpl(b.w.k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryModel = new b.w.g_2<HistoryModel>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE: a row clashing on a unique or primary key is overwritten instead of
        // raising an error, so saving a key already stored replaces that row.
        return "INSERT OR REPLACE INTO `history` (`url`,`date`,`title`) VALUES (?,?,?)";
      }

      // Bind positions 1, 2, 3 follow the column list (`url`,`date`,`title`) in the SQL; reorder
      // both together or values land in the wrong columns.
      @Override
      public void e(b.z.a.f_2 stmt, HistoryModel value) {
        // Each field is null-checked before binding, so a null value never reaches the non-null
        // branch.
        if (value.url == null) {
          stmt.e0(1);
        } else {
          stmt.P(1, value.url);
        }
        if (value.date == null) {
          stmt.e0(2);
        } else {
          stmt.X(2, value.date);
        }
        if (value.title == null) {
          stmt.e0(3);
        } else {
          stmt.P(3, value.title);
        }
      }
    };
    this.__insertionAdapterOfBookmarkModel = new b.w.g_2<BookmarkModel>(__db) {
      @Override
      public String c() {
        // Same replace-on-conflict rule as history. Positions 1, 2, 3 here follow
        // (`URL`,`timestamp`,`name`).
        return "INSERT OR REPLACE INTO `bookmark` (`URL`,`timestamp`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void e(b.z.a.f_2 stmt, BookmarkModel value) {
        if (value.URL == null) {
          stmt.e0(1);
        } else {
          stmt.P(1, value.URL);
        }
        if (value.timestamp == null) {
          stmt.e0(2);
        } else {
          stmt.X(2, value.timestamp);
        }
        if (value.name == null) {
          stmt.e0(3);
        } else {
          stmt.P(3, value.name);
        }
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfHistoryModel = new b.w.f_2<HistoryModel>(__db) {
      @Override
      public String c() {
        // A row is removed only if both url and date match. In SQL, date = NULL is never true, so
        // an entry with a null date cannot match.
        return "DELETE FROM `history` WHERE `url` = ? AND `date` = ?";
      }
    };
    this.__preparedStmtOfDeleteBookmark = new b.w.s(__db) {
      @Override
      public String c() {
        // Matches on URL alone, so every bookmark row with that URL is removed whatever its
        // timestamp or name.
        final String _query = "DELETE FROM bookmark WHERE URL = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new b.w.s(__db) {
      @Override
      public String c() {
        // No WHERE clause, so every history row goes in one statement.
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookmarks = new b.w.s(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
  }

  /**
   * l() sits after the write inside try, so it is skipped when the write throws, while h() in
   * finally runs on both paths.
   */
  @Override
  public void insertHistory(final HistoryModel history) {
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfHistoryModel.f(history);
      __db.l();
    } finally {
      __db.h();
    }
  }

  @Override
  public void insertBookmark(final BookmarkModel bookmark) {
    __db.b();
    __db.a();
    __db.g();
    try {
      __insertionAdapterOfBookmarkModel.f(bookmark);
      __db.l();
    } finally {
      __db.h();
    }
  }

  /**
   * The return happens inside try, so h() in finally still runs before the caller receives _total.
   */
  @Override
  public int deleteHistories(final List<HistoryModel> histories) {
    __db.b();
    __db.a();
    __db.g();
    try {
      int _total = 0;
      _total += __deletionAdapterOfHistoryModel.e(histories);
      __db.l();
      return _total;
    } finally {
      __db.h();
    }
  }

  /**
   * The url is bound before the try block opens; only the execute and l() steps are covered by the
   * catch below.
   */
  @Override
  public void deleteBookmark(final String url) {
    __db.b();
    final b.z.a.f_2 _stmt = __preparedStmtOfDeleteBookmark.a();
    // In SQL, URL = NULL is never true, so a null url cannot match any row.
    if (url == null) {
      _stmt.e0(1);
    } else {
      _stmt.P(1, url);
    }
    __db.a();
    __db.g();
    try {
      _stmt.j();
      __db.l();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfDeleteBookmark.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement if it is the cached one
    if (_stmt == __preparedStmtOfDeleteBookmark.c) {
      __preparedStmtOfDeleteBookmark.a.set(false);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.b();
    // This statement has no parameters, so nothing is bound between fetching and executing it.
    final b.z.a.f_2 _stmt = __preparedStmtOfDeleteAllHistory.a();
    __db.a();
    __db.g();
    try {
      _stmt.j();
      __db.l();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfDeleteAllHistory.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement if it is the cached one
    if (_stmt == __preparedStmtOfDeleteAllHistory.c) {
      __preparedStmtOfDeleteAllHistory.a.set(false);
    }
  }

  @Override
  public void deleteAllBookmarks() {
    __db.b();
    final b.z.a.f_2 _stmt = __preparedStmtOfDeleteAllBookmarks.a();
    __db.a();
    __db.g();
    try {
      _stmt.j();
      __db.l();
    } catch (Throwable _error) {
      __db.h();
      __preparedStmtOfDeleteAllBookmarks.d(_stmt);
      throw _error;
    }
    __db.h();
    // release the shared statement if it is the cached one
    if (_stmt == __preparedStmtOfDeleteAllBookmarks.c) {
      __preparedStmtOfDeleteAllBookmarks.a.set(false);
    }
  }

  @Override
  public f.c.e_2<List<HistoryModel>> getRecentHistory() {
    // Newest first, at most 5 rows. SQLite sorts NULL below every value, so under DESC a null date
    // comes last.
    final String _sql = "SELECT * FROM history ORDER BY date DESC LIMIT 5";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 0);
    // The table array must name every table the SQL reads; here that is history only.
    return b.w.o.a(__db, false, new String[]{"history"}, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before the loop, so the mapping does not depend
          // on the column order of SELECT *.
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          // Sized to the row count, so the list never grows during the loop.
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryModel _item;
            _item = new HistoryModel();
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            // isNull is checked before getLong, so a NULL date stays null instead of becoming
            // whatever getLong returns for NULL.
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

      // The same _statement is reused by every call(), so its A() is left to finalize rather than
      // run after one query.
      @Override
      public void finalize() {
        _statement.A();
      }
    });
  }

  @Override
  public f.c.e_2<List<HistoryModel>> observeHistory() {
    // Same mapping as getRecentHistory without LIMIT, so every history row is read on each run.
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 0);
    return b.w.o.a(__db, false, new String[]{"history"}, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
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
        _statement.A();
      }
    });
  }

  @Override
  public f.c.s<List<HistoryModel>> getHistory() {
    // Same SQL as observeHistory; keep the two in step when changing order or columns.
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 0);
    return b.w.o.b(new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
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
        _statement.A();
      }
    });
  }

  @Override
  public f.c.s<List<BookmarkModel>> getBookmarks() {
    // Newest first by timestamp; a null timestamp sorts last under DESC in SQLite.
    final String _sql = "SELECT * FROM bookmark ORDER BY timestamp DESC";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 0);
    return b.w.o.b(new Callable<List<BookmarkModel>>() {
      @Override
      public List<BookmarkModel> call() throws Exception {
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfURL = a_2.e(_cursor, "URL");
          final int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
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
        _statement.A();
      }
    });
  }

  @Override
  public f.c.l_2<List<BookmarkModel>> observeBookmarks() {
    // Same SQL and row mapping as getBookmarks; keep them in step.
    final String _sql = "SELECT * FROM bookmark ORDER BY timestamp DESC";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 0);
    final b.w.k_2 _database = __db;
    // Must list every table the query reads; only bookmark here.
    final String[] _tables = {"bookmark"};
    final Callable<List<BookmarkModel>> _callable = new Callable<List<BookmarkModel>>() {
      @Override
      public List<BookmarkModel> call() throws Exception {
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfURL = a_2.e(_cursor, "URL");
          final int _cursorIndexOfTimestamp = a_2.e(_cursor, "timestamp");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkModel _item;
            _item = new BookmarkModel();
            if (_cursor.isNull(_cursorIndexOfURL)) {
              _item.URL = null;
            } else {
              _item.URL = _cursor.getString(_cursorIndexOfURL);
            }
            // A NULL timestamp stays null rather than taking whatever getLong returns for NULL.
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
        _statement.A();
      }
    };
    // builds the table observer stream on the database's query executor and re-runs the query on each change
    final Object _marker = b.w.o.a;
    final Executor _queryExecutor = _database.b_4;
    final f.c.r _scheduler = f.c.c0.a_2.a;
    final f.c.a0.g.c_2 _executorScheduler = new f.c.a0.g.c_2(_queryExecutor, false);
    final f.c.a0.e.c.c_2 _maybe = new f.c.a0.e.c.c_2<>(_callable);
    final b.w.p _onSubscribe = new b.w.p(_tables, _database);
    final f.c.l_2 _created = new f.c.a0.e.d.b_2<>(_onSubscribe).k(_executorScheduler);
    // Throws NullPointerException here, before the rest of the stream is wired, if _created is
    // null.
    Objects.requireNonNull(_created);
    final f.c.l_2 _observable = new w<>(_created, _executorScheduler).g(_executorScheduler);
    final b.w.q _mapper = new b.w.q(_maybe);
    return new f.c.a0.e.d.h_2<>(_observable, _mapper, false);
  }

  @Override
  public f.c.s<List<HistoryModel>> searchHistory(final String searchString) {
    // Substring match on title, at most 3 rows, newest first. Example: "news" becomes pattern
    // "%news%" and matches "Daily News", since SQLite LIKE ignores ASCII case by default. A % or _
    // in searchString acts as a wildcard because it is not escaped. A null searchString makes the
    // whole pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM history WHERE title LIKE '%' || ? || '%' ORDER BY date DESC LIMIT 3";
    final b.w.m_2 _statement = b.w.m_2.u(_sql, 1);
    // The argument is bound once, here, so the returned stream always searches the value passed at
    // call time.
    int _argIndex = 1;
    if (searchString == null) {
      _statement.e0(_argIndex);
    } else {
      _statement.P(_argIndex, searchString);
    }
    return b.w.o.b(new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        // The query runs only when call() runs, not when searchHistory returns.
        final Cursor _cursor = b.w.v.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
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
        _statement.A();
      }
    });
  }
}
