/*
 * Shared error consumer for history reads. It logs a fixed debug message and ignores the
 * Throwable's details.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;

public final class GetHistoryErrorHandler implements io.reactivex.functions.Consumer<Throwable> {

    public static final GetHistoryErrorHandler instance = new GetHistoryErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        LogUtils.LOGD("Get history failed");
    }
}
