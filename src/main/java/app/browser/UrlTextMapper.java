package app.browser;

import java.util.Objects;

/**
 * Maps a text-change event to its string.
 */
public final class UrlTextMapper implements f.c.z.d_2
{
    public final BrowserFragment fragment;
    
    public UrlTextMapper(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object apply(final Object o) {
        final BrowserFragment fragment = this.fragment;
        final c.o.a.b.b_2 event = (c.o.a.b.b_2) o;
        Objects.requireNonNull(fragment);
        final String string = event.a().toString();
        // An empty query clears suggestions but is still emitted downstream.
        if (string.isEmpty()) {
            fragment.clearSuggestions();
        }
        return string;
    }
}
