/*
 * Plain holder with no logic: its public snake_case fields mirror the keys of a JSON video-info
 * object, so a name-matching JSON mapper can fill it directly. Entries typed Object or
 * List<Object> accept any JSON shape for those keys, while subtitles maps onto EmptyModel.
 */
package com.zallevex.airplay.tools;

import app.suggest.model.EmptyModel;

import java.util.List;

public class VideoResponse {
    public String display_id;
    public String ext;
    public String extractor;
    public String format;
    public Object playlist_index;
    public String url;
    public String webpage_url;
    public String webpage_url_basename;
    public String title;
    public List<Object> formats;
    public String manifest_url;
    public String description;
    public boolean is_live;
    public List<Object> thumbnails;
    public String thumbnail;
    public EmptyModel subtitles;
    public Object playlist;
    /**
     * Holds the numeric duration next to the text duration field. Nothing in this class converts
     * one into the other.
     */
    public double _duration_raw;
    public String vcodec;
    public String duration;
    public String fulltitle;
    public String _filename;
    public String format_note;
    public String upload_date;
    public String fragment_base_url;
    public String protocol;
    public Object language;
    public String acodec;
    public int height;
    public int width;
    public List<Object> fragments;
    public int view_count;
    public String uploader;
    public String uploader_url;
    public String uploader_id;
    public String container;
    public Object filesize;
    public String format_id;
    public Object requested_subtitles;
    public String id;
}
