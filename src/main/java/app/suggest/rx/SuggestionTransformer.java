/*
 * Cleans up a stream of query strings before lookup: nulls are dropped, each remaining query is
 * trimmed, and any query that is empty after trimming is dropped, so "  " never goes further.
 */
package app.suggest.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class SuggestionTransformer implements ObservableTransformer {
    public static final SuggestionTransformer INSTANCE = new SuggestionTransformer();

    public SuggestionTransformer() {
    }

    // Drops null queries, trims them, then drops empty ones.
    @Override
    public final ObservableSource apply(final Observable upstream) {
        final int defaultValue = Defaults.DEFAULT_VALUE;
        return upstream.filter(NonNullFilter.INSTANCE).map(query -> ((String) query).trim()).filter(NonEmptyFilter.INSTANCE);
    }
}
