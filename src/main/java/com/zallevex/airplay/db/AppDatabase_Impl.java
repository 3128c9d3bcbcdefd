/*
 * Builds and opens the SQLite database behind AppDatabase and hands out its one DAO. On first
 * creation the delegate creates the history and bookmark tables and the room_master_table row
 * holding IDENTITY_HASH. On every open it records the database, starts the invalidation tracker
 * and then runs any registered callbacks. The open helper from createOpenHelper drives the
 * delegate. clearAllTables and getDao both go through the same RoomDatabase state.
 */
package com.zallevex.airplay.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.browser.data.BrowserDao;
import app.browser.data.BrowserDaoImpl;

import java.util.HashMap;

/**
 * The database class Room generates for AppDatabase (Room.databaseBuilder loads it by this name): the
 * schema of version 1 and the DAO it hands out, BrowserDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed to RoomOpenHelper twice, as both the identity hash and the legacy hash, and written
   * into room_master_table when the tables are created.
   */
  private static final String IDENTITY_HASH = "95f2e30dd7242d161ca632c69ee2976b";

  /**
   * Volatile so the unlocked first check in getDao sees a fully built DAO that another thread
   * published.
   */
  private volatile BrowserDao _browserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this helper creates and opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is (url, date), so one URL can appear many times at different dates. A repeat
        // visit with the same url and date collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`url` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`url`, `date`))");
        // Keyed on URL alone, so there is at most one bookmark per URL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`URL` TEXT NOT NULL, `timestamp` INTEGER, `name` TEXT, PRIMARY KEY(`URL`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before the callbacks run, so
        // both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped. Only history and bookmark are watched for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "history", "bookmark");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, if one
      // statement throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `bookmark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public BrowserDao getDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check keeps two threads from each building one.
    if (_browserDao != null) {
      return _browserDao;
    }
    synchronized (this) {
      if (_browserDao == null) {
        _browserDao = new BrowserDaoImpl(this);
      }
      return _browserDao;
    }
  }
}
