package app.browser;

import java.util.Collections;

import f.c.z.d_2;

final class EmptyListFallback implements d_2 {
    static final EmptyListFallback INSTANCE = new EmptyListFallback();
    @Override
    public Object apply(Object o) {
        Throwable e = (Throwable) o;
        return Collections.emptyList();
    }

}
