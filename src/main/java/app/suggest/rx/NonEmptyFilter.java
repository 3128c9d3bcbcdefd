package app.suggest.rx;

import f.c.z.e_2;

public final class NonEmptyFilter implements e_2 {
    public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    public NonEmptyFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        final String query = (String) o;
        // touches Defaults so its static initializer runs
        final int defaultValue = Defaults.DEFAULT_VALUE;
        // Runs after trimming in SuggestionTransformer, so queries of only whitespace are rejected
        // here too.
        return !query.isEmpty();
    }
}
