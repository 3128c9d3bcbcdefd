/*
 * Room entity for one saved page, one row per URL in the bookmark table. Room builds instances
 * through the no-argument constructor; app code uses the three-argument one.
 */
package com.zallevex.airplay.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved page: a row of the bookmark table, one per URL.
 */
@Entity(tableName = "bookmark")
public class BookmarkModel {
    @PrimaryKey
    @NonNull
    public String URL;
    public Long timestamp;
    public String name;

    public BookmarkModel() {
    }

    @Ignore
    public BookmarkModel(String URL, String name, Long timestamp) {
        this.URL = URL;
        this.name = name;
        this.timestamp = timestamp;
    }
}
