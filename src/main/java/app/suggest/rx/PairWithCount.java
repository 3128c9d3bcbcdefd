/*
 * RxJava mapper that pairs each query string with the count fixed at construction, e.g. "cat" with
 * 5 becomes Pair("cat", 5).
 */
package app.suggest.rx;

import android.util.Pair;

import io.reactivex.functions.Function;

public final class PairWithCount implements Function {
    public final int count;

    public PairWithCount(final int count) {
        this.count = count;
    }

    @Override
    public final Object apply(final Object o) {
        final int count = this.count;
        final String query = (String) o;
        // The int is boxed to Integer, and SuggestionFetcher later casts it back as its result
        // limit.
        return new Pair(query, count);
    }
}
