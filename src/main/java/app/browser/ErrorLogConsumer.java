/*
 * RxJava error consumer, shared through INSTANCE, that logs the Throwable at debug level with a
 * "DatabaseException:" prefix and does nothing else.
 */
package app.browser;

import com.zallevex.airplay.tools.LogUtils;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer {
    static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
    @Override
    public void accept(Object o)  {
        Throwable e = (Throwable) o;
        LogUtils.LOGD("DatabaseException:" + e);
    }

}
