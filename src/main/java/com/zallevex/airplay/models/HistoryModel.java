/*
 * Room entity for one page visit in the history table, keyed on url together with date. isSelected
 * and isAddedToBookmarks are @Ignore fields: they exist only on the object and are never saved or
 * loaded.
 */
package com.zallevex.airplay.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A visited page: a row of the history table, keyed on (url, date). The two flags are screen state
 * only and are not stored.
 */
@Entity(tableName = "history", primaryKeys = {"url", "date"})
public class HistoryModel {
    @NonNull
    public String url;
    // Part of the primary key, so it must be set before the row is inserted.
    @NonNull
    public Long date;
    public String title;

    @Ignore
    public boolean isSelected;
    @Ignore
    public boolean isAddedToBookmarks;

    public HistoryModel() {
    }

    @Ignore
    public HistoryModel(String url, String title, Long date) {
        this.url = url;
        this.title = title;
        this.date = date;
    }
}
