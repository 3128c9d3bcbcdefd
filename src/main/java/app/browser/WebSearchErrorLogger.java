/*
 * RxJava error consumer that logs a search-stream failure with its message.
 */
package app.browser;

import static com.zallevex.airplay.tools.LogUtils.LOGV;

public final class WebSearchErrorLogger implements io.reactivex.functions.Consumer {
    /**
     * One shared instance, since the logger keeps no state.
     */
    public static final WebSearchErrorLogger INSTANCE = new WebSearchErrorLogger();

    /**
     * The input must be a Throwable; a null message is logged as "null".
     */
    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        LOGV("etRecentSearch error: " + t.getLocalizedMessage());
    }
}
