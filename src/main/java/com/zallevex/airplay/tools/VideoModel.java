/*
 * Holds one video entry. Equality and hashing use contentID only, so two entries with the same id
 * are equal whatever their titles or other fields hold. getTitle substitutes a fixed placeholder
 * when the title is null or empty.
 */
package com.zallevex.airplay.tools;

public class VideoModel {

    public String title;
    public String contentID;
    public String posterID;
    public String duration;
    public String format;
    public String resolution;

    public VideoModel() {
    }

    public VideoModel(String contentID, String title) {
        this.contentID = contentID;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // Precondition: obj is a VideoModel and this entry's contentID is set.
        VideoModel other = (VideoModel) obj;
        return contentID.equals(other.contentID);
    }

    public String getContentID() {
        return contentID;
    }

    public String getTitle() {
        if (title != null && !title.isEmpty()) {
            return this.title;
        }
        return "Title is empty";
    }

    @Override
    public int hashCode() {
        return contentID.hashCode();
    }
}
