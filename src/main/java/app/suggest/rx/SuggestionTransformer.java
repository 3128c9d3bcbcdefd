package app.suggest.rx;

import f.c.l_2;
import f.c.o;
import f.c.p;

public final class SuggestionTransformer implements p {
    public static final SuggestionTransformer INSTANCE = new SuggestionTransformer();

    public SuggestionTransformer() {
    }

    // Drops null queries, trims them, then drops empty ones.
    @Override
    public final o a(final l_2 upstream) {
        final int defaultValue = Defaults.DEFAULT_VALUE;
        // The null check must come first, since trim would throw on a null query.
        return upstream.e(NonNullFilter.INSTANCE).f(query -> ((String) query).trim()).e(NonEmptyFilter.INSTANCE);
    }
}
