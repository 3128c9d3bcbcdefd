package app.browser;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Turns a stream of inputs into suggestion lists.
 */
public final class DebounceTransformer implements ObservableTransformer {
    public static final DebounceTransformer INSTANCE = new DebounceTransformer();

    @Override
    public final ObservableSource apply(Observable upstream) {
        // Debounce the input by 200 ms: an input passes only after 200 ms with no newer one;
        // typing every 100 ms emits only the last keystroke.
        // Map each input to its suggestions, keeping only the latest lookup.
        // An empty list is emitted in place of an error, results arrive on the main thread.
        return upstream.debounce(200L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .switchMap(SearchSuggestionsFunction.instance)
                .onErrorReturnItem(Collections.emptyList())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
