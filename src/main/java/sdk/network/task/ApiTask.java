/*
 * Runs one API call: the inherited buildParams supplies the POST body, and the first entry of the
 * response's results array becomes a RequestResult that is passed to onResult. Failures go to
 * onRequestFailed, and both outcomes are ignored once isCancelled returns true.
 */
package sdk.network.task;

import base.json.JsonUtils;
import ads.debugger.AppSdk;
import ads.debugger.RequestResult;
import network.request.RequestCallbacks;
import ads.debugger.settings.SettingKeys;
import com.sdk.ads.core.utils.RequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

public abstract class ApiTask extends PostRequestTask {
	public ApiTask(final String logTag, final AppSdk sdk) {
		super(logTag, sdk);
	}

	@Override
	public int getTimeout() {
		// The timeout comes from the API timeout setting and is in milliseconds.
		return sdk.getSetting(SettingKeys.API_TIMEOUT_MILLIS);
	}

	public abstract void onResult(RequestResult requestResult);
	public abstract boolean isCancelled();

	@Override
	public void run() {
		postRequest(buildParams(), new RequestCallbacks.Callback<JSONObject>() {
			@Override
			public void onSuccess(final JSONObject result, final int retriesLeft) {
				if (isCancelled()) {
					return;
				}

				RequestResult requestResult = null;
				try {
					// Only the first entry is used; a missing or empty results array raises
					// JSONException, which skips the rest of this block.
					final JSONObject firstResult = (JSONObject) result.getJSONArray("results").get(0);

					RequestUtils.applyResultFields(firstResult, sdk);
					RequestUtils.addAuthParams(result, sdk);
					RequestUtils.addTrackingParams(result, sdk);

					Map<String, String> paramsMap;
					// A missing or non-object params field yields an empty map instead of stopping
					// the result from being built.
					try {
						paramsMap = JsonUtils.toStringMap((JSONObject) firstResult.get("params"));
					} catch (final Throwable throwable) {
						paramsMap = Collections.emptyMap();
					}

					String resultCode;
					try {
						resultCode = firstResult.getString("result");
					} catch (Throwable t) {
						// A missing result code is reported as a network timeout
						resultCode = "network_timeout";
					}

					requestResult = new RequestResult(resultCode, paramsMap);

				} catch (final JSONException e) {
					logErrorWithThrowable("Unable to parse API response", e);
				}

				// Stays null after a parse error, so the error is only logged and neither onResult
				// nor onRequestFailed runs.
				if (requestResult != null) {
					onResult(requestResult);
				}
			}

			@Override
			public void onFailure(final int retriesLeft) {
				if (isCancelled()) {
					return;
				}

				onRequestFailed(retriesLeft);
			}
		});
	}
}
