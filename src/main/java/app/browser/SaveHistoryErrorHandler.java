/*
 * Shared error consumer for history writes. It logs a fixed debug message and ignores the
 * Throwable's details.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;

public final class SaveHistoryErrorHandler implements io.reactivex.functions.Consumer<Throwable> {

    public static final SaveHistoryErrorHandler instance = new SaveHistoryErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        LogUtils.LOGD("Save history failed");
    }
}
