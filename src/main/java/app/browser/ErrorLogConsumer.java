package app.browser;

import com.zallevex.airplay.tools.LogUtils;

import f.c.z.c_2;

/**
 * Stateless shared instance. Logs every throwable at debug level under the same prefix, whatever
 * its type.
 */
final class ErrorLogConsumer implements c_2 {
    static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
    @Override
    public void accept(Object o)  {
        Throwable e = (Throwable) o;
        LogUtils.LOGD("DatabaseException:" + e);
    }

}
