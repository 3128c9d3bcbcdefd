/*
 * Retrofit interface that POSTs a QueryRequest as the body to a URL the caller supplies, and
 * returns an Observable of VideoResponse.
 */
package app.network;

import com.zallevex.airplay.tools.VideoResponse;

import app.suggest.model.QueryRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoService
{
    @POST
    Observable<VideoResponse> getVideos(@Url final String url, @Body final QueryRequest request);
}
