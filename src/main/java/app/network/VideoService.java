package app.network;

import com.zallevex.airplay.tools.VideoResponse;

import app.suggest.model.QueryRequest;

import f.c.l_2;

import m.j0.o;
import m.j0.y;

/**
 * Each call is given its full url along with a QueryRequest.
 */
public interface VideoService
{
    @o
    l_2<VideoResponse> getVideos(@y final String url, @m.j0.a_2 final QueryRequest request);
}
