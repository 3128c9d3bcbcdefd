package app.suggest.model;

/**
 * Passed as the request argument of VideoService.getVideos.
 */
public class QueryRequest {
    /** The page whose videos are asked for; sent as the JSON body {"url": ...}. */
    public String url;

    public QueryRequest(final String url) {
        this.url = url;
    }
}
