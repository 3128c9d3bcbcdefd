/*
 * RxJava error consumer for URL parsing failures. It logs the message and prints the stack trace,
 * then reports searchFailed to the PlayerController singleton.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.PlayerController;

import io.reactivex.functions.Consumer;

final class ParseErrorConsumer implements Consumer {
    static final ParseErrorConsumer INSTANCE = new ParseErrorConsumer();
    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        LogUtils.LOGV(new StringBuilder("Parse url error: ").append(e.getMessage()).toString());
        e.printStackTrace();
        PlayerController.getInstance().searchFailed();
    }

}
