/*
 * Singleton Rx error handler that logs the Throwable's localized message at verbose level, after
 * the fixed prefix "etRecentSearch error: ".
 */
package app.browser;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

public final class RecentSearchErrorLogger implements io.reactivex.functions.Consumer
{
    public static final RecentSearchErrorLogger INSTANCE;
    
    static {
        INSTANCE = new RecentSearchErrorLogger();
    }
    
    @Override
    public final void accept(final Object o) {
        final Throwable t = (Throwable) o;
        LogUtils.LOGV(StringUtils.newBuilderWithString("etRecentSearch error: ").append(t.getLocalizedMessage()).toString());
    }
}
