/*
 * Interface only. An implementer receives either a LoadingError or the parsed JSON response of a
 * request.
 */
package ads.core;

import com.appodeal.ads.LoadingError;

import org.json.JSONObject;

/**
 * Hears the outcome of a request: its response, or why there is none.
 */
public interface ErrorListener {

    void onError(LoadingError error);

    void onResponse(JSONObject response);
}
