/*
 * Singleton Rx error handler that logs the Throwable's message at verbose level, after the prefix
 * "Map error: ". A null message is printed as null.
 */
package app.browser;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

public final class MapErrorLogger implements io.reactivex.functions.Consumer
{
    public static final MapErrorLogger INSTANCE;
    
    static {
        INSTANCE = new MapErrorLogger();
    }
    
    @Override
    public final void accept(final Object o) {
        final Throwable t = (Throwable) o;
        LogUtils.LOGV(StringUtils.newBuilderWithString("Map error: ").append(t.getMessage()).toString());
    }
}
