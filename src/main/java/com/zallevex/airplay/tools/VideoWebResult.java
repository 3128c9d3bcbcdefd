/*
 * Parses a JSON response with Gson into a list of VideoModel entries plus a hostname, matching the
 * keys "videos" and "hostname" by field name.
 */
package com.zallevex.airplay.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VideoWebResult {
    public List<VideoModel> videos;
    public String hostname;

    public static VideoWebResult fromJson(String response) {
        Gson gson = new Gson();
        // A null response gives an empty result whose videos and hostname are both null, rather
        // than passing null to Gson.
        if (response == null) {
            return new VideoWebResult();
        }
        // The anonymous TypeToken captures the target type. For this non-generic class, it
        // resolves to VideoWebResult itself.
        Type structure = new TypeToken<VideoWebResult>() {
        }.getType();
        return gson.fromJson(response, structure);
    }

    public String getHostname() {
        return hostname;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setVideos(List<VideoModel> videos) {
        this.videos = videos;
    }
}
