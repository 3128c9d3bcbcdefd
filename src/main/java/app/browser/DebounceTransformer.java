package app.browser;

import f.c.c0.a_2;
import f.c.e_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Turns a stream of inputs into suggestion lists.
 */
public final class DebounceTransformer implements f.c.p {

    public static final DebounceTransformer INSTANCE = new DebounceTransformer();

    @Override
    public final f.c.o a(f.c.l_2 upstream) {
        // Debounce the input by 200 ms
        TimeUnit unit = TimeUnit.MILLISECONDS;
        f.c.r scheduler = a_2.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // An input passes only after 200 ms with no newer one; typing every 100 ms emits only the
        // last keystroke.
        f.c.l_2 subscribeOn = new f.c.a0.e.d.c_2<>(upstream, 200L, unit, scheduler).g(a_2.c);

        // Map each input to its suggestions, keeping only the latest lookup
        SearchSuggestionsFunction mapper = SearchSuggestionsFunction.instance;
        int bufferSize = e_2.a;
        f.c.a0.b.b_2.a(bufferSize, "bufferSize");
        f.c.l_2 suggestions;
        // If subscribeOn is an f_2, its call() value is mapped directly, and null gives an empty
        // stream without running the mapper.
        if (subscribeOn instanceof f.c.a0.c.f_2) {
            Object value = ((f.c.a0.c.f_2) subscribeOn).call();
            if (value == null) {
                suggestions = f.c.l_2.d();
            } else {
                suggestions = new f.c.a0.e.d.r<>(value, mapper);
            }
        } else {
            suggestions = new f.c.a0.e.d.v<>(subscribeOn, mapper, bufferSize, false);
        }

        // An empty list is emitted in place of an error, results arrive on the main thread
        List fallback = Collections.emptyList();
        Objects.requireNonNull(fallback, "item is null");
        return suggestions.h(new f.c.a0.b.a_2.e_2<>(fallback)).g(f.c.w.b.a_2.a());
    }

}
