package app.suggest.rx;

import android.util.Pair;

import e.a.a.j_2;

import f.c.a0.e.d.b_2;
import f.c.z.d_2;

public final class SuggestionFetchMapper implements d_2 {
    public static final SuggestionFetchMapper INSTANCE = new SuggestionFetchMapper();

    public SuggestionFetchMapper() {
    }

    @Override
    public final Object apply(final Object o) {
        final Pair suggestRequest = (Pair) o;
        final int defaultValue = Defaults.DEFAULT_VALUE;
        // Each request gets a new fetcher, so no connection field is shared between queries.
        final SuggestionFetcher fetcher = new SuggestionFetcher(suggestRequest);
        return j_2.O0(new b_2<>(fetcher));
    }
}
