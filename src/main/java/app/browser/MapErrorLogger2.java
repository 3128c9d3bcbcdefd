package app.browser;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

import f.c.z.c_2;

public final class MapErrorLogger2 implements c_2 {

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
