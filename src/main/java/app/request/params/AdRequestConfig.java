/*
 * Immutable holder for the ad request endpoint URL and user agent; both values pass through
 * requireNonNull before being stored.
 */
package app.request.params;

import com.smaato.sdk.core.util.Objects;

public class AdRequestConfig {

    public final String apiUrl;
    public final String userAgent;

    public AdRequestConfig(final String apiUrl, final String userAgent) {
        this.apiUrl = Objects.requireNonNull(apiUrl);
        this.userAgent = Objects.requireNonNull(userAgent);
    }
}
