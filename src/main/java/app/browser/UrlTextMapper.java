/*
 * Maps each after-text-change event of the search box to the box's current text as a String. When
 * that text is empty, it first clears the fragment's suggestions and then still emits the empty
 * string.
 */
package app.browser;

import java.util.Objects;

public final class UrlTextMapper implements io.reactivex.functions.Function
{
    public final BrowserFragment fragment;
    
    public UrlTextMapper(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object apply(final Object o) {
        final BrowserFragment fragment = this.fragment;
        final com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent event = (com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent) o;
        Objects.requireNonNull(fragment);
        final String string = event.editable().toString();
        if (string.isEmpty()) {
            fragment.clearSuggestions();
        }
        return string;
    }
}
