// Stand-in for the Appodeal SDK's com.appodeal.ads.unified.tasks.S2SAdTask (not served): fetches a
// server-to-server ad answer (GET), then hands it to the processor and the processor's result to the
// resolver; the callback gets the ads or why there are none.
package com.appodeal.ads.unified.tasks;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.RestrictedData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class S2SAdTask<ResponseType, ResultType> implements Runnable {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFail(LoadingError error);
    }

    public final Context context;
    public final String url;
    public final RestrictedData restrictedData;
    public final AdResponseProcessor<ResponseType> processor;
    public final AdParamsResolver resolver;
    public final Callback<ResultType> callback;

    public S2SAdTask(Context context, String url, RestrictedData restrictedData, AdResponseProcessor<ResponseType> processor,
                     AdParamsResolver resolver, Callback<ResultType> callback) {
        this.context = context;
        this.url = url;
        this.restrictedData = restrictedData;
        this.processor = processor;
        this.resolver = resolver;
        this.callback = callback;
    }

    public abstract URL obtainRequestUrl(String url) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) obtainRequestUrl(url).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toString("UTF-8");
            }
            processor.processResponse(connection, body, new AdParamsProcessorCallback<ResponseType>() {
                @Override
                public void onProcessSuccess(ResponseType result) {
                    try {
                        resolver.processResponse(result, new AdParamsResolverCallback<ResultType>() {
                            @Override
                            public void onResolveSuccess(ResultType ads) {
                                callback.onSuccess(ads);
                            }

                            @Override
                            public void onResolveFail(LoadingError error) {
                                callback.onFail(error);
                            }
                        });
                    } catch (Exception e) {
                        callback.onFail(LoadingError.InternalError);
                    }
                }

                @Override
                public void onProcessFail(LoadingError error) {
                    callback.onFail(error);
                }
            });
        } catch (Exception e) {
            callback.onFail(LoadingError.ConnectionError);
        }
    }
}
