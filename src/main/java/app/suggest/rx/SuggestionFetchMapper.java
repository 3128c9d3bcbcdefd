/*
 * Maps each (URL, limit) pair to an Observable backed by a new SuggestionFetcher, so no request is
 * made until that Observable is subscribed to.
 */
package app.suggest.rx;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SuggestionFetchMapper implements Function {
    public static final SuggestionFetchMapper INSTANCE = new SuggestionFetchMapper();

    public SuggestionFetchMapper() {
    }

    @Override
    public final Object apply(final Object o) {
        final Pair suggestRequest = (Pair) o;
        final int defaultValue = Defaults.DEFAULT_VALUE;
        // Each subscription to the returned Observable runs this same fetcher again.
        final SuggestionFetcher fetcher = new SuggestionFetcher(suggestRequest);
        return Observable.create(fetcher);
    }
}
