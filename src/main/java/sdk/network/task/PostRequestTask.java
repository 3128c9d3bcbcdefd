/*
 * Sends JSON POST requests for subclasses: buildParams adds the identifier fields enabled in
 * settings and then lets fillParams add task-specific ones, and postRequest wraps the body in an
 * HTTP request with primary and backup endpoints and queues it with retry settings. Subclasses
 * supply the URL, timeout, body fields and failure handling, and the callback given to postRequest
 * receives each outcome with the remaining retry count.
 */
package sdk.network.task;

import base.json.JsonUtils;
import ads.debugger.AppSdk;
import network.request.HttpRequest;
import network.request.RequestCallbacks;
import ads.debugger.settings.SettingKeys;
import com.sdk.ads.core.utils.RequestUtils;
import com.sdk.ads.core.utils.StringUtils;

import org.json.JSONObject;

public abstract class PostRequestTask extends BaseTask {
	public PostRequestTask(final String logTag, final AppSdk sdk) {
		// Tasks built through this constructor always pass false for useCache.
		super(logTag, sdk, false);
	}

	public abstract String getUrl();

	public abstract int getTimeout();

	public abstract void fillParams(JSONObject params);
	public abstract void onRequestFailed(final int retriesLeft);

	public void postRequest(final JSONObject params, final RequestCallbacks.Callback<JSONObject> callback) {
		final HttpRequest.HttpRequestBuilder<JSONObject> requestBuilder = new HttpRequest.HttpRequestBuilder<>(sdk);
		requestBuilder.endpoint = RequestUtils.buildEndpoint(getUrl(), sdk);
		requestBuilder.backupEndpoint = RequestUtils.buildBackupEndpoint(getUrl(), sdk);
		requestBuilder.queryParams = RequestUtils.buildQueryParams(sdk);
		requestBuilder.httpMethod = "POST";
		requestBuilder.requestBody = params;
		requestBuilder.gzipBodyEncoding = sdk.getSetting(SettingKeys.GZIP_POST_BODY);
		requestBuilder.emptyResponse = new JSONObject();
		requestBuilder.timeoutMillis = getTimeout();

		final HttpRequest<JSONObject> request = new HttpRequest<>(requestBuilder);
		final RetryableRequest<JSONObject> retryableRequest = new RetryableRequest<JSONObject>(request, sdk, false) {
			@Override
			public void onSuccess(final JSONObject result, final int retriesLeft) {
				callback.onSuccess(result, retriesLeft);
			}

			@Override
			public void onFailure(final int retriesLeft) {
				callback.onFailure(retriesLeft);
			}
		};

		// The retry limit and delay are given as setting keys, not as fixed values.
		retryableRequest.maxRetriesSetting = SettingKeys.API_MAX_RETRIES;
		retryableRequest.retryDelaySetting = SettingKeys.API_RETRY_DELAY;
		sdk.taskQueue.enqueue(retryableRequest);
	}

	public JSONObject buildParams() {
		final JSONObject params = new JSONObject();

		final String cuid = sdk.userIds.cuid;
		// The cuid is added only when its setting is on and the value is non-empty; the two token
		// fields below check only their settings.
		if (sdk.getSetting(SettingKeys.INCLUDE_CUID) && StringUtils.isNotEmpty(cuid)) {
			JsonUtils.putIdentifier(params, "cuid", cuid, sdk);
		}

		if (sdk.getSetting(SettingKeys.INCLUDE_COMPASS_RANDOM_TOKEN)) {
			JsonUtils.putIdentifier(params, "compass_random_token", sdk.userIds.compassRandomToken, sdk);
		}

		if (sdk.getSetting(SettingKeys.INCLUDE_SDK_RANDOM_TOKEN)) {
			JsonUtils.putIdentifier(params, "applovin_random_token", sdk.userIds.sdkRandomToken, sdk);
		}

		// Runs last, after the identifier fields are already in the object.
		fillParams(params);

		return params;
	}
}
