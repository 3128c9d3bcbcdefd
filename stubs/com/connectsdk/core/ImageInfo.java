// Stand-in for the Connect SDK core (com.connectsdk, not served): ImageInfo, written from this project's callers.
package com.connectsdk.core;

import android.graphics.Bitmap;

/** An image of a media item: given by URL, or as a bitmap (album art received from a device). */
public class ImageInfo {
    public enum ImageType {
        Album_Art
    }

    private String url;
    private Bitmap bitmap;
    private ImageType type;
    private int width;
    private int height;

    public ImageInfo(Bitmap bitmap, ImageType type, int width, int height) {
        this.bitmap = bitmap;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }
}
