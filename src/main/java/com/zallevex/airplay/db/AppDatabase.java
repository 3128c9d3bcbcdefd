/*
 * Room generates getDao, and historyDao only calls it. With version 1 and exportSchema false,
 * changing the entities needs a higher version and a migration or fallback before existing
 * installs can open the database.
 */
package com.zallevex.airplay.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.browser.data.BrowserDao;

import com.zallevex.airplay.models.BookmarkModel;
import com.zallevex.airplay.models.HistoryModel;

/**
 * The browser's history and bookmarks, opened by HistoryRepository. Room builds it as AppDatabase_Impl.
 */
@Database(entities = {HistoryModel.class, BookmarkModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BrowserDao getDao();

    /** The same DAO under the name the screens use. */
    public BrowserDao historyDao() {
        return getDao();
    }
}
