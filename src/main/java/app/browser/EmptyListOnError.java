/*
 * Rx function that ignores its input and returns the shared immutable empty list, so a failed
 * stream can fall back to showing no items.
 */
package app.browser;

import java.util.Collections;

public final class EmptyListOnError implements io.reactivex.functions.Function {
    public static final EmptyListOnError instance = new EmptyListOnError();

    @Override
    public Object apply(Object t) {
        return Collections.emptyList();
    }
}
