/*
 * Holds one server-to-server native ad as an immutable record of strings and a rating. It is
 * filled once through the constructor with no checks or defaults, so any string field can be null.
 */
package app.s2s.nativead.data;

/**
 * Native ads served server to server.
 */
public class NativeAds {

    /** One ad's assets and its click and tracking addresses. */
    public static class NativeAdData {
        public final String title;
        public final String description;
        public final String callToAction;
        public final String imageUrl;
        public final String iconUrl;
        /**
         * Stored as given; nothing here limits its range.
         */
        public final float rating;
        public final String clickUrl;
        public final String videoUrl;
        public final String impressionUrl;
        public final String clickTrackingUrl;
        public final String completionUrl;
        /** The web address to open when the store's page is not opened directly. */
        public final String marketFallbackUrl;

        /**
         * Takes eleven strings and one float in field order. The compiler cannot catch two
         * adjacent string arguments swapped, such as clickUrl and videoUrl, so callers must keep
         * this order.
         */
        public NativeAdData(String title, String description, String callToAction, String imageUrl, String iconUrl,
                            float rating, String clickUrl, String videoUrl, String impressionUrl, String clickTrackingUrl,
                            String completionUrl, String marketFallbackUrl) {
            this.title = title;
            this.description = description;
            this.callToAction = callToAction;
            this.imageUrl = imageUrl;
            this.iconUrl = iconUrl;
            this.rating = rating;
            this.clickUrl = clickUrl;
            this.videoUrl = videoUrl;
            this.impressionUrl = impressionUrl;
            this.clickTrackingUrl = clickTrackingUrl;
            this.completionUrl = completionUrl;
            this.marketFallbackUrl = marketFallbackUrl;
        }
    }
}
