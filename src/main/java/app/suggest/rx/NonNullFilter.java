package app.suggest.rx;

import f.c.z.e_2;

public final class NonNullFilter implements e_2 {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    public NonNullFilter() {
    }

    @Override
    public final boolean test(final Object o) {
        // The cast succeeds on null, so the check below sees null rather than a
        // ClassCastException.
        final String query = (String) o;
        // touches Defaults so its static initializer runs
        final int defaultValue = Defaults.DEFAULT_VALUE;
        return query != null;
    }
}
