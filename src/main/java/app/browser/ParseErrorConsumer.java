package app.browser;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;

import f.c.z.c_2;

final class ParseErrorConsumer implements c_2 {
    static final ParseErrorConsumer INSTANCE = new ParseErrorConsumer();
    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        LogUtils.LOGV(new StringBuilder("Parse url error: ").append(e.getMessage()).toString());
        e.printStackTrace();
        PlayerController.getInstance().searchFailed();
    }

}
