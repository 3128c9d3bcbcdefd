/*
 * Common base for runnable tasks: the constructor captures the SDK's logger, the application
 * context and a cache flag, and each log helper forwards its message to that logger under the
 * task's tag.
 */
package sdk.network.task;

import android.content.Context;

import ads.debugger.AppSdk;
import ads.debugger.Logger;

public abstract class BaseTask implements Runnable {
	public final Logger logger;
	public final AppSdk sdk;
	public final Context appContext;

	public final boolean useCache;

	// BaseTask is a superclass for various tasks, so logTag is a tag for a particular one
	public final String logTag;

	public BaseTask(final String logTag, final AppSdk sdk, final boolean useCache) {
		this.logTag = logTag;
		this.sdk = sdk;
		logger = sdk.logger;
		appContext = AppSdk.applicationContext;
		this.useCache = useCache;
	}

	public void logInfo(final String message) {
		logger.info(logTag, message);
	}

	public void logVerbose(final String message) {
		logger.verbose(logTag, message);
	}

	/**
	 * Warnings and plain errors pass a null throwable; logErrorWithThrowable is the variant that
	 * attaches one.
	 */
	public void logWarn(final String message) {
		logger.warn(logTag, message, null);
	}

	public void logError(final String message) {
		logger.error(logTag, message, null);
	}

	public void logErrorWithThrowable(final String message, final Throwable throwable) {
		logger.error(logTag, message, throwable);
	}
}
