/*
 * Holds the full configuration of one HTTP call: endpoints, method, query parameters, headers,
 * JSON body, a value of type T carried as the empty response, and retry, timeout and encoding
 * options. Callers create an HttpRequestBuilder, whose constructor seeds several options from SDK
 * settings, then set its public fields and pass it to the HttpRequest constructor. Most options
 * are final once built, while retryAttemptsLeft is the one counter that can change and starts
 * equal to initialRetryAttempts. equals and hashCode take in every field, including that counter.
 */
package network.request;

import ads.debugger.AppSdk;
import ads.debugger.settings.SettingKeys;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest<T>
{

    public String backupEndpoint;
    public String endpoint;
    public Map<String, String> httpHeaders;
    public final JSONObject requestBody;
    public String httpMethod;
    public Map<String, String> queryParams;

    //Connectivity parameters
    public final T emptyResponse;
    /**
     * Comes from the builder, where it defaults to 1; retryAttemptsLeft is counted against it.
     */
    public final int initialRetryAttempts;
    public final int timeoutMillis;
    public final int retryDelayMillis;
    public final boolean exponentialRetries;
    public final boolean retryOnAllErrors;
    public final boolean encodingEnabled;
    public final boolean gzipBodyEncoding;
    public final boolean trackConnectionSpeed;
    /**
     * Not final, so its value can move after construction; retriesMade and equality both depend on
     * it.
     */
    public int retryAttemptsLeft;

    /**
     * Assigns the builder's map and JSON references rather than copying them, so changing the
     * builder's maps afterwards also changes this request.
     */
    public HttpRequest(final HttpRequestBuilder<T> builder)
    {
        endpoint = builder.endpoint;
        httpMethod = builder.httpMethod;
        queryParams = builder.queryParams;
        httpHeaders = builder.httpHeaders;
        requestBody = builder.requestBody;
        backupEndpoint = builder.backupEndpoint;
        emptyResponse = builder.emptyResponse;
        initialRetryAttempts = builder.initialRetryAttempts;
        // Reads the field assigned just above, so the counter starts full; for a final field that
        // is still unassigned, the read would not compile.
        retryAttemptsLeft = initialRetryAttempts;
        timeoutMillis = builder.timeoutMillis;
        retryDelayMillis = builder.retryDelayMillis;
        exponentialRetries = builder.exponentialRetries;
        retryOnAllErrors = builder.retryOnAllErrors;
        encodingEnabled = builder.encodingEnabled;
        gzipBodyEncoding = builder.gzipBodyEncoding;
        trackConnectionSpeed = builder.trackConnectionSpeed;
    }

    /**
     * Counts the retries used by subtracting what is left from the start value, e.g. 3 initial
     * attempts with 1 left gives 2.
     */
    public int retriesMade(){
        return initialRetryAttempts - retryAttemptsLeft;
    }

    /**
     * Compares every field null-safely, including retryAttemptsLeft, so two requests built from
     * the same builder stop being equal once their counters differ.
     */
    @Override
    public boolean equals(final Object o)
    {
        if ( this == o )
        {
            return true;
        }

        // The check uses the raw type, so the type argument is not compared, and subclass
        // instances pass with their extra fields left out of the comparison.
        if (!( o instanceof HttpRequest ))
        {
            return false;
        }

        final HttpRequest<?> that = ( HttpRequest<?> ) o;

        if ( endpoint != null ? !endpoint.equals( that.endpoint ) : that.endpoint != null )
        {
            return false;
        }

        if ( queryParams != null ? !queryParams.equals( that.queryParams ) : that.queryParams != null )
        {
            return false;
        }

        if ( httpHeaders != null ? !httpHeaders.equals( that.httpHeaders ) : that.httpHeaders != null )
        {
            return false;
        }

        if ( backupEndpoint != null ? !backupEndpoint.equals( that.backupEndpoint ) : that.backupEndpoint != null )
        {
            return false;
        }

        if ( httpMethod != null ? !httpMethod.equals( that.httpMethod ) : that.httpMethod != null )
        {
            return false;
        }

        if ( requestBody != null ? !requestBody.equals( that.requestBody ) : that.requestBody != null )
        {
            return false;
        }

        if ( emptyResponse != null ? !emptyResponse.equals( that.emptyResponse ) : that.emptyResponse != null )
        {
            return false;
        }
        if ( initialRetryAttempts != that.initialRetryAttempts )
        {
            return false;
        }

        if ( retryAttemptsLeft != that.retryAttemptsLeft )
        {
            return false;
        }

        if ( timeoutMillis != that.timeoutMillis )
        {
            return false;
        }

        if ( retryDelayMillis != that.retryDelayMillis )
        {
            return false;
        }

        if ( exponentialRetries != that.exponentialRetries )
        {
            return false;
        }

        if ( retryOnAllErrors != that.retryOnAllErrors )
        {
            return false;
        }

        if ( encodingEnabled != that.encodingEnabled )
        {
            return false;
        }

        if ( gzipBodyEncoding != that.gzipBodyEncoding )
        {
            return false;
        }

        return trackConnectionSpeed == that.trackConnectionSpeed;
    }

    /**
     * Folds the fields in with the usual multiply-by-31 pattern, so the same values in the same
     * order give the same result; with every reference null and every number and flag zero, the
     * result is 0.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 0;
        hashCode = 31 * hashCode + ( endpoint != null ? endpoint.hashCode() : 0 );
        hashCode = 31 * hashCode + ( backupEndpoint != null ? backupEndpoint.hashCode() : 0 );
        hashCode = 31 * hashCode + ( httpMethod != null ? httpMethod.hashCode() : 0 );
        hashCode = 31 * hashCode + ( emptyResponse != null ? emptyResponse.hashCode() : 0 );
        hashCode = 31 * hashCode + initialRetryAttempts;
        hashCode = 31 * hashCode + retryAttemptsLeft;
        hashCode = 31 * hashCode + timeoutMillis;
        hashCode = 31 * hashCode + retryDelayMillis;
        hashCode = 31 * hashCode + ( exponentialRetries ? 1 : 0 );
        hashCode = 31 * hashCode + ( retryOnAllErrors ? 1 : 0 );
        hashCode = 31 * hashCode + ( encodingEnabled ? 1 : 0 );
        hashCode = 31 * hashCode + ( gzipBodyEncoding ? 1 : 0 );
        hashCode = 31 * hashCode + ( trackConnectionSpeed ? 1 : 0 );

        // A null map is skipped rather than counted as 0, so the running hash is not multiplied by
        // 31 for that field.
        if ( queryParams != null )
        {
            hashCode = 31 * hashCode + queryParams.hashCode();
        }

        if ( httpHeaders != null )
        {
            hashCode = 31 * hashCode + httpHeaders.hashCode();
        }

        if ( requestBody != null )
        {
            // Sorting the characters keeps the hash independent of the order of the body's keys
            char content[] = requestBody.toString().toCharArray();
            // After sorting, the bodies {"a":"b"} and {"b":"a"} become the same character sequence
            // and therefore hash the same, while equals still tells them apart.
            Arrays.sort( content );
            String sortedString = new String( content );
            hashCode = 31 * hashCode + sortedString.hashCode();
        }

        return hashCode;
    }

    /**
     * Lists every field except queryParams.
     */
    @Override
    public String toString()
    {
        return "HttpRequest {" + "endpoint=" + endpoint +
                ", backupEndpoint=" + backupEndpoint +
                ", httpMethod=" + httpMethod +
                ", httpHeaders=" + httpHeaders +
                ", body=" + requestBody +
                ", emptyResponse=" + emptyResponse +
                ", initialRetryAttempts=" + initialRetryAttempts +
                ", retryAttemptsLeft=" + retryAttemptsLeft +
                ", timeoutMillis=" + timeoutMillis +
                ", retryDelayMillis=" + retryDelayMillis +
                ", exponentialRetries=" + exponentialRetries +
                ", retryOnAllErrors=" + retryOnAllErrors +
                ", encodingEnabled=" + encodingEnabled +
                ", gzipBodyEncoding=" + gzipBodyEncoding +
                ", trackConnectionSpeed=" + trackConnectionSpeed +
                '}';
    }

    /**
     * Its fields are public and set directly by callers; the constructor only fills the values
     * that come from settings.
     */
    public static class HttpRequestBuilder<T>
    {

        public String endpoint;
        public String backupEndpoint;
        public Map<String, String> queryParams;
        public String httpMethod;
        public Map<String, String> httpHeaders;
        public JSONObject requestBody;
        public T emptyResponse;
        /**
         * The other numbers stay 0 and exponentialRetries and trackConnectionSpeed stay false
         * unless the constructor or a caller sets them.
         */
        public int initialRetryAttempts = 1;
        public int timeoutMillis;
        public int retryDelayMillis;
        public boolean exponentialRetries;
        public boolean retryOnAllErrors;
        public boolean encodingEnabled;
        public boolean gzipBodyEncoding;
        public boolean trackConnectionSpeed;

        /**
         * Each setting is cast to its expected type, so a setting of another type throws
         * ClassCastException, and a null setting throws NullPointerException when it is unboxed.
         */
        public HttpRequestBuilder(final AppSdk sdk)
        {
            timeoutMillis = ( int ) sdk.getSetting( SettingKeys.TIMEOUT_MILLIS );
            retryDelayMillis = ( int ) sdk.getSetting( SettingKeys.RETRY_DELAY_MILLIS );
            retryOnAllErrors = ( boolean ) sdk.getSetting( SettingKeys.RETRY_ON_ALL_ERRORS );
            encodingEnabled = ( boolean ) sdk.getSetting( SettingKeys.ENCODING_ENABLED );
            gzipBodyEncoding = ( boolean ) sdk.getSetting( SettingKeys.GZIP_BODY_ENCODING );
            // Query parameters start as an empty map that callers can add to, while httpHeaders is
            // left null.
            queryParams = new HashMap<>();
        }

    }

}
