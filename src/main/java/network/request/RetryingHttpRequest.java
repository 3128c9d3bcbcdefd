/*
 * Adds a retry endpoint and a retry-on-timeout flag, copied from the builder's retryBackupEndpoint
 * and retryOnErrors. Its builder runs the base constructor first, then replaces the retry attempt
 * count, timeout and retry delay with values from the retry settings.
 */
package network.request;

import ads.debugger.AppSdk;
import ads.debugger.settings.SettingKeys;

public class RetryingHttpRequest<T> extends HttpRequest
{

    public boolean retryOnTimeout;

    public String retryEndpoint;

    public RetryingHttpRequest(final RetryingHttpRequestBuilder builder)
    {
        super( builder );
        retryEndpoint = builder.retryBackupEndpoint;
        retryOnTimeout = builder.retryOnErrors;

    }

    public static class RetryingHttpRequestBuilder<T> extends HttpRequestBuilder<T>
    {
        public RetryingHttpRequestBuilder(AppSdk sdk)
        {
            super( sdk );
            initialRetryAttempts = (int) sdk.getSetting( SettingKeys.RETRY_ATTEMPTS );
            timeoutMillis = (int) sdk.getSetting( SettingKeys.RETRY_TIMEOUT_MILLIS );
            retryDelayMillis = (int) sdk.getSetting( SettingKeys.RETRY_DELAY_MILLIS );
        }

        public String retryBackupEndpoint;
        public boolean retryOnErrors;
    }

}
