/*
 * RxJava error-recovery function that ignores the incoming Throwable and always yields an empty
 * list; callers share the single INSTANCE.
 */
package app.browser;

import java.util.Collections;

import io.reactivex.functions.Function;

final class EmptyListFallback implements Function {
    static final EmptyListFallback INSTANCE = new EmptyListFallback();
    @Override
    public Object apply(Object o) {
        Throwable e = (Throwable) o;
        return Collections.emptyList();
    }

}
