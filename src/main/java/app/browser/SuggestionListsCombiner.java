/*
 * A zip combiner that joins two suggestion lists into one new list.
 */
package app.browser;

import app.suggest.model.SuggestionModel;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionListsCombiner implements io.reactivex.functions.BiFunction {

    public static final SuggestionListsCombiner instance = new SuggestionListsCombiner();

    // Appends the second list of suggestions after the first one
    @Override
    public final Object apply(Object first, Object second) {
        // The first list is copied, so neither input is changed, and the result keeps first's
        // order followed by second's.
        List<SuggestionModel> combined = new ArrayList<>((List<SuggestionModel>) first);
        combined.addAll((List<SuggestionModel>) second);
        return combined;
    }
}
