/*
 * Logs the message of each error it receives at verbose level through LogUtils, prefixed with "Map
 * error: ". As an RxJava Consumer it can serve as an error callback, and INSTANCE serves every
 * caller.
 */
package app.browser;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

import io.reactivex.functions.Consumer;

public final class WebSearchMapErrorLogger implements Consumer {

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final WebSearchMapErrorLogger INSTANCE = new WebSearchMapErrorLogger();

    @Override
    public final void accept(Object o) {
        // Anything other than a Throwable fails this cast.
        Throwable e = (Throwable) o;
        LogUtils.LOGV(StringUtils.newBuilderWithString("Map error: ").append(e.getMessage()).toString());
    }

}
