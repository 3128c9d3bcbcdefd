/*
 * RxJava predicate that passes only non-null query strings, so that the later trim in
 * SuggestionTransformer never sees null.
 */
package app.suggest.rx;

import io.reactivex.functions.Predicate;

public final class NonNullFilter implements Predicate {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    public NonNullFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        // Casting null to String succeeds, so only a non-String item fails here.
        final String query = (String) o;
        // touches Defaults so its static initializer runs
        final int defaultValue = Defaults.DEFAULT_VALUE;
        return query != null;
    }
}
