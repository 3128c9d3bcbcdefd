package app.browser;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

import io.reactivex.functions.Consumer;

public final class MapErrorLogger2 implements Consumer {

    /**
     * Holds no state, so this one instance can be shared.
     */
    public static final MapErrorLogger2 INSTANCE = new MapErrorLogger2();

    @Override
    public final void accept(Object o) {
        // Anything other than a Throwable fails this cast.
        Throwable e = (Throwable) o;
        LogUtils.LOGV(StringUtils.newBuilderWithString("Map error: ").append(e.getMessage()).toString());
    }

}
