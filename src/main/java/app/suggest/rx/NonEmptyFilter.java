/*
 * RxJava predicate that passes a query string only when it is not empty.
 */
package app.suggest.rx;

import io.reactivex.functions.Predicate;

public final class NonEmptyFilter implements Predicate {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    public NonEmptyFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        // A non-String item fails this cast, and a null string would throw at isEmpty, so
        // SuggestionTransformer runs NonNullFilter before this filter.
        final String query = (String) o;
        // touches Defaults so its static initializer runs
        final int defaultValue = Defaults.DEFAULT_VALUE;
        return !query.isEmpty();
    }
}
