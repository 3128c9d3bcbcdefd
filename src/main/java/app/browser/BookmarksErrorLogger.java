/*
 * Shared Rx error consumer that ignores the throwable it receives and logs one fixed debug line
 * when loading the bookmark list fails.
 */
package app.browser;

import static com.zallevex.airplay.tools.LogUtils.LOGD;

public final class BookmarksErrorLogger implements io.reactivex.functions.Consumer {
    public static final BookmarksErrorLogger instance = new BookmarksErrorLogger();

    @Override
    public void accept(Object throwable) {
        LOGD("Get bookmarks list failed");
    }
}
