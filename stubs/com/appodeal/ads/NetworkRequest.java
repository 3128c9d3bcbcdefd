// Stand-in for the Appodeal SDK's com.appodeal.ads.NetworkRequest (not served): only the nested types the
// code names (method, cache, body encoder).
package com.appodeal.ads;

public class NetworkRequest {

    public enum Method {
        Get, Post
    }

    /** A cache of responses. */
    public interface Cache {
    }

    /** Encodes a request body or decodes a response body. */
    public static class BodyEncoder<T> {
        public enum Direction {
            In, Out
        }

        public final Direction direction;

        public BodyEncoder(Direction direction) {
            this.direction = direction;
        }
    }
}
