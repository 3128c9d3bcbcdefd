/*
 * Singleton Rx error handler for a bookmark query. It casts the item to Throwable and logs one
 * fixed debug line, without the error's message.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;

public final class BookmarkErrorLogger implements io.reactivex.functions.Consumer
{
    public static final BookmarkErrorLogger INSTANCE;
    
    static {
        INSTANCE = new BookmarkErrorLogger();
    }
    
    @Override
    public final void accept(final Object o) {
        final Throwable t = (Throwable) o;
        LogUtils.LOGD("Get bookmarks failed");
    }
}
