/*
 * Callback for a single resource download: a successful load stores the returned text in the
 * shared AtomicReference, while a failure only logs the URL through the owning task and leaves the
 * reference untouched.
 */
package sdk.network.task;

import network.request.RequestCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public class ResourceLoadCallback implements RequestCallbacks.Callback<String> {
	public final ResourceLoadTask owner;
	public final AtomicReference<String> result;
	public final String url;

	public ResourceLoadCallback(final ResourceLoadTask owner, final AtomicReference<String> result, final String url) {
		this.owner = owner;
		this.result = result;
		this.url = url;
	}

	@Override
	public void onSuccess(final String data, final int retriesLeft) {
		result.set(data);
	}

	@Override
	public void onFailure(final int retriesLeft) {
		owner.logError(new StringBuilder().append("Failed to load resource from '").append(url).append("'").toString());
	}
}
