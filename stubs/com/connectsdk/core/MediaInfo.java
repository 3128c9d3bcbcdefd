// Stand-in for the Connect SDK core (com.connectsdk, not served): MediaInfo, written from this project's callers.
package com.connectsdk.core;

import java.util.List;

/** A media item to play or being played: URL, MIME type, texts, images, duration and elapsed time. */
public class MediaInfo {
    private String url;
    private String mimeType;
    private String title;
    private String description;
    private List<ImageInfo> images;
    private long duration;
    private double elapsedTime;

    public MediaInfo(String url, String mimeType, String title, String description) {
        this.url = url;
        this.mimeType = mimeType;
        this.title = title;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(double elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public static class Builder {
        private String url;
        private String mimeType;
        private String title;
        private String description;

        public Builder() {
        }

        /**
         * With no setters here, build() always gives null URL, MIME type, title and description;
         * the Connect SDK's Builder takes the URL and MIME type in its constructor.
         */
        public MediaInfo build() {
            return new MediaInfo(url, mimeType, title, description);
        }
    }
}
