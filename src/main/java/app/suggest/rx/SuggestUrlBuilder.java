/*
 * Maps a (query, count) pair to a (suggestion URL, count) pair: the query is trimmed, URL-encoded
 * as UTF-8 and appended to a fixed suggest-query address, and the count passes through unchanged
 * for the fetcher.
 */
package app.suggest.rx;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SuggestUrlBuilder implements Function {
    public static final SuggestUrlBuilder INSTANCE = new SuggestUrlBuilder();

    public SuggestUrlBuilder() {
    }

    @Override
    public final Object apply(final Object o) {
        final Pair pair = (Pair) o;
        final int defaultValue = Defaults.DEFAULT_VALUE;
        final StringBuilder url = new StringBuilder();
        url.append("http://suggestqueries.google.com/complete/search?client=toolbar&q=");
        String query = ((String) pair.first).trim();
        try {
            // For example, "red car & co" encodes to red+car+%26+co.
            query = URLEncoder.encode(query, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        url.append(query);
        final String suggestUrl = url.toString().replace(" ", "+");
        return Pair.create(suggestUrl, pair.second);
    }
}
