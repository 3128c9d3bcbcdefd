/*
 * Reactive error consumer that ignores the error object and writes one fixed debug line, so the
 * single stateless INSTANCE can be shared by every subscription.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;

/**
 * Logs a failed bookmarks list request.
 */
public final class BookmarkErrorHandler implements io.reactivex.functions.Consumer {
    public static final BookmarkErrorHandler INSTANCE = new BookmarkErrorHandler();

    @Override
    public void accept(Object error) {
        LogUtils.LOGD("Get bookmarks list failed");
    }
}
