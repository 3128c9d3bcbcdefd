package app.suggest.model;

/**
 * Passed as the request argument of VideoService.getVideos.
 */
public class QueryRequest {
    public QueryRequest(final String value) {
    }
}
