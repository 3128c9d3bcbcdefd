package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor
{
    public UserAgentInterceptor(final String userAgent) {
    }

    // Rebuilds the request with a fixed iPad user agent header.
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        // A new request with the same url, method, body and tags is passed on, and the incoming one
        // is left unchanged.
        return chain.proceed(request.newBuilder()
                .header("useragent", "Mozilla/5.0 (iPad; CPU OS 9_3_5 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Mobile/13G36")
                .build());
    }
}
